/*
 * Holds a summary of one order as six String fields, each behind a plain getter and setter.
 * Compared with OrderDetails, it carries only the order number, the consignee name, both city
 * descriptions, the status description and the creation time.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 订单
 */
public class Order implements Serializable {
	private String orderNo;
	private String consigneeName;
	private String shipCityDesc;
	private String deliveryCityDesc;
	/**
	 * statusDesc is descriptive text only; there is no status code field here to compare it
	 * against.
	 */
	private String statusDesc;
	private String createTime;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getConsigneeName() {
		return consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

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

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
