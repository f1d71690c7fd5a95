/*
 * Carries five String fields for one complaint row through plain getters and setters, with no
 * validation or conversion. Because the class is Serializable, Java serialization writes every
 * field, and all five here are Strings.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 客户投诉统计
 */
public class CustomerComplaint implements Serializable {
	private String customerName;
	private String contactPhone;
	/**
	 * complaintTime is kept as text; no format is enforced or parsed here.
	 */
	private String complaintTime;
	private String orderNo;
	private String complaintContent;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getComplaintTime() {
		return complaintTime;
	}

	public void setComplaintTime(String complaintTime) {
		this.complaintTime = complaintTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getComplaintContent() {
		return complaintContent;
	}

	public void setComplaintContent(String complaintContent) {
		this.complaintContent = complaintContent;
	}
}
