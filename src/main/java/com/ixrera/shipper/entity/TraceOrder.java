/*
 * Holds one trace entry as a journalDate string and a remark, with plain accessors; the date is
 * kept as text and is never parsed here.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 订单跟踪记录
 */
public class TraceOrder implements Serializable {
	private String journalDate;
	private String remark;

	public String getJournalDate() {
		return journalDate;
	}

	public void setJournalDate(String journalDate) {
		this.journalDate = journalDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
