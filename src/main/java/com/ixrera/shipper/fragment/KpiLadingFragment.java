/*
 * Fills the shared paging list of KpiListFragment with lading records: it requests a page for the
 * current user and passes each merged list to its adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.KPILadingAdapter;
import com.ixrera.shipper.entity.Lading;

import java.util.List;

/**
 * KPI：提货
 */
public class KpiLadingFragment extends KpiListFragment<Lading> {

	/**
	 * Typed copy of the adapter made in createAdapter, for setColl.
	 */
	private KPILadingAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqKPILadingQuery(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new KPILadingAdapter(activity, null);
	}

	@Override
	protected void setColl(List<Lading> datas) {
		adapter.setColl(datas);
	}
}
