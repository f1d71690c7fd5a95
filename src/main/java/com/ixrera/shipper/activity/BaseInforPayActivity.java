/*
 * Shows a list fetched from the server and returns the tapped entry to the caller. Only the
 * shipperComplaint mode sends a request; any other mode leaves the list empty.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.BaseInfoPayAdapter;
import com.ixrera.shipper.entity.BaseInfo;
import com.ixrera.shipper.net.NetRequest;

import java.util.List;

/**
 * 基础信息选择：mode 为 "shipperComplaint" 时选择投诉类型，
 * 返回 "type"（显示的名称）和 "value"（代码）
 */
public class BaseInforPayActivity extends BaseActivity {
	private BaseInfoPayAdapter adapter;
	private List<BaseInfo> datas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_mytruck_type);
		ListView listView = (ListView) findViewById(R.id.myturck_type_listview);
		// datas is still null here; it is filled only by the BASE_INFO response in onHttpSuccess.
		adapter = new BaseInfoPayAdapter(myApp, datas);
		listView.setAdapter(adapter);
		if ("shipperComplaint".equals(getIntent().getStringExtra("mode"))) {
			setTitleText("投诉类型");
			getNetClient().reqBaseInfo(getUid(), "complaintType");
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The ListView has no header view added, so position indexes datas directly.
				BaseInfo entity = datas.get(position);
				// Returns the caller's own intent with the extras added, so any extras it arrived
				// with go back too.
				setResult(RESULT_OK, getIntent().putExtra("type", entity.getRemark())
						.putExtra("value", entity.getValue()));
				finish();
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		if (request == NetRequest.BASE_INFO) {
			datas = (List<BaseInfo>) obj;
			adapter.setColl(datas);
			adapter.notifyDataSetChanged();
		}
	}
}
