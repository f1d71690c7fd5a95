/*
 * Describes one goods line in a waybill's details: name, piece count, gross weight, dimensions,
 * packing and display texts. A plain serializable bean with no logic; numeric fields read 0 when
 * never set.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 运单详情中的一件货物（尺寸单位厘米）
 */
public class CargoItem implements Serializable {
	private String name;
	private int piece;
	/**
	 * Gross weight is a double; this class fixes no unit for it.
	 */
	private double grossWeight;
	/**
	 * Dimensions are doubles, so fractional sizes keep their value.
	 */
	private double height;
	private double width;
	private double length;
	/**
	 * cargoPack and cargoPackDesc are independent fields; setting one never updates the other.
	 */
	private String cargoPack;
	private String cargoPackDesc;
	/**
	 * The Desc fields hold text ready to display; nothing here maps codes to them.
	 */
	private String goodsTypeDesc;
	private String deliveryRequireDesc;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPiece() {
		return piece;
	}

	public void setPiece(int piece) {
		this.piece = piece;
	}

	public double getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(double grossWeight) {
		this.grossWeight = grossWeight;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public double getLength() {
		return length;
	}

	public void setLength(double length) {
		this.length = length;
	}

	public String getCargoPack() {
		return cargoPack;
	}

	public void setCargoPack(String cargoPack) {
		this.cargoPack = cargoPack;
	}

	public String getCargoPackDesc() {
		return cargoPackDesc;
	}

	public void setCargoPackDesc(String cargoPackDesc) {
		this.cargoPackDesc = cargoPackDesc;
	}

	public String getGoodsTypeDesc() {
		return goodsTypeDesc;
	}

	public void setGoodsTypeDesc(String goodsTypeDesc) {
		this.goodsTypeDesc = goodsTypeDesc;
	}

	public String getDeliveryRequireDesc() {
		return deliveryRequireDesc;
	}

	public void setDeliveryRequireDesc(String deliveryRequireDesc) {
		this.deliveryRequireDesc = deliveryRequireDesc;
	}
}
