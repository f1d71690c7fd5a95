/*
 * Loads the fee list for one order, using the "uid" and "orderNo" extras from the launching
 * intent, and shows it in a list. initView binds the adapter before the request is sent.
 * onHttpSuccess casts the reply to a list of Charges, switches the empty view and gives the list
 * to the adapter.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.PriceListAdapter;
import com.ixrera.shipper.entity.Charges;
import com.ixrera.shipper.net.NetRequest;

import java.util.List;

/**
 * 费用清单
 */
public class ShipperPriceListActivity extends BaseActivity {

	/**
	 * Null until the first reply, so the adapter is built without data and receives the list later
	 * through setColl.
	 */
	private List<Charges> coll;
	private PriceListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_order_pricelist);
		setTitleText("费用清单");
		initView();
		getNetClient().reqPriceList(getIntent().getStringExtra("uid"),
				getIntent().getStringExtra("orderNo"));
	}

	private void initView() {
		ListView listview = (ListView) findViewById(R.id.order_pricelist_listview);
		adapter = new PriceListAdapter(myApp, coll);
		listview.setAdapter(adapter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		coll = (List<Charges>) obj;
		// An empty reply shows the empty view, and any rows hide it.
		if (coll.size() == 0)
			showImptyView(null);
		else
			hideImptyView();
		adapter.setColl(coll);
		adapter.notifyDataSetChanged();
	}

}
