/*
 * Fills the shared paging list of KpiListFragment with damage and loss records: it requests a page
 * for the current user and passes each merged list to its adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.KPIDamageAndShortAdapter;
import com.ixrera.shipper.entity.DamageAndLoss;

import java.util.List;

/**
 * KPI：货损货差
 */
public class KpiDamageAndShortFragment extends KpiListFragment<DamageAndLoss> {

	/**
	 * Typed copy of the adapter made in createAdapter, so setColl can reach the typed setColl.
	 */
	private KPIDamageAndShortAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqKPIDamageAndLossQuery(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new KPIDamageAndShortAdapter(activity, null);
	}

	@Override
	protected void setColl(List<DamageAndLoss> datas) {
		adapter.setColl(datas);
	}
}
