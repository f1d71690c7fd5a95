/*
 * Holds four text fields for one delivery record: the ship and delivery city descriptions, a bill
 * number and a sign date, each behind a plain getter and setter with no validation.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 送货及时率记录
 */
public class Delivery implements Serializable {
	private String shipCityDesc;
	private String deliveryCityDesc;
	private String deliveryBillNo;
	/**
	 * signDate is plain text; any date parsing or comparison happens outside this class.
	 */
	private String signDate;

	public String getShipCityDesc() {
		return shipCityDesc;
	}

	public void setShipCityDesc(String shipCityDesc) {
		this.shipCityDesc = shipCityDesc;
	}

	public String getDeliveryCityDesc() {
		return deliveryCityDesc;
	}

	public void setDeliveryCityDesc(String deliveryCityDesc) {
		this.deliveryCityDesc = deliveryCityDesc;
	}

	public String getDeliveryBillNo() {
		return deliveryBillNo;
	}

	public void setDeliveryBillNo(String deliveryBillNo) {
		this.deliveryBillNo = deliveryBillNo;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}
}
