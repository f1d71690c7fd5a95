/*
 * Holds one return record as five text fields: the shipping order number, reason, remark, creator
 * and creation time, each behind a plain getter and setter.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 退货单
 */
public class OrderReturn implements Serializable {
	private String shippingOrderNo;
	/**
	 * reason and remark are separate free-text fields; neither is required or checked here.
	 */
	private String reason;
	private String remark;
	private String creator;
	private String createTime;

	public String getShippingOrderNo() {
		return shippingOrderNo;
	}

	public void setShippingOrderNo(String shippingOrderNo) {
		this.shippingOrderNo = shippingOrderNo;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
