/*
 * Fills the shared paging list of KpiListFragment with arrival records: it requests a page for the
 * current user and passes each merged list to its adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.KPIArrivalAdapter;
import com.ixrera.shipper.entity.ArrivalGoods;

import java.util.List;

/**
 * KPI：到货
 */
public class KpiArrivalFragment extends KpiListFragment<ArrivalGoods> {

	/**
	 * Typed copy of the adapter made in createAdapter, so setColl can reach the typed setColl.
	 */
	private KPIArrivalAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqKPIArrivalQuery(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new KPIArrivalAdapter(activity, null);
	}

	@Override
	protected void setColl(List<ArrivalGoods> datas) {
		adapter.setColl(datas);
	}
}
