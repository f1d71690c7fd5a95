/*
 * Bundles seven public String fields as filter criteria, which are read and written directly with
 * no accessors or checks.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 车辆筛选条件
 */
public class OrderFilter implements Serializable {
	public String minGrossWeight;
	public String maxGrossWeight;
	public String minVolume;
	public String maxVolume;
	public String planStartTime;
	public String planArriveTime;
	public String status;
}
