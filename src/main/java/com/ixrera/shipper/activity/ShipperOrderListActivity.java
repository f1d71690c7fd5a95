/*
 * Pages through the shipper's orders in a pull-to-refresh list and opens the details screen for a
 * tapped order, passing its order number as id. page and isRefresh are shared by the pull
 * listeners and onHttpSuccess. Pull-down restarts at page 1 and makes the next SHIPPERORDER_QUERY
 * response replace the list; pull-up appends the next page.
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
import com.ixrera.shipper.adapter.OrderListAdapter;
import com.ixrera.shipper.entity.Order;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主订单列表
 */
public class ShipperOrderListActivity extends BaseActivity {

	/**
	 * 1-based page of the last request; pull-down sets it back to 1, and pull-up adds one.
	 */
	private int page = 1;
	private List<Order> listDatas;
	private PullToRefreshListView mPullRefreshListView;
	private OrderListAdapter myAdapter;
	/**
	 * True from a pull-down until its response arrives and clears the old rows.
	 */
	private boolean isRefresh = false;
	private TextView nulltext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_list);
		setTitleText("订单列表");
		listDatas = new ArrayList<Order>();
		myAdapter = new OrderListAdapter(this, null);
		initView();
		// 状态为空：全部订单
		getNetClient().reqorderList(getUid(), "", page);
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
				getNetClient().reqorderList(getUid(), "", page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				getNetClient().reqorderList(getUid(), "", page);
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表带下拉刷新头部，位置需减一
				startActivity(new Intent(ShipperOrderListActivity.this, ShipperOrderDetialsActivity.class)
						.putExtra("id", listDatas.get(position - 1).getOrderNo()));
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		if (request == NetRequest.SHIPPERORDER_QUERY) {
			// Stops the refresh indicator whichever direction started the request.
			mPullRefreshListView.onRefreshComplete();
			// Example: after two pull-ups (pages 1 to 3 loaded), a pull-down fetches page 1, and
			// this branch clears the other pages first.
			if (isRefresh) {
				listDatas.clear();
				isRefresh = false;
			}
			listDatas = Util.addDatas((List<Order>) obj, listDatas);
			// nulltext is shown only when the merged list holds no orders.
			nulltext.setVisibility(listDatas.size() == 0 ? View.VISIBLE : View.GONE);
			myAdapter.setColl(listDatas);
			myAdapter.notifyDataSetChanged();
		}
	}
}
