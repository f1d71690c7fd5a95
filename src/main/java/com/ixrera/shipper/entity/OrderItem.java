/*
 * Holds the fields gathered for one new waybill: route cities and addresses, cargo weight and
 * volume, planned start, arrival and end times, car type, an order data JSON string, and the
 * assigned truck licence number and driver id. All fourteen fields are Strings behind plain
 * getters and setters, with no validation.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 新建运单的内容
 */
public class OrderItem implements Serializable {
	private String id;
	private String shipCity;
	private String deliveryCity;
	private String shipAddress;
	private String deliveryAddress;
	private String cargoGrossWeight;
	private String cargoVolume;
	/**
	 * The three times are text, and nothing here checks that they parse or that planStartTime
	 * comes before planArriveTime or endTime.
	 */
	private String planStartTime;
	private String planArriveTime;
	private String endTime;
	private String carType;
	/**
	 * orderDataJson is stored as an opaque string; this class never parses or builds the JSON, so
	 * its shape is set by whoever fills it.
	 */
	private String orderDataJson;
	/**
	 * The truck and driver are referenced by String values rather than by Truck or Driver objects,
	 * so nothing here confirms that they match an existing record.
	 */
	private String truckLicenseNo;
	private String driverId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShipCity() {
		return shipCity;
	}

	public void setShipCity(String shipCity) {
		this.shipCity = shipCity;
	}

	public String getDeliveryCity() {
		return deliveryCity;
	}

	public void setDeliveryCity(String deliveryCity) {
		this.deliveryCity = deliveryCity;
	}

	public String getShipAddress() {
		return shipAddress;
	}

	public void setShipAddress(String shipAddress) {
		this.shipAddress = shipAddress;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public String getCargoGrossWeight() {
		return cargoGrossWeight;
	}

	public void setCargoGrossWeight(String cargoGrossWeight) {
		this.cargoGrossWeight = cargoGrossWeight;
	}

	public String getCargoVolume() {
		return cargoVolume;
	}

	public void setCargoVolume(String cargoVolume) {
		this.cargoVolume = cargoVolume;
	}

	public String getPlanStartTime() {
		return planStartTime;
	}

	public void setPlanStartTime(String planStartTime) {
		this.planStartTime = planStartTime;
	}

	public String getPlanArriveTime() {
		return planArriveTime;
	}

	public void setPlanArriveTime(String planArriveTime) {
		this.planArriveTime = planArriveTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getOrderDataJson() {
		return orderDataJson;
	}

	public void setOrderDataJson(String orderDataJson) {
		this.orderDataJson = orderDataJson;
	}

	public String getTruckLicenseNo() {
		return truckLicenseNo;
	}

	public void setTruckLicenseNo(String truckLicenseNo) {
		this.truckLicenseNo = truckLicenseNo;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}
}
