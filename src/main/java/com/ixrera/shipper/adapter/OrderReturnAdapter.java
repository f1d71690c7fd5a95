/*
 * Feeds a list view with return records, one row per OrderReturn showing its shipping order
 * number, reason and creation time. The list is held by reference and can be swapped with setColl.
 * getCount treats a null list as empty, while getItem and getView index the list directly, so the
 * view may ask only for positions below getCount.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.OrderReturn;

import java.util.List;

public class OrderReturnAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mInflater;
	private List<OrderReturn> coll;

	public OrderReturnAdapter(Context context, List<OrderReturn> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	public List<OrderReturn> getColl() {
		return coll;
	}

	/**
	 * No change notification is sent here, so visible rows update only after the list view
	 * redraws.
	 */
	public void setColl(List<OrderReturn> coll) {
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
		ViewHolder vh;
		OrderReturn entity = coll.get(position);
		// A null convertView means there is no row to recycle, so a new row is inflated and its
		// three text views are looked up once and kept in the tag. A reused row gets that holder
		// back from its tag.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_returnorder, null);
			vh.orderNo = (TextView) convertView.findViewById(R.id.orderNo);
			vh.remark = (TextView) convertView.findViewById(R.id.remark);
			vh.time = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(vh);

		} else {
			vh = (ViewHolder) convertView.getTag();

		}

		vh.orderNo.setText(entity.getShippingOrderNo());
		vh.remark.setText(entity.getReason());
		vh.time.setText(entity.getCreateTime());

		return convertView;
	}

	class ViewHolder {
		TextView orderNo;
		TextView remark;
		TextView time;
	}
}
