/*
 * Collects an order number and a keyword as complaint filters and returns them to the activity
 * that started this screen.
 */
package com.ixrera.shipper.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.net.NetRequest;

/**
 * 投诉筛选界面
 * 
 */
public class MyComplaintsScreening extends BaseActivity {

	/**
	 * 订单号
	 */
	private EditText orderNo;
	/**
	 * 关键字
	 */
	private EditText content;

	@Override
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_complaints_screening);

		orderNo = (EditText) findViewById(R.id.complaints_screening_orderno);
		content = (EditText) findViewById(R.id.complaints_screening_content);
		findViewById(R.id.complaints_screening_commit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

		case R.id.complaints_screening_commit:
			// The values are written into the launching intent as "orderNo" and "key" and returned
			// with `RESULT_OK`; empty fields come back as empty strings.
			getIntent().putExtra("orderNo", orderNo.getText().toString());
			getIntent().putExtra("key", content.getText().toString());
			setResult(RESULT_OK, getIntent());
			finish();
			break;
		}
	}

	/**
	 * Only delegates to `BaseActivity`.
	 */
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
	}
}
