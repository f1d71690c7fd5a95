/*
 * Shows a pull-to-refresh list of exception orders fetched page by page through the network
 * client. onCreate requests the first page; a pull-down resets page to 1 and sets isRefresh, and a
 * pull-up advances page. Each response arrives in onHttpSuccess, which merges the page into
 * listDatas, first emptying it after a pull-down. It then shows or hides the empty-text view and
 * hands the list to the adapter. The fields page and isRefresh carry state from the refresh
 * listener to the callback.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.OrderErrorAdapter;
import com.ixrera.shipper.entity.ErrorOrder;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ShipperExceptionOrderListActivity extends BaseActivity {
	private OrderErrorAdapter myAdapter;
	private PullToRefreshListView mPullRefreshListView;
	private ListView listView;
	private List<ErrorOrder> listDatas;
	private List<ErrorOrder> baseDatas;
	private int page = 1;
	private TextView nulltext;
	private boolean isRefresh = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_list);
		// listDatas and myAdapter are assigned only after this request, so the callback that fills
		// them depends on running after onCreate returns.
		getNetClient().reqorderExceptionList(getUid(), page, null, null, null);
		listDatas = new ArrayList<ErrorOrder>();
		// The adapter starts with no collection; setColl in onHttpSuccess supplies the rows.
		myAdapter = new OrderErrorAdapter(this, null);
		initView();
	}

	/** 初始化控件 **/
	public void initView() {
		nulltext=(TextView) findViewById(R.id.nulltext);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.fragment_listview);
		listView = mPullRefreshListView.getRefreshableView();
		listView.setAdapter(myAdapter);
		mPullRefreshListView
				.setOnRefreshListener(new OnMyRefreshListener());
		listView.setOnItemClickListener(new OnMyOnItemClickListener());
	}

	/** listview点击事件 **/
	public class OnMyOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {

		}

	}

	/** 刷新监听 **/
	public class OnMyRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			// Going back to page 1 with isRefresh set makes the callback drop the rows already
			// loaded instead of appending to them.
			page = 1;
			isRefresh = true;
			getNetClient().reqorderExceptionList(getUid(),
					page, null,null,null);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			// After pages 1 and 2 have loaded, page becomes 3, and since isRefresh stays false the
			// result is merged onto the rows already shown.
			page++;
			getNetClient().reqorderExceptionList(getUid(),
					page, null,null,null);
		}

	}

	/**
	 * 请求回调
	 */
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		switch (request) {
		case SHIPPEREXCEPTIONORDER_QUERY:
			// Ends the refresh indicator for either pull direction.
			mPullRefreshListView.onRefreshComplete();
			baseDatas = (List<ErrorOrder>) obj;
			// The flag is cleared here, so only the first response after a pull-down empties the
			// list.
			if (isRefresh) {
				listDatas.clear();
				isRefresh = false;
			}
			// Util.addDatas returns the merged list, which replaces listDatas and is later passed
			// to the adapter.
			listDatas = Util.addDatas(baseDatas, listDatas);
			// The check uses the accumulated list, so an empty later page leaves the empty text
			// hidden while earlier rows remain.
			if(listDatas.size()==0){
				nulltext.setVisibility(View.VISIBLE);
			}else{
				nulltext.setVisibility(View.GONE);
			}
			myAdapter.setColl(listDatas);
			myAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
