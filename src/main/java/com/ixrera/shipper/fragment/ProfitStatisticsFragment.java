/*
 * Fills the shared paging list of KpiListFragment with profit statistics: it requests a page for
 * the current user and passes each merged list to its adapter.
 */
package com.ixrera.shipper.fragment;

import android.widget.BaseAdapter;

import com.ixrera.shipper.adapter.ProfitStatisticsAdapter;
import com.ixrera.shipper.entity.ProfitStatistics;

import java.util.List;

/**
 * 统计中心：利润统计
 */
public class ProfitStatisticsFragment extends KpiListFragment<ProfitStatistics> {

	/**
	 * Typed copy of the adapter made in createAdapter, for setColl.
	 */
	private ProfitStatisticsAdapter adapter;

	@Override
	protected void request(int page) {
		// The last two arguments are passed as empty strings.
		getNetClient().reqlistProfitStatistics(activity.getUid(), page, "", "");
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter = new ProfitStatisticsAdapter(activity, null);
	}

	@Override
	protected void setColl(List<ProfitStatistics> datas) {
		adapter.setColl(datas);
	}
}
