/*
 * Shows one complaint from values passed as intent extras, with each field rendered as a coloured
 * HTML label followed by its value. The right "修改" button opens `ComplaintsOrderAdd` in "modify"
 * mode and forwards the same extras to it. A missing extra shows as the text "null", because
 * string concatenation turns a null into that word.
 */
package com.ixrera.shipper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Complaints;

public class MyComplaintsDetails extends BaseActivity {

	/**
	 * 订单号
	 */
	private TextView orderNo;
	private TextView createTime;
	private TextView type;
	private TextView status;
	private TextView content;
	private Complaints entity;

	@Override
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_complaintsdatails);
		setRightText("修改");
		initView();

	}

	private void initView() {
		findViewById(R.id.base_right_tv).setOnClickListener(this);
		orderNo = (TextView) findViewById(R.id.complaint_orderno);
		createTime = (TextView) findViewById(R.id.complaint_createtime);
		type = (TextView) findViewById(R.id.complaint_type);
		status = (TextView) findViewById(R.id.complaint_status);
		content = (TextView) findViewById(R.id.complaint_content);
		// Labels are drawn in #448aca and values in #888888. The order number value has no font
		// tag, so it keeps the view's default colour.
		orderNo.setText(Html.fromHtml("<font color=#448aca>订单号： </font>" + getIntent().getStringExtra("orderno")));
		createTime.setText(Html.fromHtml("<font color=#448aca>创建时间   </font><font color=#888888>"
				+ getIntent().getStringExtra("createTime") + "</font>"));
		type.setText(Html.fromHtml("<font color=#448aca>类型  </font><font color=#888888>"
				+ getIntent().getStringExtra("typeDesc") + "</font>"));
		status.setText(Html.fromHtml("<font color=#448aca>状态  </font><font color=#888888>"
				+ getIntent().getStringExtra("status") + "</font>"));
		content.setText(Html.fromHtml("<font color=#448aca>评价内容  </font><font color=#888888>"
				+ getIntent().getStringExtra("content") + "</font>"));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		case R.id.base_right_tv:
			// Forwards the complaint for editing and renames the key "orderno" to "orderNo" for
			// the next screen. Both the `type` code and its description `typeDesc` are passed
			// along.
			intent = new Intent(myApp, ComplaintsOrderAdd.class);
			intent.putExtra("mode", "modify");
			intent.putExtra("id", getIntent().getStringExtra("id"));
			intent.putExtra("type", getIntent().getStringExtra("type"));
			intent.putExtra("orderNo", getIntent().getStringExtra("orderno"));
			intent.putExtra("content", getIntent().getStringExtra("content"));

			intent.putExtra("typeDesc", getIntent().getStringExtra("typeDesc"));
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
