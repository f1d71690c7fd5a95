/*
 * Shows ErrorOrder records as rows of item_errororder, with the shipping order number, remark and
 * creation time. Rows are inflated once and their three TextViews cached in a ViewHolder stored as
 * the row tag; recycled rows are only rebound. getCount returns zero for a null list, and setColl
 * replaces the list without triggering a redraw.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.ErrorOrder;

import java.util.List;

public class OrderErrorAdapter extends BaseAdapter {
	/**
	 * Held by reference; after setColl, call notifyDataSetChanged to refresh the list.
	 */
	private List<ErrorOrder> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public OrderErrorAdapter(Context context, List<ErrorOrder> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	public List<ErrorOrder> getColl() {
		return coll;
	}

	public void setColl(List<ErrorOrder> coll) {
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
		ErrorOrder entity = coll.get(position);
		ViewHolder vh = null;
		// Reuses a recycled row's holder when available, avoiding repeated inflation.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_errororder, null);
			vh.orderNo = (TextView) convertView.findViewById(R.id.orderNo);
			vh.remark = (TextView) convertView.findViewById(R.id.remark);
			vh.time = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// All three fields are set on every bind, so recycled rows carry no stale text.
		vh.orderNo.setText(entity.getShippingOrderNo());
		vh.remark.setText(entity.getRemark());
		vh.time.setText(entity.getCreateTime());
		return convertView;
	}

	class ViewHolder {
		TextView orderNo;
		TextView remark;
		TextView time;
	}

}
