/*
 * Fills the shared paging list of KpiListFragment with delivery records: it requests a page for
 * the current user and passes each merged list to its adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.KPIDeliveryAdapter;
import com.ixrera.shipper.entity.Delivery;

import java.util.List;

/**
 * KPI：送货
 */
public class KpiDeliveryFragment extends KpiListFragment<Delivery> {

	/**
	 * Typed copy of the adapter made in createAdapter, for setColl.
	 */
	private KPIDeliveryAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqKPIDeliveryQuery(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new KPIDeliveryAdapter(activity, null);
	}

	@Override
	protected void setColl(List<Delivery> datas) {
		adapter.setColl(datas);
	}
}
