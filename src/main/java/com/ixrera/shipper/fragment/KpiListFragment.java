/*
 * Base for paged lists. Subclasses supply the request for a page, a fresh adapter and a way to
 * hand the list to it, and this class drives the paging. A pull-down resets page to 1 and sets
 * isRefresh, so the next success clears the list before appending; a pull-up increments page and
 * appends. Replies arrive in onHttpSuccess, which casts the reply object to List<T>.
 */
package com.ixrera.shipper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixrera.shipper.BaseFragment;
import com.ixrera.shipper.R;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * KPI、统计中心各页共用的分页列表：下拉刷新第一页，上拉加载下一页
 */
public abstract class KpiListFragment<T> extends BaseFragment {

	/**
	 * Page last requested; it only grows through pull-up and goes back to 1 on pull-down or when
	 * the view is set up again.
	 */
	private int page = 1;
	/**
	 * Set only by pull-down and cleared by the next success, so only that reply replaces the rows.
	 */
	private boolean isRefresh = false;
	/**
	 * Rows gathered across pages; it is recreated empty on each setup and cleared only by a
	 * refresh success.
	 */
	private List<T> listDatas;
	private PullToRefreshListView mPullRefreshListView;
	private TextView nulltext;
	private BaseAdapter myAdapter;

	/** 请求第page页 */
	protected abstract void request(int page);

	/** 新建本页的adapter（数据为空） */
	protected abstract BaseAdapter createAdapter();

	/** 把列表交给adapter */
	protected abstract void setColl(List<T> datas);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_list, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// 每次切回本页都从第一页重新加载
		nulltext = (TextView) getView().findViewById(R.id.nulltext);
		mPullRefreshListView = (PullToRefreshListView) getView().findViewById(R.id.fragment_listview);
		// createAdapter must run before any reply arrives, because subclasses keep the adapter in
		// their own field for setColl.
		myAdapter = createAdapter();
		mPullRefreshListView.getRefreshableView().setAdapter(myAdapter);
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				isRefresh = true;
				request(page);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				request(page);
			}
		});
		page = 1;
		listDatas = new ArrayList<T>();
		request(page);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		mPullRefreshListView.onRefreshComplete();
		// 下拉刷新的结果替换原列表
		if (isRefresh) {
			listDatas.clear();
			isRefresh = false;
		}
		// Example: after pages 1 and 2 with 10 rows each, the list holds 20; a pull-down reply of
		// 10 rows then leaves exactly 10.
		listDatas = Util.addDatas((List<T>) obj, listDatas);
		// The empty-text view shows only when the merged list has no rows.
		nulltext.setVisibility(listDatas.size() == 0 ? View.VISIBLE : View.GONE);
		setColl(listDatas);
		myAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onHttpError(int state, NetRequest request, Object obj) {
		super.onHttpError(state, request, obj);
		// 失败也要收起刷新头
		mPullRefreshListView.onRefreshComplete();
	}
}
