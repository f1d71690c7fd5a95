/*
 * Holds one waybill's arrival record: where the goods are shipped from and delivered to, each as a
 * city text and an address, the required and actual arrival dates, and a lateness flag. It is a
 * serializable bean with no logic, so it can travel in an intent extra.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 到货及时率记录
 */
public class ArrivalGoods implements Serializable {
	private String shipCityDesc;
	private String shipAddress;
	private String deliveryCityDesc;
	private String deliveryAddress;
	private String waybillCode;
	/**
	 * Both dates are kept as strings exactly as set; nothing here parses or compares them.
	 */
	private String demandArriveDate;
	private String actualArriveDate;
	/**
	 * A plain int whose values this class does not interpret; an unset record reads 0.
	 */
	private int isLate;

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

	public String getDemandArriveDate() {
		return demandArriveDate;
	}

	public void setDemandArriveDate(String demandArriveDate) {
		this.demandArriveDate = demandArriveDate;
	}

	public String getActualArriveDate() {
		return actualArriveDate;
	}

	public void setActualArriveDate(String actualArriveDate) {
		this.actualArriveDate = actualArriveDate;
	}

	public int getIsLate() {
		return isLate;
	}

	public void setIsLate(int isLate) {
		this.isLate = isLate;
	}
}
