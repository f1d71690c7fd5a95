/*
 * Holds one set of profit figures as five String fields with plain accessors.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 利润统计
 */
public class ProfitStatistics implements Serializable {
	private String incomeTotal;
	private String spendingTotal;
	/**
	 * profits and profitMargin are stored as given and are not computed from incomeTotal and
	 * spendingTotal. For example, setting incomeTotal to 1000 and spendingTotal to 800 leaves
	 * profits unchanged rather than making it 200, so a caller must set it.
	 */
	private String profits;
	private String profitMargin;
	private String createDate;

	public String getIncomeTotal() {
		return incomeTotal;
	}

	public void setIncomeTotal(String incomeTotal) {
		this.incomeTotal = incomeTotal;
	}

	public String getSpendingTotal() {
		return spendingTotal;
	}

	public void setSpendingTotal(String spendingTotal) {
		this.spendingTotal = spendingTotal;
	}

	public String getProfits() {
		return profits;
	}

	public void setProfits(String profits) {
		this.profits = profits;
	}

	public String getProfitMargin() {
		return profitMargin;
	}

	public void setProfitMargin(String profitMargin) {
		this.profitMargin = profitMargin;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
