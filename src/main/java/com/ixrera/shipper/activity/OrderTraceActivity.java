/*
 * Lists the trace points carried in the ActivityIntent extra, one row of creation time and place
 * per point, without any network request.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.ActivityIntent;
import com.ixrera.shipper.entity.WaybillTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单轨迹：按顺序列出每个轨迹点的时间和地点
 */
public class OrderTraceActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_mytruck_type);
		setTitleText("运单轨迹");
		// The caller must put an ActivityIntent under this key; entity is used without a null
		// check.
		ActivityIntent entity = (ActivityIntent) getIntent().getSerializableExtra("ActivityIntent");
		List<String> rows = new ArrayList<String>();
		if (entity.getWaybillTraceData() != null) {
			for (WaybillTrace trace : entity.getWaybillTraceData()) {
				// 没有地址的点显示经纬度
				String place = TextUtils.isEmpty(trace.getAddress())
						? trace.getLatitude() + "," + trace.getLongitude() : trace.getAddress();
				// For a point without an address at latitude 31.2 and longitude 121.5, the second
				// line of the row reads 31.2,121.5.
				rows.add(trace.getCreateTime() + "\n" + place);
			}
		}
		// A null trace list and an empty one both end here with the overlay; the adapter is still
		// set on the empty rows.
		if (rows.size() == 0) {
			showImptyView("暂无轨迹");
		}
		ListView listView = (ListView) findViewById(R.id.myturck_type_listview);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
