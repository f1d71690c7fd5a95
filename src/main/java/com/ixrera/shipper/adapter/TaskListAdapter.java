/*
 * Sets up a task row layout with consignor and consignee names, phones, addresses, required dates
 * and an unloading message, but binds no data to it. getCount returns 0, so a list view using this
 * adapter shows no rows. getItem returns null and getItemId returns 0 for any position.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;

public class TaskListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	
	/**
	 * Only the inflater is kept; no data source is passed in or stored.
	 */
	public TaskListAdapter(Context context){
		mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// The nine text views are looked up once per fresh row and cached in the tag. A recycled
		// row takes its holder back from the tag instead.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_task, null);
			vh.consignee = (TextView)convertView.findViewById(R.id.task_consignee);
			vh.consigneeAddress = (TextView)convertView.findViewById(R.id.task_consigneeaddress);
			vh.consigneeDate = (TextView)convertView.findViewById(R.id.task_consigneedate);
			vh.consigneeMobile = (TextView)convertView.findViewById(R.id.task_consigneemobile);
			vh.consignor = (TextView)convertView.findViewById(R.id.task_consignor);
			vh.consignorAddress = (TextView)convertView.findViewById(R.id.task_consignoraddress);
			vh.consignorDate = (TextView)convertView.findViewById(R.id.task_consignordate);
			vh.consignorMobile = (TextView)convertView.findViewById(R.id.task_consignormobile);
			vh.consignorMeessage = (TextView)convertView.findViewById(R.id.task_consignormessage);
			convertView.setTag(vh);
		}else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		return null;
	}

	class ViewHolder{
		TextView consignor;// 发货人
		TextView consignorMobile;// 发货人手机
		TextView consignorMeessage;// 卸货信息
		TextView consignorAddress;// 发货人地址
		TextView consigneeDate;// 要求到货时间
		TextView consigneeAddress;// 收货人地址
		TextView consignorDate;// 要求装货时间
		TextView consignee;// 收货人
		TextView consigneeMobile;// 收货人手机
	}
}
