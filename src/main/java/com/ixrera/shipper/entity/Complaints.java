/*
 * Holds one record of seven text fields, each with a getter and setter. The setters store whatever
 * they are given, including null, and no method checks or converts a value, so any parsing of
 * fields such as createTime is left to callers.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 投诉
 */
public class Complaints implements Serializable {
	private String id;
	private String orderNo;
	/**
	 * type and typeDesc are separate fields, and nothing here keeps them consistent; setting one
	 * leaves the other as it was.
	 */
	private String type;
	private String typeDesc;
	private String statusDesc;
	private String remark;
	private String createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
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
