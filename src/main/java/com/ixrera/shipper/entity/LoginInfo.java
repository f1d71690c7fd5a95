/*
 * Holds the values returned at login: three String identifiers and an int signIn, each with a
 * plain getter and setter.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 登录返回信息
 */
public class LoginInfo implements Serializable {
	private String uid;
	private String pushId;
	private String truckLicenseNo;
	/**
	 * signIn is a primitive int, so it reads 0 until it is set and has no null state.
	 */
	private int signIn;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPushId() {
		return pushId;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	public String getTruckLicenseNo() {
		return truckLicenseNo;
	}

	public void setTruckLicenseNo(String truckLicenseNo) {
		this.truckLicenseNo = truckLicenseNo;
	}

	public int getSignIn() {
		return signIn;
	}

	public void setSignIn(int signIn) {
		this.signIn = signIn;
	}
}
