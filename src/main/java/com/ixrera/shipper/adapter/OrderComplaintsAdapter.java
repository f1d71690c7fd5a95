/*
 * Shows Complaints records as rows of item_ordercomplaints, with order number, type description,
 * creation time and remark. A mode field switches a per-row delete icon between hidden
 * (TYPE_NORMAI) and visible (any other value), applied on each bind. Rows are built once with a
 * ViewHolder tag and reused. removeItem deletes an entry by index and redraws. setMode and setColl
 * only replace fields, so the caller must call notifyDataSetChanged to show their effect.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Complaints;

import java.util.List;

public class OrderComplaintsAdapter extends BaseAdapter {
	/**
	 * 删除状态
	 */
	public static final int TYPE_DELETE = 1;
	/**
	 * 正常状态
	 */
	public static final int TYPE_NORMAI = 2;

	/**
	 * The initializer is overwritten by the constructor's argument, so the starting mode is
	 * whatever the caller passes.
	 */
	private int mode = TYPE_NORMAI;

	private List<Complaints> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public OrderComplaintsAdapter(Context context, List<Complaints> coll,
			int mode) {
		this.coll = coll;
		this.context = context;
		this.mode = mode;
		mInflater = LayoutInflater.from(context);
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public List<Complaints> getColl() {
		return coll;
	}

	public void setColl(List<Complaints> coll) {
		this.coll = coll;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, which keeps getItem and getView from being asked for
		// positions.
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
		Complaints entity = coll.get(position);
		ViewHolder vh = null;
		// Listener and tag are attached only when a row is first inflated; recycled rows keep the
		// ones they were created with.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_ordercomplaints, null);
			vh.orderNo = (TextView) convertView.findViewById(R.id.orderNo);
			vh.content = (TextView) convertView.findViewById(R.id.content);
			vh.type = (TextView) convertView.findViewById(R.id.type);
			vh.time = (TextView) convertView.findViewById(R.id.time);
			vh.delete = (ImageView) convertView.findViewById(R.id.del_iv);
			vh.delete.setTag(position);

			vh.delete.setOnClickListener(new MyOnClickListener());

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// Both branches set visibility so a recycled row does not keep the icon state from an
		// earlier mode.
		if (mode == TYPE_NORMAI) {
			vh.delete.setVisibility(View.GONE);
		} else {
			vh.delete.setVisibility(View.VISIBLE);
		}

		// Every text field is rebound on each call, so recycled rows show only the current
		// record's values.
		vh.orderNo.setText(entity.getOrderNo());
		vh.type.setText(entity.getTypeDesc());
		vh.time.setText(entity.getCreateTime());
		vh.content.setText(entity.getRemark());
		return convertView;
	}

	class ViewHolder {
		TextView orderNo;
		TextView content;
		TextView type;
		TextView time;
		ImageView delete;
	}

	class MyOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			System.out.println("惦记了"+v.getTag());
		}
	}
	
	public void removeItem(int position) {
		// Removes from the same list object the caller passed in. Positions after the removed one
		// shift down by one, and an out-of-range index throws from List.remove.
		coll.remove(position);
		notifyDataSetChanged();
	}

}
