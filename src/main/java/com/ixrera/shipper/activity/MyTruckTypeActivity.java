/*
 * A picker screen that lists either truck types or, for a given type, truck specifications, and
 * hands the tapped entry back to the screen that started it. The "mode" extra picks the branch
 * once in onCreate, and the click handler checks it again later. onCreate builds an adapter with
 * no data yet and sends a network request. onHttpSuccess then fills that adapter with the reply,
 * keyed by which request it answers. A tap copies the chosen value into the launching intent and
 * finishes with RESULT_OK.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.MyTruckSpecificationAdapter;
import com.ixrera.shipper.adapter.MyTruckTypeAdapter;
import com.ixrera.shipper.entity.BaseInfo;
import com.ixrera.shipper.entity.Specification;
import com.ixrera.shipper.net.NetRequest;

import java.util.List;

public class MyTruckTypeActivity extends BaseActivity {
	ListView listView;
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	/**
	 * Still null when the adapters are built; each list is assigned only in onHttpSuccess.
	 */
	List<BaseInfo> mDataArrays;
	List<Specification> mSpecificationdatas;
	MyTruckTypeAdapter adapter;
	MyTruckSpecificationAdapter specifiationadapter;
	String mode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_mytruck_type);
		mode = getIntent().getStringExtra("mode"); // 判断启动模式，是 车型 还是 规格

		sp = getInfoSp();
		editor = sp.edit();

		listView = (ListView) findViewById(R.id.myturck_type_listview);
		// Only the adapter for the active mode is created; the other stays null.
		if (mode.equals("type")) {
			setTitleText("选择车型");
			getNetClient().reqBaseInfo(getUid(), "carType");
			adapter = new MyTruckTypeAdapter(this, mDataArrays);
			listView.setAdapter(adapter);
		}
		if (mode.equals("specification")) {
			setTitleText("选择规格");
			// The caller's type decides which specifications the server returns.
			String type = getIntent().getStringExtra("type");
			getNetClient().reqQueryTruckSpecification(getUid(), type);
			specifiationadapter = new MyTruckSpecificationAdapter(this,
					mSpecificationdatas);
			listView.setAdapter(specifiationadapter);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				if (mode.equals("type")) {
					BaseInfo entity = (BaseInfo) adapter.getItem(position);
					// Reusing the starting intent sends the caller's own extras back along with
					// the new ones; in type mode the "type" extra is overwritten.
					Intent intent = getIntent();
					intent.putExtra("value", entity.getValue());
					intent.putExtra("type", entity.getType());
					setResult(RESULT_OK, intent);
					finish();
				}
				if (mode.equals("specification")) {
					Specification entity = (Specification) specifiationadapter.getItem(position);
					Intent intent = getIntent();
					intent.putExtra("value", entity.getValue());
					intent.putExtra("category", entity.getCategory());
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});

	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		// Each request kind fills only the adapter created for its mode, so the reply matches what
		// that mode requested.
		switch (request) {
		case BASE_INFO:

			// The cast holds because the reply type follows the request kind.
			mDataArrays = (List<BaseInfo>) obj;
			adapter.setColl(mDataArrays);
			adapter.notifyDataSetChanged();
			break;
		case TRUCK_SPECIFICATION:
			mSpecificationdatas = (List<Specification>) obj;
			Log.e(TAG, mSpecificationdatas.size() + "");
			specifiationadapter.setColl(mSpecificationdatas);
			specifiationadapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
