/*
 * Carries the input for signing one waybill: its number, damage and shortpiece text, a remark, and
 * a receipt photo as a File.
 */
package com.ixrera.shipper.entity;

import java.io.File;
import java.io.Serializable;

/**
 * 运单签收内容
 */
public class SignWaybill implements Serializable {
	private String waybillno;
	private String damage;
	private String shortpiece;
	private String remark;
	/**
	 * receiptPhoto holds only a File reference, so serializing this object writes the path and not
	 * the image bytes.
	 */
	private File receiptPhoto;

	public String getWaybillno() {
		return waybillno;
	}

	public void setWaybillno(String waybillno) {
		this.waybillno = waybillno;
	}

	public String getDamage() {
		return damage;
	}

	public void setDamage(String damage) {
		this.damage = damage;
	}

	public String getShortpiece() {
		return shortpiece;
	}

	public void setShortpiece(String shortpiece) {
		this.shortpiece = shortpiece;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public File getReceiptPhoto() {
		return receiptPhoto;
	}

	public void setReceiptPhoto(File receiptPhoto) {
		this.receiptPhoto = receiptPhoto;
	}
}
