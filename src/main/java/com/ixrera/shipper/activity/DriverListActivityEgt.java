/*
 * Pages through the user's drivers in a pull-to-refresh list and opens DriverUpdateActivity to
 * edit a driver or add one. page and isRefresh are shared between the pull listeners and
 * onHttpSuccess. Pulling down resets to page 1 and marks the next DRIVER_LIST response to replace
 * the list; pulling up asks for the next page, which is appended.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.DriverListAdapterEgt;
import com.ixrera.shipper.entity.Driver;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机列表：点击修改司机信息，"新增"补全司机信息
 */
public class DriverListActivityEgt extends BaseActivity {

	/**
	 * 1-based page number sent with each request; reset to 1 on pull-down and raised by one on
	 * pull-up.
	 */
	private int page = 1;
	private List<Driver> listDatas;
	private PullToRefreshListView mPullRefreshListView;
	private DriverListAdapterEgt myAdapter;
	/**
	 * Set on pull-down and cleared only when a DRIVER_LIST response arrives, so that one response
	 * empties the list first.
	 */
	private boolean isRefresh = false;
	private TextView nulltext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_list);
		setTitleText("司机");
		setRightText("新增");
		listDatas = new ArrayList<Driver>();
		// Starts with no data; the list is handed over in onHttpSuccess.
		myAdapter = new DriverListAdapterEgt(this, null);
		initView();
		getNetClient().reqListDrivers(getUid(), page, "");
	}

	private void initView() {
		nulltext = (TextView) findViewById(R.id.nulltext);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.fragment_listview);
		ListView listView = mPullRefreshListView.getRefreshableView();
		listView.setAdapter(myAdapter);
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				isRefresh = true;
				getNetClient().reqListDrivers(getUid(), page, "");
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				getNetClient().reqListDrivers(getUid(), page, "");
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表带下拉刷新头部，位置需减一
				startActivity(new Intent(myApp, DriverUpdateActivity.class)
						.putExtra("type", DriverUpdateActivity.UPDATE)
						.putExtra("driver", listDatas.get(position - 1)));
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.base_right_tv:
			startActivity(new Intent(myApp, DriverUpdateActivity.class)
					.putExtra("type", DriverUpdateActivity.MEMBER));
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		if (request == NetRequest.DRIVER_LIST) {
			// Ends the pull animation for either direction before the data is merged.
			mPullRefreshListView.onRefreshComplete();
			// Example: with pages 1 to 3 shown, a pull-down requests page 1, and this branch
			// clears the list so that only page 1 remains.
			if (isRefresh) {
				listDatas.clear();
				isRefresh = false;
			}
			// Keeps the list returned by Util.addDatas, which receives this page's items and the
			// current list.
			listDatas = Util.addDatas((List<Driver>) obj, listDatas);
			nulltext.setVisibility(listDatas.size() == 0 ? View.VISIBLE : View.GONE);
			myAdapter.setColl(listDatas);
			myAdapter.notifyDataSetChanged();
		}
	}
}
