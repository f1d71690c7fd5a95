/*
 * Lets a user file a complaint against an order or, when the "mode" extra is "modify", edit an
 * existing one prefilled from intent extras. Tapping the type field opens a picker, and its result
 * sets both the shown description and the code sent to the server. Commit checks the inputs, then
 * sends an add or edit request with the current location, and any successful response shows a
 * toast and closes the screen.
 */
package com.ixrera.shipper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.MyApp;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Complaints;
import com.ixrera.shipper.net.NetRequest;

/**
 * 订单投诉：新增投诉，mode 为 "modify" 时修改已有投诉
 * 
 */
public class ComplaintsOrderAdd extends BaseActivity
{
	/**
	 * Request code that onActivityResult matches to recognise the type picker's reply.
	 */
	private final static int REQUEST_COMPLAINTSTYPE = 101;

	private TextView orderTv, typeTv;
	private EditText contenEt;
	private Button complaintsBtn;
	private Complaints entity;
	/**
	 * type is the code sent to the server, separate from the description shown in typeTv; id is
	 * set only in modify mode.
	 */
	private String type, mode, id, orderNo;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_complaintsadd);
		setTitleText("投诉");
		entity = new Complaints();
		mode = getIntent().getStringExtra("mode");
		initView();
	}

	private void initView()
	{
		orderTv = (TextView) findViewById(R.id.complaints_details_orderno);
		orderNo = getIntent().getStringExtra("orderNo");
		orderTv.setText("订单号  " + getIntent().getStringExtra("orderNo"));
		typeTv = (TextView) findViewById(R.id.complaints_details_type);
		typeTv.setOnClickListener(this);
		contenEt = (EditText) findViewById(R.id.complaints_details_content);
		findViewById(R.id.complaints_details_commit).setOnClickListener(this);
		complaintsBtn = (Button) findViewById(R.id.complaints_details_mycomplaint);
		complaintsBtn.setOnClickListener(this);
		// The "mode" extra must be present, because equals is called on it directly.
		if (mode.equals("modify"))
		{
			setTitleText("修改投诉");
			type = getIntent().getStringExtra("type");
			typeTv.setText(getIntent().getStringExtra("typeDesc"));
			contenEt.setText(getIntent().getStringExtra("content"));
			id = getIntent().getStringExtra("id");
			// When editing, the link to this order's complaint list is hidden.
			complaintsBtn.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
		case R.id.complaints_details_type:
			Intent intent = new Intent(myApp, BaseInforPayActivity.class);
			intent.putExtra("mode", "shipperComplaint");
			startActivityForResult(intent, REQUEST_COMPLAINTSTYPE);
			break;
		case R.id.complaints_details_mycomplaint:
			startActivity(new Intent(myApp, ShipperOrderComplaintsActivity.class).putExtra("orderNo", getIntent().getStringExtra("orderNo")));
			break;
		case R.id.complaints_details_commit:
			// Only the visible type text is checked, so in modify mode the type code comes from
			// the extras rather than from a picker choice.
			if (TextUtils.isEmpty(typeTv.getText()))
			{
				showToast("投诉类型不能为空");
			}
			else if (TextUtils.isEmpty(contenEt.getText()))
			{
				showToast("投诉内容不能为空");
			}
			else
			{
				// An edit sends the complaint id, while an add sends the order number; both read
				// the location from MyApp.location at the moment of submitting.
				if (mode.equals("modify"))
					getNetClient().reqEditComplaint(getUid(), id, type, contenEt.getText().toString().trim(), MyApp.location.getLatitude() + "", MyApp.location.getLongitude() + "");
				else
					getNetClient().reqAddComplaint(getUid(), orderNo, type, contenEt.getText().toString().trim(), MyApp.location.getLatitude() + "", MyApp.location.getLongitude() + "");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object obj)
	{
		super.onHttpSuccess(request, obj);
		switch (request)
		{
		case COMPLAINT_ADD:
			showToast("投诉成功");
			break;
		case COMPLAINT_EDIT:
			showToast("修改成功");
			break;
		default:
			break;
		}

		// The screen closes after every successful request, including request kinds not listed
		// above.
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
			case REQUEST_COMPLAINTSTYPE:
				System.out.println(data.getStringExtra("type"));
				// The picker returns the description under "type" and the code under "value".
				typeTv.setText(data.getStringExtra("type"));
				type = data.getStringExtra("value");
				break;
			default:
				break;
			}
		}
	}
}
