/*
 * Collects a new truck's details and submits them with reqAddTruck. Type and specification are
 * picked in MyTruckTypeActivity through startActivityForResult. The specification picker needs the
 * type code, so the type must be chosen first, and changing the type clears the shown
 * specification. A successful TRUCK_ADD response closes the screen.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Truck;
import com.ixrera.shipper.net.NetRequest;

/**
 * 新增卡车：车牌号、车型（必填）、规格、载重、容积、长宽高、备注
 */
public class TruckAddEgt extends BaseActivity {
	/**
	 * Request codes that tell onActivityResult which picker returned.
	 */
	private final static int REQUEST_TYPE = 101;
	private final static int REQUEST_SPECIFICATION = 102;

	private EditText licenseNoEt, weightEt, volumeEt, lengthEt, widthEt, heightEt, remarkEt;
	private TextView typeTv, specificationTv;
	/**
	 * The code of the picked truck type, sent as the truck's type.
	 */
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_egt_truckadd);
		setTitleText("新增卡车");
		initView();
	}

	private void initView() {
		licenseNoEt = (EditText) findViewById(R.id.truckadd_no);
		typeTv = (TextView) findViewById(R.id.truckadd_type);
		specificationTv = (TextView) findViewById(R.id.truckadd_specification);
		weightEt = (EditText) findViewById(R.id.truckadd_weight);
		volumeEt = (EditText) findViewById(R.id.truckadd_volume);
		lengthEt = (EditText) findViewById(R.id.truckadd_length);
		widthEt = (EditText) findViewById(R.id.truckadd_width);
		heightEt = (EditText) findViewById(R.id.truckadd_height);
		remarkEt = (EditText) findViewById(R.id.truckadd_remark);
		typeTv.setOnClickListener(this);
		specificationTv.setOnClickListener(this);
		findViewById(R.id.truckadd_commit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.truckadd_type:
			// Opened in type mode; the result sets type and the shown type name.
			startActivityForResult(new Intent(myApp, MyTruckTypeActivity.class).putExtra("mode", "type"), REQUEST_TYPE);
			break;
		case R.id.truckadd_specification:
			// 规格按车型查询
			if (type == null) {
				showToast("请先选择车型");
			} else {
				// Passes the chosen type code so that the picker can list that type's
				// specifications.
				startActivityForResult(new Intent(myApp, MyTruckTypeActivity.class).putExtra("mode", "specification")
						.putExtra("type", type), REQUEST_SPECIFICATION);
			}
			break;
		case R.id.truckadd_commit:
			// Checks run in order and stop at the first failure. Only the plate number and the
			// type are required; the other fields are sent as typed, possibly empty.
			if (TextUtils.isEmpty(licenseNoEt.getText())) {
				showToast("车牌号不能为空");
			} else if (type == null) {
				showToast("车型不能为空");
			} else {
				// 行驶证照片不填：NetClient 忽略空文件
				Truck truck = new Truck();
				// Each text is trimmed before it is set on the Truck.
				truck.setTruckLicenseNo(licenseNoEt.getText().toString().trim());
				truck.setType(type);
				truck.setLoadWeight(weightEt.getText().toString().trim());
				truck.setLimitLoadVolume(volumeEt.getText().toString().trim());
				truck.setLength(lengthEt.getText().toString().trim());
				truck.setWidth(widthEt.getText().toString().trim());
				truck.setHeight(heightEt.getText().toString().trim());
				truck.setRemark(remarkEt.getText().toString().trim());
				getNetClient().reqAddTruck(getUid(), truck);
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves type and the shown texts unchanged.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		// MyTruckTypeActivity returns "value" (the code) with "type" (the type's name) or
		// "category" (the specification's name).
		case REQUEST_TYPE:
			type = data.getStringExtra("value");
			typeTv.setText(data.getStringExtra("type"));
			// 换车型后规格需重选
			specificationTv.setText("");
			break;
		case REQUEST_SPECIFICATION:
			// The specification name only fills this TextView; nothing in this screen stores it or
			// sends it with the truck.
			specificationTv.setText(data.getStringExtra("category"));
			break;
		}
	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		// Only TRUCK_ADD closes the screen; errors leave the form filled for another try.
		if (request == NetRequest.TRUCK_ADD) {
			showToast("添加成功");
			finish();
		}
	}
}
