/*
 * Shows a paged list of the current user's order returns, requesting pages through the net client
 * and rendering each reply in onHttpSuccess. The refresh listener and the reply handler share page
 * and isRefresh. Pulling down resets page to 1 and sets isRefresh, so the next reply clears the
 * rows before merging. Pulling up moves page forward and fetches that page. Tapping a row opens
 * OrderReturnDetailsActivity with the tapped entry as the "entity" extra.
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
import com.ixrera.shipper.adapter.OrderReturnAdapter;
import com.ixrera.shipper.entity.OrderReturn;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货列表
 */
public class ShipperOrderReturnActivity extends BaseActivity {

	/**
	 * Page number sent with every request; it starts at 1, is reset to 1 by pull-down and is
	 * incremented by pull-up.
	 */
	private int page = 1;
	/**
	 * Records from the latest reply only, before they are merged into listDatas.
	 */
	private List<OrderReturn> baseDatas;
	/**
	 * Rows the adapter shows; item clicks index into this list.
	 */
	private List<OrderReturn> listDatas;
	private PullToRefreshListView mPullRefreshListView;
	private ListView listView;
	private OrderReturnAdapter myAdapter;
	/**
	 * Raised by pull-down so the next reply empties listDatas first, then lowered once that reply
	 * is handled.
	 */
	private boolean isRefresh = false;

	/**
	 * Shown only when listDatas is empty after a reply.
	 */
	private TextView nulltext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_list);
		setTitleText("退货管理");
		getNetClient().reqorderReturn(getUid(), page);
		listDatas = new ArrayList<OrderReturn>();
		// Starts with no collection; each reply hands it listDatas through setColl.
		myAdapter = new OrderReturnAdapter(this, null);
		initView();
	}

	public void initView() {
		nulltext = (TextView) findViewById(R.id.nulltext);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.fragment_listview);
		// Rows live in the inner ListView, and the wrapper's refresh header takes position 0,
		// which the click handler offsets.
		listView = mPullRefreshListView.getRefreshableView();
		listView.setAdapter(myAdapter);
		mPullRefreshListView.setOnRefreshListener(new OnMyRefreshListener());
		listView.setOnItemClickListener(new OnMyOnItemClickListener());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		switch (request) {
		case SHIPPERORDER_RETURN: // 货主退货
			// Stops the refresh indicator before the data is handled, so it ends for empty pages
			// too.
			mPullRefreshListView.onRefreshComplete();
			baseDatas = (List<OrderReturn>) obj;
			// 如果刷新需要清除
			if (isRefresh) {
				listDatas.clear();
				isRefresh = false;
			}
			// After a pull-up to page 2, isRefresh is false, so page 2's records are merged with
			// the page 1 rows already held.
			listDatas = Util.addDatas(baseDatas, listDatas);
			if (listDatas.size() == 0) {
				nulltext.setVisibility(View.VISIBLE);
			} else {
				nulltext.setVisibility(View.GONE);
			}
			// The adapter is given the merged list and then told to redraw.
			myAdapter.setColl(listDatas);
			myAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	public class OnMyOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// 列表带下拉刷新头部，位置需减一
			startActivity(new Intent(ShipperOrderReturnActivity.this,
					OrderReturnDetailsActivity.class).putExtra("entity",
					listDatas.get(position - 1)));
		}
	}

	public class OnMyRefreshListener implements
			PullToRefreshBase.OnRefreshListener2<ListView> {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			// With pages 1 to 3 loaded, a pull-down asks for page 1 again, and the reply replaces
			// all rows instead of adding to them.
			page = 1;
			isRefresh = true;
			getNetClient().reqorderReturn(getUid(), page);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			// The page is advanced before the request, so each pull-up asks for the page after the
			// last one requested.
			page++;
			getNetClient().reqorderReturn(getUid(), page);
		}

	}

}
