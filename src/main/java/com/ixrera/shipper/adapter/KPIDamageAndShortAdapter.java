/*
 * Binds a list of DamageAndLoss records to rows of the shared item_kpi layout. getCount reports
 * the list size, or zero when the list is null. getView inflates a row only when no recycled one
 * is given, caches its six TextViews in a ViewHolder kept as the row tag, then fills them from the
 * record at that position. The start and end time fields carry labelled loss and damage counts
 * here, and the status field is cleared.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.DamageAndLoss;

import java.util.List;

public class KPIDamageAndShortAdapter extends BaseAdapter {
	/**
	 * Backing list read directly by every adapter method. setColl swaps the reference without
	 * calling notifyDataSetChanged, so the caller must notify for the list to redraw.
	 */
	private List<DamageAndLoss> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public KPIDamageAndShortAdapter(Context context, List<DamageAndLoss> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		if (coll == null) {
			return 0;
		} else {
			System.out.println("collsize" + coll.size());
			return coll.size();
		}
	}

	public List<DamageAndLoss> getColl() {
		return coll;
	}

	public void setColl(List<DamageAndLoss> coll) {
		this.coll = coll;
	}

	@Override
	public Object getItem(int position) {
		// Indexes the list with no bounds or null check; positions come from the widget within 0
		// to getCount()-1.
		return coll.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DamageAndLoss entity = coll.get(position);
		ViewHolder vh = null;
		// Inflation and findViewById run only for a new row; a recycled row carries its ViewHolder
		// in the tag set below, so only the text is rebound.
		if (convertView == null) {
			vh = new ViewHolder();
			// With a null parent, the layout root's layout parameters are not resolved against the
			// list.
			convertView = mInflater.inflate(R.layout.item_kpi, null);
			vh.shipCity = (TextView) convertView.findViewById(R.id.kpi_shipcity);
            vh.deliveryCity = (TextView) convertView.findViewById(R.id.kpi_deliverycity);
            vh.orderNo = (TextView) convertView.findViewById(R.id.kpi_orderno);
            vh.startTime = (TextView) convertView.findViewById(R.id.kpi_starttime);
            vh.endTime = (TextView) convertView.findViewById(R.id.kpi_entime);
            vh.status = (TextView) convertView.findViewById(R.id.kpi_status);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// Description and address are joined with no separator, so "A" + "B" gives "AB"; a null
		// part prints as the text null.
		vh.shipCity.setText(entity.getShipCityDesc()+entity.getShipAddress());
		vh.deliveryCity.setText(entity.getDeliveryCityDesc()+entity.getDeliveryAddress());
		vh.orderNo.setText(entity.getOrderNumber());
		vh.startTime.setText("货差数  "+entity.getLossNumber());
		vh.endTime.setText("货损数  "+entity.getDamageNumber());
		// Cleared on every bind so a recycled row does not keep status text from an earlier item.
		vh.status.setText("");
		return convertView;
	}

	class ViewHolder {
        TextView shipCity;
        TextView deliveryCity;
        TextView orderNo;
        TextView startTime;
        TextView endTime;
        TextView status;
	}
}
