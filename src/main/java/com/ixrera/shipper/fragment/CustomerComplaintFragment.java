/*
 * Fills the shared paging list of KpiListFragment with customer complaints: it requests a page for
 * the current user and hands each merged list to its own adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.CustomerComplaintAdapter;
import com.ixrera.shipper.entity.CustomerComplaint;

import java.util.List;

/**
 * 统计中心：客户投诉
 */
public class CustomerComplaintFragment extends KpiListFragment<CustomerComplaint> {

	/**
	 * Typed copy of the adapter made in createAdapter, so setColl can reach the typed setColl.
	 */
	private CustomerComplaintAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqListCustometComplaint(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new CustomerComplaintAdapter(activity, null);
	}

	@Override
	protected void setColl(List<CustomerComplaint> datas) {
		adapter.setColl(datas);
	}
}
