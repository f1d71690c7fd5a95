/*
 * Holds one receipt record: ship and delivery city descriptions and addresses, a waybill code, a
 * sign date and an isTimeOut value. Each is a String behind a plain getter and setter.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 回单及时率记录
 */
public class ReceiptBill implements Serializable {
	private String shipCityDesc;
	private String shipAddress;
	private String deliveryCityDesc;
	private String deliveryAddress;
	private String waybillCode;
	private String signDate;
	/**
	 * isTimeOut is a String rather than a boolean, so callers must compare its text to decide the
	 * case and must allow for null. It is not derived from signDate here.
	 */
	private String isTimeOut;

	public String getShipCityDesc() {
		return shipCityDesc;
	}

	public void setShipCityDesc(String shipCityDesc) {
		this.shipCityDesc = shipCityDesc;
	}

	public String getShipAddress() {
		return shipAddress;
	}

	public void setShipAddress(String shipAddress) {
		this.shipAddress = shipAddress;
	}

	public String getDeliveryCityDesc() {
		return deliveryCityDesc;
	}

	public void setDeliveryCityDesc(String deliveryCityDesc) {
		this.deliveryCityDesc = deliveryCityDesc;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public String getWaybillCode() {
		return waybillCode;
	}

	public void setWaybillCode(String waybillCode) {
		this.waybillCode = waybillCode;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public String getIsTimeOut() {
		return isTimeOut;
	}

	public void setIsTimeOut(String isTimeOut) {
		this.isTimeOut = isTimeOut;
	}
}
