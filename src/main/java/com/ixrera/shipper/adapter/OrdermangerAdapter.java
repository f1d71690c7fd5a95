/*
 * Supplies order rows to a list view. Each row shows the order number, status, consignee, start
 * and end city, and a creation time formatted by Util.printDate. The order list is held by
 * reference, replaced through setColl and counted as empty when null. getItem and getView read it
 * by index with no null check, so they rely on the list view asking only for positions below
 * getCount.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Order;
import com.ixrera.shipper.util.Util;

import java.util.List;

public class OrdermangerAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater mInflater;
	private List<Order> coll;

	public OrdermangerAdapter(Context context, List<Order> coll) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.coll = coll;
	}
	/**
	 * Returns the same list the adapter reads, so edits made through it appear in the rows after
	 * the next redraw.
	 */
	public List<Order> getColl() {
		return coll;
	}

	public void setColl(List<Order> coll) {
		this.coll = coll;
	}

	@Override
	public int getCount() {
		return coll==null?0:coll.size();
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
		ViewHolder viewHolder;
		Order entity = coll.get(position);
		// All six lookups happen only for a fresh row. Reused rows take the holder from the tag,
		// so the tag must always hold this adapter's ViewHolder or the cast fails.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_ordermanger, null);
			viewHolder.consignee = (TextView) convertView
					.findViewById(R.id.item_ordermanger_consignee);
			viewHolder.createtime = (TextView) convertView
					.findViewById(R.id.item_ordermanger_createtime);
			viewHolder.endAdress = (TextView) convertView
					.findViewById(R.id.item_ordermanger_endadress);
			viewHolder.startAdress = (TextView) convertView
					.findViewById(R.id.item_ordermanger_startadress);
			viewHolder.orderstate = (TextView) convertView
					.findViewById(R.id.item_ordermanger_orderstate);
			viewHolder.orderno = (TextView) convertView
					.findViewById(R.id.item_ordermanger_orderno);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Every field is set on every call, including for reused rows, so no text from a row's
		// previous order survives.
		viewHolder.consignee.setText(entity.getConsigneeName());
		// The stored creation time is passed through Util.printDate rather than shown as stored.
		viewHolder.createtime.setText(Util.printDate(entity
				.getCreateTime()));
		viewHolder.endAdress.setText(entity.getDeliveryCityDesc());
		viewHolder.startAdress.setText(entity.getShipCityDesc());
		viewHolder.orderstate.setText(entity.getStatusDesc());
		viewHolder.orderno.setText(entity.getOrderNo());
		return convertView;
	}

	class ViewHolder {
		TextView consignee;// 收货人
		TextView createtime;// 创建时间
		TextView endAdress;// 结束城市
		TextView startAdress;// 起始城市
		TextView orderstate;// 订单状态
		TextView orderno;// 订单编号
	}
}
