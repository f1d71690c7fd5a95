/*
 * Shows Order records as rows of item_ordermanger, with order number, consignee, start and end
 * city descriptions, status description and a formatted creation time. getView inflates a row only
 * when none is recycled and caches its TextViews in a ViewHolder stored as the tag; every bind
 * then rewrites all six fields. getCount treats a null list as empty. setColl swaps the list by
 * reference, and the caller must notify the adapter to redraw.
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

public class OrderListAdapter extends BaseAdapter{
	
	
	/**
	 * Shared by every adapter method; getItem and getView assume it is non-null, and only getCount
	 * guards against null.
	 */
	private List<Order> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public OrderListAdapter(Context context, List<Order> coll) {
		
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.coll = coll;
	
	}
	
	
	

	public List<Order> getColl() {
		return coll;
	}




	public void setColl(List<Order> coll) {
		this.coll = coll;
	}




	@Override
	public int getCount() {
		
		// Zero rows for a null list means the widget never requests items from it.
		return coll==null?0:coll.size();
		
	}

	@Override
	public Object getItem(int position) {
		return coll.get(position);
	}

	/**
	 * The row position doubles as the id, so ids shift when the list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Order entity = coll.get(position);
		
		ViewHolder viewHolder ;
		
		// A new row is inflated and its views looked up once; afterwards the cached holder in the
		// tag is reused.
		if(convertView==null){
			
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_ordermanger, null);
			viewHolder.consignee = (TextView) convertView.findViewById(R.id.item_ordermanger_consignee);
			viewHolder.createtime = (TextView) convertView.findViewById(R.id.item_ordermanger_createtime);
			viewHolder.endAdress = (TextView) convertView.findViewById(R.id.item_ordermanger_endadress);
			viewHolder.startAdress = (TextView) convertView.findViewById(R.id.item_ordermanger_startadress);
			viewHolder.orderstate = (TextView) convertView.findViewById(R.id.item_ordermanger_orderstate);
			viewHolder.orderno = (TextView) convertView.findViewById(R.id.item_ordermanger_orderno);
			convertView.setTag(viewHolder);
			
		}else{
			
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		  viewHolder.consignee.setText(entity.getConsigneeName());
		  // The raw creation time goes through Util.printDate before display.
		  viewHolder.createtime.setText(Util.printDate(entity.getCreateTime()));
		  // The end and start fields show only the city descriptions, not full addresses.
		  viewHolder.endAdress.setText(entity.getDeliveryCityDesc());
		  viewHolder.startAdress.setText(entity.getShipCityDesc());
		  viewHolder.orderstate.setText(entity.getStatusDesc());
		  viewHolder.orderno.setText(entity.getOrderNo());
		
		
		
		return convertView;
	}
	
	
	
	
	
	
	
	
	class ViewHolder{
		
		TextView orderno;
		
		TextView consignee;
		
		TextView endAdress;
		
		TextView startAdress;
		
		TextView orderstate;
		
		TextView createtime; 
	}

}
