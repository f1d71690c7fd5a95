/*
 * Lists stored messages of one category, chosen by the `type` intent extra. Messages are loaded
 * from `MessageDb` by status code for the saved user name. The right button switches the shared
 * adapter between normal and delete mode. In delete mode, tapping a row removes that message from
 * the database and reloads the list. `onActivityResult` rebuilds the adapter in normal mode. Back
 * returns `RESULT_OK` with the launching intent.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.MyApp;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.MessageCenterAdapter;
import com.ixrera.shipper.entity.MessageCenterEntity;
import com.ixrera.shipper.util.MessageDb;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterList extends BaseActivity {
	ListView listView;
	MessageCenterAdapter adapter;
	String type;
	List<MessageCenterEntity> datas = new ArrayList<MessageCenterEntity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_messagecenter_msg);
		setRightText("编辑");
		findViewById(R.id.base_return_tv).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.message_center_listview);
		// The caller must supply `type`; without it `getStringExtra` returns null and the `equals`
		// calls below throw a `NullPointerException`.
		type = getIntent().getStringExtra("type");

		// Message status codes are order = 1, waybill = 2 and driver = 3, scoped to the saved
		// "userName" (empty string if none).
		if (type.equals("order")) {
			setTitleText("订单竞拍");
			adapter = new MessageCenterAdapter(myApp, MessageDb.getInstace(MyApp.context)
					.findbyMsgStatus(1, sp.getString("userName", "")), MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}
		if (type.equals("driver")) {
			setTitleText("司机互动");
			adapter = new MessageCenterAdapter(myApp, MessageDb.getInstace(MyApp.context)
					.findbyMsgStatus(3, sp.getString("userName", "")), MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}
		// This category uses the in-memory `datas` list instead of a database query.
		if (type.equals("ordermanger")) {
			setTitleText("订单管理");
			adapter = new MessageCenterAdapter(myApp, datas, MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}
		if (type.equals("waybill")) {
			setTitleText("我的运单");
			adapter = new MessageCenterAdapter(myApp, MessageDb.getInstace(MyApp.context)
					.findbyMsgStatus(2, sp.getString("userName", "")), MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}

		// The listener reads the `adapter` field on each click, so it acts on whichever adapter
		// `onActivityResult` has installed.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// outside normal mode a click deletes the message
				if (adapter.getMode() != MessageCenterAdapter.MODE_NORMAL) {
					// Deletes by the id of the clicked entity. The same status code is then
					// queried again so the list drops the removed row.
					MessageDb.getInstace(MyApp.context).delete(((MessageCenterEntity) adapter.getItem(position)).getId());
					if (type.equals("order")) {
						adapter.setColl(MessageDb.getInstace(MyApp.context).findbyMsgStatus(1,
								sp.getString("userName", "")));
					}
					if (type.equals("waybill")) {
						adapter.setColl(MessageDb.getInstace(MyApp.context).findbyMsgStatus(2,
								sp.getString("userName", "")));
					}
					if (type.equals("driver")) {
						adapter.setColl(MessageDb.getInstace(MyApp.context).findbyMsgStatus(3,
								sp.getString("userName", "")));
					}
					// Needed so the list view redraws after `setColl` swaps the data.
					adapter.notifyDataSetChanged();
				}

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_return_tv:
			// Hands the launching intent back unchanged so the caller's `onActivityResult` sees
			// `RESULT_OK`.
			setResult(RESULT_OK, getIntent());
			finish();
			break;
		case R.id.base_right_tv:
			// toggle between normal mode and delete mode
			if (adapter.getMode() == MessageCenterAdapter.MODE_NORMAL) {
				adapter.setMode(MessageCenterAdapter.MODE_DEL);
				setRightText("完成");
				adapter.notifyDataSetChanged();
			} else if (adapter.getMode() == MessageCenterAdapter.MODE_DEL) {
				adapter.setMode(MessageCenterAdapter.MODE_NORMAL);
				setRightText("编辑");
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requsetcode, int resultcode, Intent arg2) {
		super.onActivityResult(requsetcode, resultcode, arg2);
		// Repeats the `onCreate` setup so the list shows fresh database contents. A new adapter
		// always starts in `MODE_NORMAL`, so any delete mode in effect is dropped.
		if (type.equals("order")) {
			setTitleText("订单竞拍");
			adapter = new MessageCenterAdapter(myApp, MessageDb.getInstace(MyApp.context)
					.findbyMsgStatus(1, sp.getString("userName", "")), MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}
		if (type.equals("driver")) {
			setTitleText("司机互动");
			adapter = new MessageCenterAdapter(myApp, MessageDb.getInstace(MyApp.context)
					.findbyMsgStatus(3, sp.getString("userName", "")), MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}
		if (type.equals("ordermanger")) {
			setTitleText("订单管理");
			adapter = new MessageCenterAdapter(myApp, datas, MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}
		if (type.equals("waybill")) {
			setTitleText("我的运单");
			adapter = new MessageCenterAdapter(myApp, MessageDb.getInstace(MyApp.context)
					.findbyMsgStatus(2, sp.getString("userName", "")), MessageCenterAdapter.MODE_NORMAL);
			listView.setAdapter(adapter);
		}
	}
}
