/*
 * Holds one record that pairs a ship location with a delivery location, each as a city description
 * and an address, along with order, loss and damage counts. Every field is a String behind a plain
 * getter and setter, with no checks.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 货损货差记录
 */
public class DamageAndLoss implements Serializable {
	private String shipCityDesc;
	private String shipAddress;
	private String deliveryCityDesc;
	private String deliveryAddress;
	/**
	 * The three number fields are text, so arithmetic on them, such as a ratio of lossNumber to
	 * orderNumber, needs parsing first and must cope with null or non-numeric values.
	 */
	private String orderNumber;
	private String lossNumber;
	private String damageNumber;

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

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getLossNumber() {
		return lossNumber;
	}

	public void setLossNumber(String lossNumber) {
		this.lossNumber = lossNumber;
	}

	public String getDamageNumber() {
		return damageNumber;
	}

	public void setDamageNumber(String damageNumber) {
		this.damageNumber = damageNumber;
	}
}
