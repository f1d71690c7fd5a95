/*
 * Holds one vehicle's record: licence number, type and status text, load limits and dimensions,
 * registration and ownership types, licence and insurance numbers, remark and creator, plus one
 * Driver object and a driving licence File. Each field has a plain getter and setter with no
 * validation, and serializing a Truck also writes the nested Driver and the File path.
 */
package com.ixrera.shipper.entity;

import java.io.File;
import java.io.Serializable;

/**
 * 车辆
 */
public class Truck implements Serializable {
	private String id;
	private String truckLicenseNo;
	/**
	 * type and typeDesc sit side by side with no link between them, so updating one does not
	 * update the other.
	 */
	private String type;
	private String typeDesc;
	private String statusDesc;
	/**
	 * Load weight, volume limit, the three dimensions and carWeight are Strings, so capacity
	 * checks against cargo figures such as OrderItem's weight and volume need parsing on both
	 * sides.
	 */
	private String loadWeight;
	private String limitLoadVolume;
	private String height;
	private String length;
	private String width;
	private String carWeight;
	/**
	 * registType, ownerType and showType share names with fields in Driver, but the two objects'
	 * values are set separately and never compared.
	 */
	private String registType;
	private String ownerType;
	private String showType;
	private String roadLicenseNo;
	private String crossStrongInsuranceNo;
	private String commercialInsuranceNo;
	private String liabilityInsuranceNo;
	private String remark;
	private String creator;
	/**
	 * masterDrivers holds a single Driver reference, which is null until set; reading its fields
	 * without a null check throws NullPointerException.
	 */
	private Driver masterDrivers;
	/**
	 * drivingLicenseFile is a File reference only, so serialization carries its path and not the
	 * file's contents.
	 */
	private File drivingLicenseFile;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTruckLicenseNo() {
		return truckLicenseNo;
	}

	public void setTruckLicenseNo(String truckLicenseNo) {
		this.truckLicenseNo = truckLicenseNo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getLoadWeight() {
		return loadWeight;
	}

	public void setLoadWeight(String loadWeight) {
		this.loadWeight = loadWeight;
	}

	public String getLimitLoadVolume() {
		return limitLoadVolume;
	}

	public void setLimitLoadVolume(String limitLoadVolume) {
		this.limitLoadVolume = limitLoadVolume;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getCarWeight() {
		return carWeight;
	}

	public void setCarWeight(String carWeight) {
		this.carWeight = carWeight;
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

	public String getRoadLicenseNo() {
		return roadLicenseNo;
	}

	public void setRoadLicenseNo(String roadLicenseNo) {
		this.roadLicenseNo = roadLicenseNo;
	}

	public String getCrossStrongInsuranceNo() {
		return crossStrongInsuranceNo;
	}

	public void setCrossStrongInsuranceNo(String crossStrongInsuranceNo) {
		this.crossStrongInsuranceNo = crossStrongInsuranceNo;
	}

	public String getCommercialInsuranceNo() {
		return commercialInsuranceNo;
	}

	public void setCommercialInsuranceNo(String commercialInsuranceNo) {
		this.commercialInsuranceNo = commercialInsuranceNo;
	}

	public String getLiabilityInsuranceNo() {
		return liabilityInsuranceNo;
	}

	public void setLiabilityInsuranceNo(String liabilityInsuranceNo) {
		this.liabilityInsuranceNo = liabilityInsuranceNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * Returns the stored Driver itself, not a copy, so changing it through this reference changes
	 * the truck's driver data.
	 */
	public Driver getMasterDrivers() {
		return masterDrivers;
	}

	public void setMasterDrivers(Driver masterDrivers) {
		this.masterDrivers = masterDrivers;
	}

	public File getDrivingLicenseFile() {
		return drivingLicenseFile;
	}

	public void setDrivingLicenseFile(File drivingLicenseFile) {
		this.drivingLicenseFile = drivingLicenseFile;
	}
}
