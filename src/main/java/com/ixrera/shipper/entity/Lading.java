/*
 * Holds six text fields for one lading record: a city description and an address for each end of
 * the trip, a bill number and a send-car date. Each field has a plain getter and setter, and no
 * value is checked.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 提货及时率记录
 */
public class Lading implements Serializable {
	private String shipCityDesc;
	private String shipAddress;
	private String deliveryCityDesc;
	private String deliveryAddress;
	private String ladingBillNo;
	/**
	 * sendCarDate is kept as text, so any timeliness calculation must parse it outside this class.
	 */
	private String sendCarDate;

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

	public String getLadingBillNo() {
		return ladingBillNo;
	}

	public void setLadingBillNo(String ladingBillNo) {
		this.ladingBillNo = ladingBillNo;
	}

	public String getSendCarDate() {
		return sendCarDate;
	}

	public void setSendCarDate(String sendCarDate) {
		this.sendCarDate = sendCarDate;
	}
}
