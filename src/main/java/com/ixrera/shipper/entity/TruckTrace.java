/*
 * Serializable holder for one truck trace record: address, driver name, truck licence number and
 * creation time. All four are plain strings read and written through getters and setters, with no
 * checks or conversion.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 车辆轨迹记录
 */
public class TruckTrace implements Serializable {
	private String address;
	private String driverName;
	private String truckLicenseNo;
	/**
	 * The time is kept as text exactly as set, and nothing here parses it.
	 */
	private String createTime;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getTruckLicenseNo() {
		return truckLicenseNo;
	}

	public void setTruckLicenseNo(String truckLicenseNo) {
		this.truckLicenseNo = truckLicenseNo;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
