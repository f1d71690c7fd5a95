/*
 * Shows a truck passed in the truck extra as labelled lines, one TextView per field, without any
 * request.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Truck;

/**
 * 卡车详情
 */
public class TruckInformationEgt extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_egt_truckinfo);
		setTitleText("卡车详情");
		// The extra must hold a Truck; it is used without a null check.
		Truck truck = (Truck) getIntent().getSerializableExtra("truck");
		// Each label ends in two spaces that separate it from the value.
		setText(R.id.truckinfo_no, "车牌号  ", truck.getTruckLicenseNo());
		setText(R.id.truckinfo_type, "车型  ", truck.getTypeDesc());
		setText(R.id.truckinfo_status, "状态  ", truck.getStatusDesc());
		setText(R.id.truckinfo_weight, "载重  ", truck.getLoadWeight());
		setText(R.id.truckinfo_volume, "容积  ", truck.getLimitLoadVolume());
		// Example: length 4.2, width 1.8 and height 1.9 show as 尺寸  4.2 x 1.8 x 1.9.
		setText(R.id.truckinfo_size, "尺寸  ", truck.getLength() + " x " + truck.getWidth() + " x " + truck.getHeight());
		setText(R.id.truckinfo_remark, "备注  ", truck.getRemark());
	}

	// 空值不显示 "null"
	private void setText(int id, String label, Object value) {
		((TextView) findViewById(id)).setText(label + (value == null ? "" : value));
	}
}
