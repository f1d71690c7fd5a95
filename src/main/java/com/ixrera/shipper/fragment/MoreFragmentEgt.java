/*
 * Third page of the main screen: it wires five rows of its layout to one click handler. Two rows
 * open the information and message center screens. The other three open MessageCenterList with a
 * string type extra of order, waybill or driver.
 */
package com.ixrera.shipper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrera.shipper.BaseFragment;
import com.ixrera.shipper.R;
import com.ixrera.shipper.activity.InformationActivity;
import com.ixrera.shipper.activity.MessageCenterActivity;
import com.ixrera.shipper.activity.MessageCenterList;

/**
 * 主界面第三页：个人信息、消息中心，以及各类消息列表
 */
public class MoreFragmentEgt extends BaseFragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_egt_more, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	/**
	 * Needs the created view, because getView returns null before onCreateView has run.
	 */
	public void initView() {
		getView().findViewById(R.id.more_information).setOnClickListener(this);
		getView().findViewById(R.id.more_messagecenter).setOnClickListener(this);
		getView().findViewById(R.id.more_msg_order).setOnClickListener(this);
		getView().findViewById(R.id.more_msg_waybill).setOnClickListener(this);
		getView().findViewById(R.id.more_msg_driver).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any other id falls through without doing anything.
		switch (v.getId()) {
		case R.id.more_information:
			startActivity(new Intent(activity, InformationActivity.class));
			break;
		case R.id.more_messagecenter:
			startActivity(new Intent(activity, MessageCenterActivity.class));
			break;
		case R.id.more_msg_order:
			showMsgList("order");
			break;
		case R.id.more_msg_waybill:
			showMsgList("waybill");
			break;
		case R.id.more_msg_driver:
			showMsgList("driver");
			break;
		}
	}

	// MessageCenterList 按 type 列出消息库中该类消息
	private void showMsgList(String type) {
		// The extra is stored under "type" as a String, so the receiver has to read it with
		// getStringExtra.
		startActivity(new Intent(activity, MessageCenterList.class).putExtra("type", type));
	}
}
