/*
 * Shows one order's tracking history in a pull-to-refresh list and opens a map screen for its
 * waybill. The order and waybill numbers come from the launching intent. The order trace is
 * requested on creation and on each pull. onHttpSuccess then either refills the adapter or starts
 * OrderTraceActivity with the waybill trace.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.OrderTraceNewAdapter;
import com.ixrera.shipper.entity.ActivityIntent;
import com.ixrera.shipper.entity.TraceOrder;
import com.ixrera.shipper.entity.WaybillTrace;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class MainTrackingOrderActivity extends BaseActivity {
	private List<TraceOrder> mArraydatas;

	private PullToRefreshListView mPullRefreshListView;
	private ListView mListView;
	private OrderTraceNewAdapter newAdapter;
	private String orderNo;
	private String waybillNo;

	private TextView createtime;
	private TextView waybillno;
	private TextView nulltext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.fragment_list);
		setTitleText("订单跟踪");
		setRightText("地图");
		orderNo = getIntent().getStringExtra("orderNo");
		waybillNo = getIntent().getStringExtra("waybillNo");
		// The request goes out before initView runs; its reply is handled in onHttpSuccess, which
		// uses views that initView assigns.
		getNetClient().reqOrderTrace(getUid(), orderNo);
		showLoadingDialog(null);
		initView();
	}

	private void initView() {
		nulltext = (TextView) findViewById(R.id.nulltext);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.fragment_listview);
		mListView = mPullRefreshListView.getRefreshableView();
		// mArraydatas is still null here; the adapter gets the real list later through setColl.
		newAdapter = new OrderTraceNewAdapter(myApp, mArraydatas);
		mListView.setAdapter(newAdapter);
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						getNetClient().reqOrderTrace(getUid(), orderNo);
					}

				});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.base_right_tv:
			// Quick repeated taps on the right-hand text show a toast instead of sending another
			// waybill request.
			if (!Util.isFastDoubleClick()) {
				getNetClient().reqTraceWayBill(getUid(), waybillNo, "");
			} else {
				showToast("请勿重复点击");
			}
			break;
		}
	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		dismissDialog();
		switch (request) {
		case ORDER_TRACE:
			// Stops the refresh indicator for both the initial load and a pull.
			mPullRefreshListView.onRefreshComplete();
			mArraydatas = (List<TraceOrder>) obj;
			// An empty result shows the empty-text view, but the empty list is still handed to the
			// adapter so old rows are cleared.
			if (mArraydatas.size() == 0) {
				nulltext.setVisibility(View.VISIBLE);
			} else {
				nulltext.setVisibility(View.GONE);
			}
			newAdapter.setColl(mArraydatas);
			newAdapter.notifyDataSetChanged();
			break;
		case WAYBILL_TRACEMAP:
			List<WaybillTrace> datas = (List<WaybillTrace>) obj;
			ActivityIntent entity = new ActivityIntent();
			entity.setWaybillTraceData(datas);
			Intent intent = new Intent(this, OrderTraceActivity.class);
			// Both numbers are passed on with the wrapped waybill trace so the map screen has them
			// too.
			intent.putExtra("ActivityIntent", entity);
			intent.putExtra("orderNo", orderNo);
			intent.putExtra("waybillNo", waybillNo);
			startActivity(intent);
			break;
		}

	}

}
