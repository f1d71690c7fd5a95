/*
 * Lists shipping orders as waybill rows showing order number, ship and delivery cities, creation
 * date and cargo value. Each row can show a check box and shows an image for the full or less load
 * type. Check states live in a static map from position to Boolean that all instances share. The
 * constructor replaces that map, and initData, run by the constructor and by setColl, fills it
 * with false. getView reads the map, the show-check-box flag and the type field on each call, so
 * changes to them appear once rows are redrawn.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.ShippingOrder;

import java.util.HashMap;
import java.util.List;

public class WaybillAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mInflater;

	public static final int FULL_TYPE = 2;
	public static final int LESS_TYPE = 1;
	private List<ShippingOrder> coll;
	private boolean isShowCb = false;
	private int type = FULL_TYPE;
	/**
	 * The map is static, so creating a new adapter discards the states of any earlier one, and
	 * every caller of getIsSelected sees the latest map.
	 */
	public static HashMap<Integer, Boolean> isSelected;

	public WaybillAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		isSelected = new HashMap<Integer, Boolean>();

		// coll is still null here, so getCount is 0 and only keys 0 to 9 are set.
		initData();
	}

	/**
	 * Sets positions 0 to 9, and every further position of the list, to unchecked.
	 */
	public void initData() {
		// Keys are only added or reset, never removed. A list of 15 sets keys 0 to 14 to false; a
		// later list of 3 resets keys 0 to 9 and leaves keys 10 to 14 in the map.
		for (int i = 0; i < Math.max(10, getCount()); i++) {
			getIsSelected().put(i, false);
		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * This flips the flag rather than setting it, so two calls restore the previous state.
	 */
	public void setIsShowCb() {
		this.isShowCb = !isShowCb;
	}

	public List<ShippingOrder> getColl() {
		return coll;
	}

	public void setColl(List<ShippingOrder> coll) {
		this.coll = coll;
		// Resetting after the swap returns every check state to false whenever a new list arrives.
		initData();
	}

	@Override
	public int getCount() {
		return coll == null ? 0 : coll.size();
	}

	@Override
	public Object getItem(int position) {
		return coll.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		ShippingOrder entity = coll.get(position);
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_egt_waybill, null);
			vh.cb1 = (CheckBox) convertView.findViewById(R.id.scheduling_bg);
			vh.typeimg = (ImageView) convertView
					.findViewById(R.id.scheduling_typeimg);
			vh.inquiryNo = (TextView) convertView
					.findViewById(R.id.scheduling_inquiryno);
			vh.shipAddress = (TextView) convertView
					.findViewById(R.id.scheduling_shipadress);
			vh.deliveryAddress = (TextView) convertView
					.findViewById(R.id.scheduling_deliveryaddress);
			vh.planStartTime = (TextView) convertView
					.findViewById(R.id.scheduling_planstarttime);
			vh.priceTv = (TextView) convertView
					.findViewById(R.id.scheduling_price_tv);
			vh.state = (TextView) convertView
					.findViewById(R.id.scheduling_state);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		if (isShowCb) {
			vh.cb1.setVisibility(View.VISIBLE);
		} else {
			vh.cb1.setVisibility(View.GONE);
		}
		try {
			// The map is keyed by position, so a check stays with the row index, not with the
			// order. A position missing from the map unboxes null and throws, and the catch then
			// skips setting the box.
			vh.cb1.setChecked(getIsSelected().get(position));
		} catch (Exception e) {
		}
		// Any type other than LESS_TYPE, including the default FULL_TYPE, shows the full image.
		if (type == LESS_TYPE) {
			vh.typeimg.setBackgroundResource(R.drawable.less);
		} else {
			vh.typeimg.setBackgroundResource(R.drawable.full);
		}

		// The order number gets a fixed text prefix, and further down the cargo value is shown
		// after a yuan sign exactly as getCargoValue returns it.
		vh.inquiryNo.setText("托运单号  " + entity.getShippingOrderNo());
		vh.shipAddress.setText(entity.getShipCityDesc());
		vh.deliveryAddress.setText(entity.getDeliveryCityDesc());
		vh.planStartTime.setText(entity.getCreateDate());
		vh.priceTv.setText("￥" + entity.getCargoValue());
		return convertView;
	}

	/**
	 * 判断CheckBox状态的数据集合
	 */
	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	/**
	 * This replaces the map for every instance, and later initData calls write into the new map.
	 */
	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		WaybillAdapter.isSelected = isSelected;
	}

	public class ViewHolder {
		public CheckBox cb1;
		public TextView inquiryNo;// 托运单号
		public ImageView typeimg;// 车辆要求
		public TextView shipAddress;// 出发地
		public TextView deliveryAddress;// 目的地
		public TextView planStartTime;// 创建时间
		public TextView planArriveTime;// 到达时间
		public TextView priceTv;// 货物价值
		public TextView state;
	}
}
