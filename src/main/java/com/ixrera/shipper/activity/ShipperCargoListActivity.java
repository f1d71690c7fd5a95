/*
 * Shows the goods of an order passed in the entity extra; the list comes only from that extra, and
 * no request is made.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.OrderDetailsGoodsListAdapter;
import com.ixrera.shipper.entity.OrderDetails;

/**
 * 货物清单：订单详情带来的货物列表
 */
public class ShipperCargoListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_mytruck_type);
		setTitleText("货物清单");
		// The extra must hold an OrderDetails; order is used without a null check.
		OrderDetails order = (OrderDetails) getIntent().getSerializableExtra("entity");
		ListView listView = (ListView) findViewById(R.id.myturck_type_listview);
		listView.setAdapter(new OrderDetailsGoodsListAdapter(myApp, order.getDatas()));
	}
}
