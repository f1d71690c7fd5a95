/*
 * Holds one record of three text fields, an order number, a remark and a creation time, through
 * plain accessors with no validation, so null and empty values pass through unchanged.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 异常订单
 */
public class ErrorOrder implements Serializable {
	private String shippingOrderNo;
	private String remark;
	private String createTime;

	public String getShippingOrderNo() {
		return shippingOrderNo;
	}

	public void setShippingOrderNo(String shippingOrderNo) {
		this.shippingOrderNo = shippingOrderNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
