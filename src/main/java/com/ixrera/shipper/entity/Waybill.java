/*
 * Serializable holder for one waybill: its number, carrier id, creator and truck licence number.
 * Each is a plain string set and read through getters and setters, with no checks.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 运单
 */
public class Waybill implements Serializable {
	private String waybillNo;
	/**
	 * The carrier id is kept as a string, not a number.
	 */
	private String carrierId;
	private String creator;
	private String truckLicenseNo;

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(String carrierId) {
		this.carrierId = carrierId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getTruckLicenseNo() {
		return truckLicenseNo;
	}

	public void setTruckLicenseNo(String truckLicenseNo) {
		this.truckLicenseNo = truckLicenseNo;
	}
}
