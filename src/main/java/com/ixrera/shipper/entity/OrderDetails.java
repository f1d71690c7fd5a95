/*
 * Gathers everything shown for one order: its numbers, type and status, the netpoint, the
 * requested vehicle size, both parties with their contacts and locations, cargo totals, the type
 * descriptions for payment, signing, delivery and pickup, and a list of cargo items. Apart from
 * that list, every field is a String with a plain getter and setter, so no value is parsed,
 * checked or derived here. Callers fill the object field by field and read it the same way, and
 * nothing keeps the totals, codes and descriptions consistent with one another.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetails implements Serializable {
	/**
	 * datas is the one non-String field. Java serialization writes this list and every element
	 * with the object, so the list and each CargoItem in it must be serializable or writing fails.
	 */
	private List<CargoItem> datas;
	private String orderNo;
	private String wayBillNo;
	private String orderType;
	/**
	 * status and statusDesc are stored separately and never cross-checked, so setting one leaves
	 * the other as it was.
	 */
	private String status;
	private String statusDesc;
	private String createTime;
	private String netpointName;
	private String remark;
	/**
	 * The car type description and the three car dimensions are text; comparing or computing with
	 * the dimensions requires parsing, and no unit is recorded here.
	 */
	private String carTypeDesc;
	private String carLength;
	private String carWidth;
	/**
	 * The field name carheight is lower-case in its second word, which gives the accessors
	 * getCarheight and setCarheight; any code that maps by property name must use that exact
	 * spelling.
	 */
	private String carheight;
	private String consignorName;
	private String consignorMobile;
	private String consignorTelephone;
	private String shipCityDesc;
	private String shipAddress;
	private String consigneeName;
	private String consigneeMobile;
	private String consigneeTelephone;
	private String deliveryCityDesc;
	private String deliveryAddress;
	/**
	 * Cargo value, gross weight, volume and cargocount are held as given and are not summed from
	 * the datas list, so they can disagree with it.
	 */
	private String cargoValue;
	private String cargoGrossWeight;
	private String cargoVolume;
	private String cargocount;
	private String payTypeDesc;
	private String signSheetTypeDesc;
	private String deliveryTypeDesc;
	private String pickupTypeDesc;

	/**
	 * Returns the stored list itself, so changes a caller makes to it change this object; it
	 * returns null if setDatas was never called.
	 */
	public List<CargoItem> getDatas() {
		return datas;
	}

	/**
	 * Keeps the caller's list reference as is, with no copy, so later changes made through that
	 * reference show up here.
	 */
	public void setDatas(List<CargoItem> datas) {
		this.datas = datas;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getWayBillNo() {
		return wayBillNo;
	}

	public void setWayBillNo(String wayBillNo) {
		this.wayBillNo = wayBillNo;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getNetpointName() {
		return netpointName;
	}

	public void setNetpointName(String netpointName) {
		this.netpointName = netpointName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCarTypeDesc() {
		return carTypeDesc;
	}

	public void setCarTypeDesc(String carTypeDesc) {
		this.carTypeDesc = carTypeDesc;
	}

	public String getCarLength() {
		return carLength;
	}

	public void setCarLength(String carLength) {
		this.carLength = carLength;
	}

	public String getCarWidth() {
		return carWidth;
	}

	public void setCarWidth(String carWidth) {
		this.carWidth = carWidth;
	}

	public String getCarheight() {
		return carheight;
	}

	public void setCarheight(String carheight) {
		this.carheight = carheight;
	}

	public String getConsignorName() {
		return consignorName;
	}

	public void setConsignorName(String consignorName) {
		this.consignorName = consignorName;
	}

	public String getConsignorMobile() {
		return consignorMobile;
	}

	public void setConsignorMobile(String consignorMobile) {
		this.consignorMobile = consignorMobile;
	}

	public String getConsignorTelephone() {
		return consignorTelephone;
	}

	public void setConsignorTelephone(String consignorTelephone) {
		this.consignorTelephone = consignorTelephone;
	}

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

	public String getConsigneeName() {
		return consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

	public String getConsigneeMobile() {
		return consigneeMobile;
	}

	public void setConsigneeMobile(String consigneeMobile) {
		this.consigneeMobile = consigneeMobile;
	}

	public String getConsigneeTelephone() {
		return consigneeTelephone;
	}

	public void setConsigneeTelephone(String consigneeTelephone) {
		this.consigneeTelephone = consigneeTelephone;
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

	public String getCargoValue() {
		return cargoValue;
	}

	public void setCargoValue(String cargoValue) {
		this.cargoValue = cargoValue;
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

	public String getCargocount() {
		return cargocount;
	}

	public void setCargocount(String cargocount) {
		this.cargocount = cargocount;
	}

	public String getPayTypeDesc() {
		return payTypeDesc;
	}

	public void setPayTypeDesc(String payTypeDesc) {
		this.payTypeDesc = payTypeDesc;
	}

	public String getSignSheetTypeDesc() {
		return signSheetTypeDesc;
	}

	public void setSignSheetTypeDesc(String signSheetTypeDesc) {
		this.signSheetTypeDesc = signSheetTypeDesc;
	}

	public String getDeliveryTypeDesc() {
		return deliveryTypeDesc;
	}

	public void setDeliveryTypeDesc(String deliveryTypeDesc) {
		this.deliveryTypeDesc = deliveryTypeDesc;
	}

	public String getPickupTypeDesc() {
		return pickupTypeDesc;
	}

	public void setPickupTypeDesc(String pickupTypeDesc) {
		this.pickupTypeDesc = pickupTypeDesc;
	}
}
