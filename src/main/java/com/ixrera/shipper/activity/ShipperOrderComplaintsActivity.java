/*
 * Shows a shipper's complaints in a pull-to-refresh list, loaded page by page through the network
 * client. The first page is queried in onCreate; later queries come from the refresh listener and
 * from the screening screen's result. onHttpSuccess merges each list reply into listDatas and
 * hands it to the adapter. The fields page, isRefresh, key and orderNo are shared by every query,
 * so they must be set before a request goes out. The right title text switches the adapter between
 * view and delete mode, and that mode decides what a row click does.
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
import com.ixrera.shipper.adapter.OrderComplaintsAdapter;
import com.ixrera.shipper.entity.Complaints;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单投诉列表
 */
public class ShipperOrderComplaintsActivity extends BaseActivity {

	/**
	 * Page number sent with the next query: set back to 1 on pull-down and raised by one on
	 * pull-up.
	 */
	private int page = 1;
	/**
	 * Set by pull-down so that the next list reply clears listDatas before merging instead of
	 * appending to it.
	 */
	private boolean isRefresh = false;
	private List<Complaints> baseDatas;
	private List<Complaints> listDatas;
	private PullToRefreshListView mPullRefreshListView;
	private ListView listView;
	private OrderComplaintsAdapter myAdapter;// 适配器
	private TextView nulltext;// 无数据时显示
	
	private String orderNo;
	/**
	 * Filter keyword from the screening screen. It stays null until a filter comes back, so the
	 * first query goes out without one.
	 */
	private String key;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_complaints_list);
		setTitleText("投诉中心");
		setRightText("编辑");
		try {
			// orderNo stays null if the extra is absent, and the query is then sent without an
			// order number.
			orderNo = getIntent().getStringExtra("orderNo");
		} catch (Exception e) {
			
		}

		getNetClient().reqQueryComplaint(getUid(), key, orderNo, page);
		listDatas = new ArrayList<Complaints>();
		// The adapter starts in view mode with no rows. Rows arrive with the first list reply.
		myAdapter = new OrderComplaintsAdapter(this, null, OrderComplaintsAdapter.TYPE_NORMAI);
		initView();
	}

	public void initView() {
		nulltext = (TextView) findViewById(R.id.nulltext);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.fragment_listview);
		listView = mPullRefreshListView.getRefreshableView();
		listView.setAdapter(myAdapter);
		mPullRefreshListView.setOnRefreshListener(new OnMyRefreshListener());
		listView.setOnItemClickListener(new OnMyOnItemClickListener());
		findViewById(R.id.complaints_screening).setOnClickListener(this);
	}
	

	/**
	 * 点击监听
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.base_right_tv:
			// 在删除模式与查看模式之间切换
			if(myAdapter.getMode() == OrderComplaintsAdapter.TYPE_DELETE){
				myAdapter.setMode(OrderComplaintsAdapter.TYPE_NORMAI);
				myAdapter.notifyDataSetChanged();
			}else{
				myAdapter.setMode(OrderComplaintsAdapter.TYPE_DELETE);
				myAdapter.notifyDataSetChanged();
			}
			
			break;
		
		case R.id.complaints_screening:
			// Request code 1. onActivityResult checks only for RESULT_OK, not for this code.
			startActivityForResult(new Intent(myApp, MyComplaintsScreening.class), 1);
			break;
		default:
			break;
		}
	}

	/**
	 * 筛选返回：保留订单号和关键字，从第一页重新加载
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			orderNo = data.getStringExtra("orderNo");
			key = data.getStringExtra("key");
			// A new listener instance is enough because it only changes fields of this activity:
			// page goes to 1, isRefresh is set, and the query carries the new filters.
			new OnMyRefreshListener().onPullDownToRefresh(mPullRefreshListView);
		}
	}

	/**
	 * 刷新监听
	 */
	public class OnMyRefreshListener implements PullToRefreshBase.OnRefreshListener2 {


		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			page = 1;
			isRefresh = true;
			getNetClient().reqQueryComplaint(getUid(), key, orderNo, page);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			// No clear flag is set here, so the reply for page 3, for example, is merged after the
			// rows of pages 1 and 2.
			page++;
			getNetClient().reqQueryComplaint(getUid(), key, orderNo, page);
		}

	}

	/**
	 * 监听
	 */
	public class OnMyOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if(myAdapter.getMode() == OrderComplaintsAdapter.TYPE_DELETE){//删除模式
				// Click positions run one ahead of listDatas indexes, so position 3 reads
				// listDatas.get(2).
				getNetClient().reqDeleteComplaint(getUid(), listDatas.get(position-1).getId());
			}else{//查看投诉详情
				
				Intent intent = new Intent(myApp, MyComplaintsDetails.class);
				intent.putExtra("id", listDatas.get(position - 1).getId());
				intent.putExtra("orderno", listDatas.get(position - 1).getOrderNo());
				intent.putExtra("createTime", Util.printDate(listDatas.get(position - 1).getCreateTime()));
				intent.putExtra("status", listDatas.get(position - 1).getStatusDesc());
				intent.putExtra("content", listDatas.get(position - 1).getRemark());
				intent.putExtra("typeDesc", listDatas.get(position - 1).getTypeDesc());
				intent.putExtra("type", listDatas.get(position - 1).getType());
				
				startActivity(intent);
			}
			
		}

	}

	/**
	 * 请求成功返回
	 */
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		switch (request) {
		case COMPLAINT_LIST:
			mPullRefreshListView.onRefreshComplete();
			baseDatas = (List<Complaints>) obj;

			// Clearing here rather than at pull-down time keeps the old rows on screen until the
			// new first page arrives.
			if (isRefresh) {
				listDatas.clear();
				isRefresh = false;
			}
			// The list returned by Util.addDatas replaces listDatas, and the adapter is pointed at
			// that same list below.
			listDatas = Util.addDatas(baseDatas, listDatas);

			// An empty merged list shows the no-data text in place of rows.
			if(listDatas.size() == 0){
				nulltext.setVisibility(View.VISIBLE);
			}else{
				nulltext.setVisibility(View.GONE);
			}
			
			myAdapter.setColl(listDatas);
			myAdapter.notifyDataSetChanged();
			break;
		case COMPLAINT_DELETE:
			showToast("删除成功");
			// The row leaves the list only after the server confirms. The reply carries the deleted
			// id, and the row is found by it, since other deletes may have moved it since the click.
			for (int i = 0; i < listDatas.size(); i++)
				if (listDatas.get(i).getId().equals(obj))
					myAdapter.removeItem(i);
			break;
		default:
			break;

		}
	}
}
