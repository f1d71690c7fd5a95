/*
 * Fills the shared paging list of KpiListFragment with receipt bills: it requests a page for the
 * current user and passes each merged list to its adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.KPIReceiptBillAdapter;
import com.ixrera.shipper.entity.ReceiptBill;

import java.util.List;

/**
 * KPI：回单
 */
public class KpiReceipitBillFragment extends KpiListFragment<ReceiptBill> {

	/**
	 * Typed copy of the adapter made in createAdapter, for setColl.
	 */
	private KPIReceiptBillAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqKPIReceiptBillQuery(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new KPIReceiptBillAdapter(activity, null);
	}

	@Override
	protected void setColl(List<ReceiptBill> datas) {
		adapter.setColl(datas);
	}
}
