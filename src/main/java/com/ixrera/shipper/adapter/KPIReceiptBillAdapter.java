/*
 * Binds ReceiptBill records to rows of the item_kpi layout. Each row shows the ship and delivery
 * city plus address, the waybill code, a labelled sign date with the time drawable, and the
 * record's timeout value in the status field. Rows are inflated once and their TextViews held in a
 * ViewHolder stored as the row tag, so recycled rows are only rebound. getCount treats a null list
 * as empty; getItem and getView index it directly.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.ReceiptBill;

import java.util.List;

public class KPIReceiptBillAdapter extends BaseAdapter {
	/**
	 * Held by reference; setColl replaces it without notifying, so the caller triggers the redraw.
	 */
	private List<ReceiptBill> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public KPIReceiptBillAdapter(Context context, List<ReceiptBill> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	public List<ReceiptBill> getColl() {
		return coll;
	}

	public void setColl(List<ReceiptBill> coll) {
		this.coll = coll;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ReceiptBill entity = coll.get(position);
		ViewHolder vh = null;
		// The inflate-or-reuse branch ensures every row has a ViewHolder tag before the setText
		// calls below dereference it.
		if (convertView == null) {
			vh = new ViewHolder();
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
		vh.shipCity.setText(entity.getShipCityDesc()+entity.getShipAddress());
		vh.deliveryCity.setText(entity.getDeliveryCityDesc()+entity.getDeliveryAddress());
		vh.orderNo.setText(entity.getWaybillCode());
		// The label, two spaces, then the date; a null date renders as the text null after the
		// label.
		vh.startTime.setText("签收日期"+"  "+entity.getSignDate());
		// Text and drawable are independent, so setting the drawable after the text still shows
		// both. Without setBounds, setCompoundDrawables would show no icon.
		Drawable d = context.getResources().getDrawable(R.drawable.time);
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		vh.startTime.setCompoundDrawables(d, null, null, null);
		// Unlike the other KPI adapters, the status is filled from the record, so each bind
		// overwrites the previous row's value. A null value displays as empty text.
		vh.status.setText(entity.getIsTimeOut());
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
