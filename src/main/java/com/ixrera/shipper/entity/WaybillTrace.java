/*
 * Serializable holder for one point on a waybill's route: latitude, longitude, address and
 * creation time, all stored as strings.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 运单轨迹点
 */
public class WaybillTrace implements Serializable {
	/**
	 * Coordinates are strings, so any numeric use must parse them first; nothing here checks their
	 * format or range.
	 */
	private String latitude;
	private String longitude;
	private String address;
	private String createTime;

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
