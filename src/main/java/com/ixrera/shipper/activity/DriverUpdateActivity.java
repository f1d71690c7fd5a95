/*
 * Lets the user edit an existing driver or fill in a new driver's details, then sends the result
 * to the server. The intent's "type" extra picks the mode. In UPDATE mode the fields are prefilled
 * from a serialized Driver. The commit button copies the fields into a fresh Driver and sends an
 * update or member request. The network callback then either reopens the driver list or just
 * finishes.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Driver;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.PatternUtil;

public class DriverUpdateActivity extends BaseActivity {
	public static final int UPDATE=1;
	public static final int MEMBER=2;
	/**
	 * Stays UPDATE when the intent carries no "type" extra.
	 */
	private int type=UPDATE;
	private EditText name, identityNo, phoneNo, adress;
	/**
	 * driver is rebuilt from the fields on each commit; entity is the incoming record, set only in
	 * UPDATE mode and read by initData and the update branch.
	 */
	private Driver driver, entity;
	private View mobileView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_driver_update);
		driver=new Driver();
		// Any value other than UPDATE, not only MEMBER, takes the else branch and shows no
		// prefilled data.
		type=getIntent().getIntExtra("type", UPDATE);
		initView();
		if(type==UPDATE){
			entity = (Driver) getIntent().getSerializableExtra("driver");
			initData();
		}else {
			showToast("请完善司机信息");
		}
	}

	public void initData(){
		name.setText(entity.getName());
		identityNo.setText(entity.getIdentityNo());
		phoneNo.setText(entity.getTelephone());
		adress.setText(entity.getContactAddress());
	}

	private void initView() {
		name = (EditText) findViewById(R.id.driver_update_name);
		identityNo = (EditText) findViewById(R.id.driver_update_identitynumber);
		phoneNo = (EditText) findViewById(R.id.driver_update_telephone);
		adress = (EditText) findViewById(R.id.driver_update_adress);
		// The activity itself receives the click, and onClick dispatches on the view id.
		findViewById(R.id.driver_update_commit).setOnClickListener(this);
		phoneNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Empty text passes; only non-empty text that fails the phone pattern shows the
                // warning and pulls focus back.
                if (!hasFocus && !PatternUtil.isphoneNo(phoneNo.getText().toString())
                		&&!TextUtils.isEmpty(phoneNo.getText())){
                    showToast("电话号码输入有误  请重新输入");
                    // Focus is reclaimed through a message posted 100 ms later rather than inside
                    // this callback. The message's what is the view id, which the handler maps
                    // back to the field.
                    handler.sendEmptyMessageDelayed(R.id.driver_update_telephone, 100);
                }
            }
        });

		identityNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(identityNo.getText()) && !PatternUtil.isidNo(identityNo.getText().toString())){
                    showToast("身份证号码输入有误 请重新输入");
                    handler.sendEmptyMessageDelayed(R.id.driver_update_identitynumber, 100);
                }
            }
        });
	}

	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case R.id.driver_update_telephone:
				phoneNo.requestFocus();
				break;
			case R.id.driver_update_identitynumber:
				identityNo.requestFocus();
				break;
			}
		};
	};

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.driver_update_commit:
			driver.setName(name.getText().toString());
			driver.setIdentityNo(identityNo.getText().toString());
			driver.setTelephone(phoneNo.getText().toString());
			driver.setContactAddress(adress.getText().toString());
			// Only name and ID number are required; phone and address may be blank. The fields are
			// copied into driver before this check either way.
			if (!TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(identityNo.getText())){
				if(type==UPDATE){
					// The original id and creator are carried over so the update targets the
					// existing record.
					driver.setId(entity.getId());
					driver.setCreator(entity.getCreator());//司机创建人
					getNetClient().reqUpdateDriver(getUid(), driver);
				}else{
					getNetClient().reqDriverMember(getUid(),driver);
				}
			}
			else
				showToast("请完善信息");
			break;
		}
	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		switch (request) {
		case DRIVER_UPDATE:
			showToast("信息修改成功");
			// A successful update reopens the driver list before this screen finishes, while
			// member completion only finishes.
			closeOtherActicity();
			startActivity(new Intent(this, DriverListActivityEgt.class));
			finish();
			break;
		case DRIVER_MENBER:
			showToast("信息补全成功");
			finish();
			break;
		}
	}

	@Override
	protected void onHttpError(int result, NetRequest request, Object obj) {
		super.onHttpError(result, request, obj);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

}
