/*
 * One named charge line; totalPrice is a String, so the amount is shown as set and no arithmetic
 * is done on it.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 费用明细
 */
public class Charges implements Serializable {
	private String name;
	private String totalPrice;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}
}
