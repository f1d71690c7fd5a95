/*
 * Holds a driver's account, contact and registration details as fifteen String fields, each with a
 * plain getter and setter. Truck keeps one of these in its masterDrivers field, so serializing a
 * Truck also serializes its Driver. No setter validates or trims its input, and every field
 * accepts null.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 司机
 */
public class Driver implements Serializable {
	private String id;
	private String account;
	/**
	 * password is held as an ordinary String field with a public getter, and Java serialization
	 * writes it along with the other fields.
	 */
	private String password;
	private String name;
	/**
	 * mobile, phone and telephone are three independent fields; nothing here chooses between them
	 * or copies one into another.
	 */
	private String mobile;
	private String phone;
	private String telephone;
	private String email;
	private String contactAddress;
	private String identityNo;
	private String birthdate;
	/**
	 * registType, ownerType and showType are stored as text; their allowed values are neither
	 * defined nor checked here.
	 */
	private String registType;
	private String ownerType;
	private String showType;
	private String creator;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public String getRegistType() {
		return registType;
	}

	public void setRegistType(String registType) {
		this.registType = registType;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}
}
