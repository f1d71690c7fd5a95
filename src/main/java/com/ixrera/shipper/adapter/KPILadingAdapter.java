/*
 * Binds Lading records to rows of the item_kpi layout. Each row shows the ship and delivery city
 * plus address, the lading bill number, and the send car date next to the time drawable. New rows
 * are inflated with their TextViews cached in a ViewHolder tag; recycled rows reuse that holder
 * and are only rebound. The list is held by reference and can be replaced through setColl, after
 * which the caller must call notifyDataSetChanged to refresh.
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
import com.ixrera.shipper.entity.Lading;

import java.util.List;

public class KPILadingAdapter extends BaseAdapter {
	/**
	 * Shared by getCount, getItem and getView; only getCount guards against null.
	 */
	private List<Lading> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public KPILadingAdapter(Context context, List<Lading> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	public List<Lading> getColl() {
		return coll;
	}

	public void setColl(List<Lading> coll) {
		this.coll = coll;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the widget never calls getView. Otherwise the size
		// is printed to standard output on every call before being returned.
		if (coll == null) {
			return 0;
		} else {
			System.out.println("collsize" + coll.size());
			return coll.size();
		}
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
		Lading entity = coll.get(position);
		ViewHolder vh = null;
		// Reuses the recycled row's ViewHolder when present, which avoids repeated inflation and
		// view lookups while scrolling.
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
		// Concatenates with no separator; for example, a description "X" and an address "Y"
		// display as "XY", and a null part shows as null.
		vh.shipCity.setText(entity.getShipCityDesc()+entity.getShipAddress());
		vh.deliveryCity.setText(entity.getDeliveryCityDesc()+entity.getDeliveryAddress());
		vh.orderNo.setText(entity.getLadingBillNo());
		// Bounds must be set before setCompoundDrawables, or the left drawable is not drawn. The
		// minimum width and height give the drawable its natural size.
		Drawable d = context.getResources().getDrawable(R.drawable.time);
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		vh.startTime.setCompoundDrawables(d, null, null, null);
		// Only startTime carries a date here; endTime is left as the layout defines it.
		vh.startTime.setText(entity.getSendCarDate());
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
