/*
 * Shows one returned order that arrives as a serialized "entity" extra, copying its reason,
 * remark, creation time, shipping order number and creator into five text views. initView must run
 * before initData, because initData writes into the views that initView looks up.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.OrderReturn;

/** 退单 */
public class OrderReturnDetailsActivity extends BaseActivity {
	private OrderReturn entity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_order_returndetails);
		entity = (OrderReturn) getIntent().getSerializableExtra("entity");
		initView();
		initData();
	}

	private void initData() {
		reason.setText(entity.getReason());
		remark.setText(entity.getRemark());
		createTime.setText(entity.getCreateTime());
		// The view labelled as the return number shows the shipping order number.
		returnNo.setText(entity.getShippingOrderNo());
		creator.setText(entity.getCreator());
	}

	private TextView reason, remark, createTime, returnNo, creator;

	private void initView() {
		reason = (TextView) findViewById(R.id.returndetails_reason);
		createTime = (TextView) findViewById(R.id.returndetails_time);
		remark = (TextView) findViewById(R.id.returndetails_remark);
		returnNo = (TextView) findViewById(R.id.returndetails_no);
		creator = (TextView) findViewById(R.id.returndetails_creator);
	}

}
