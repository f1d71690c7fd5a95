/*
 * Holds a short record for one shipping order, namely its number, cargo value, ship and delivery
 * city descriptions and creation date, all as Strings with plain getters and setters.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 托运单
 */
public class ShippingOrder implements Serializable {
	private String shippingOrderNo;
	/**
	 * cargoValue is text, so sorting or summing orders by value needs numeric parsing; compared as
	 * text, for example, 100 sorts before 20.
	 */
	private String cargoValue;
	private String shipCityDesc;
	private String deliveryCityDesc;
	private String createDate;

	public String getShippingOrderNo() {
		return shippingOrderNo;
	}

	public void setShippingOrderNo(String shippingOrderNo) {
		this.shippingOrderNo = shippingOrderNo;
	}

	public String getCargoValue() {
		return cargoValue;
	}

	public void setCargoValue(String cargoValue) {
		this.cargoValue = cargoValue;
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

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
