/*
 * Fills the shared paging list of KpiListFragment with customer shipments: it requests a page for
 * the current user and hands each merged list to its own adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.CustomerShipmentsAdapter;
import com.ixrera.shipper.entity.CustomerShipments;

import java.util.List;

/**
 * 统计中心：客户发货
 */
public class CustomerShipmentsFragment extends KpiListFragment<CustomerShipments> {

	/**
	 * Typed copy of the adapter made in createAdapter, so setColl can reach the typed setColl.
	 */
	private CustomerShipmentsAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqListCustomerShipments(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new CustomerShipmentsAdapter(activity, null);
	}

	@Override
	protected void setColl(List<CustomerShipments> datas) {
		adapter.setColl(datas);
	}
}
