/*
 * Holds one row of shipment figures, keyed by ship and delivery city, as eleven fields with a
 * getter and setter each. Every figure, including the pay amounts, weight, volume and votes, is a
 * String, so a caller must parse it before summing or comparing.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 客户发货统计
 */
public class CustomerShipments implements Serializable {
	private String shipCity;
	private String deliveryCity;
	/**
	 * id is a primitive int, so a new object reports 0 until setId is called, and it cannot be
	 * null the way the String fields can.
	 */
	private int id;
	private String cashPay;
	private String carryPay;
	private String returnPay;
	private String monthlyBalance;
	/**
	 * total is set on its own; nothing here derives it from the pay fields or checks that they add
	 * up.
	 */
	private String total;
	private String weight;
	private String volume;
	private String votes;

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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCashPay() {
		return cashPay;
	}

	public void setCashPay(String cashPay) {
		this.cashPay = cashPay;
	}

	public String getCarryPay() {
		return carryPay;
	}

	public void setCarryPay(String carryPay) {
		this.carryPay = carryPay;
	}

	public String getReturnPay() {
		return returnPay;
	}

	public void setReturnPay(String returnPay) {
		this.returnPay = returnPay;
	}

	public String getMonthlyBalance() {
		return monthlyBalance;
	}

	public void setMonthlyBalance(String monthlyBalance) {
		this.monthlyBalance = monthlyBalance;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVotes() {
		return votes;
	}

	public void setVotes(String votes) {
		this.votes = votes;
	}
}
