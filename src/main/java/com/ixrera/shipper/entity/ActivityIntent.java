/*
 * Carries a list of trace points between screens as a serializable extra; the list's elements must
 * also be serializable for the extra to be written.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 页面间传递的轨迹数据
 */
public class ActivityIntent implements Serializable {
	private List<WaybillTrace> waybillTraceData;

	public List<WaybillTrace> getWaybillTraceData() {
		return waybillTraceData;
	}

	public void setWaybillTraceData(List<WaybillTrace> waybillTraceData) {
		this.waybillTraceData = waybillTraceData;
	}
}
