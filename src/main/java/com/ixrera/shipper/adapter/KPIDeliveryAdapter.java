/*
 * Binds Delivery records to rows of the item_kpi layout. Each row shows the ship and delivery city
 * descriptions, the delivery bill number, and the sign date next to the time drawable. Rows are
 * inflated once, and their TextViews are cached in a ViewHolder stored as the row tag; later binds
 * reuse them and only reset text. getCount returns zero for a null list, while getItem and getView
 * index the list directly.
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
import com.ixrera.shipper.entity.Delivery;

import java.util.List;

public class KPIDeliveryAdapter extends BaseAdapter {
	/**
	 * Replaced by setColl without a redraw; call notifyDataSetChanged after swapping it.
	 */
	private List<Delivery> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public KPIDeliveryAdapter(Context context, List<Delivery> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	public List<Delivery> getColl() {
		return coll;
	}

	public void setColl(List<Delivery> coll) {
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
		Delivery entity = coll.get(position);
		ViewHolder vh = null;
		// A null convertView means the widget has no row to recycle, so one is inflated and its
		// views are looked up once.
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
		// Only the city descriptions are shown here; the addresses are not appended as in the
		// damage, lading and receipt adapters.
		vh.shipCity.setText(entity.getShipCityDesc());
		vh.deliveryCity.setText(entity.getDeliveryCityDesc());
		vh.orderNo.setText(entity.getDeliveryBillNo());
		// The drawable is fetched on every bind. setBounds is needed because setCompoundDrawables
		// draws nothing for a drawable without bounds; here the bounds are set to the drawable's
		// minimum size.
		Drawable d = context.getResources().getDrawable(R.drawable.time);
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		vh.startTime.setCompoundDrawables(d, null, null, null);
		// endTime is never written by this adapter, so it shows whatever text the item_kpi layout
		// defines.
		vh.startTime.setText(entity.getSignDate());
		// Cleared on each bind so a recycled row shows no leftover status.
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
