/*
 * Feeds a ListView with one row per BaseInfo, showing its remark as the truck type's name, using
 * the same row layout as the specification list.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.BaseInfo;

import java.util.List;

/**
 * 车型列表：每行显示一个车型的名称
 */
public class MyTruckTypeAdapter extends BaseAdapter {
	private List<BaseInfo> coll;
	private LayoutInflater mInflater;

	public MyTruckTypeAdapter(Context context, List<BaseInfo> coll) {
		mInflater = LayoutInflater.from(context);
		this.coll = coll;
	}

	/**
	 * Swaps the list only; call notifyDataSetChanged afterwards.
	 */
	public void setColl(List<BaseInfo> coll) {
		this.coll = coll;
	}

	@Override
	public int getCount() {
		// Null means no rows yet.
		return coll == null ? 0 : coll.size();
	}

	@Override
	public Object getItem(int position) {
		return coll.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no recycled row is given.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_paybaseinfo, null);
		}
		((TextView) convertView.findViewById(R.id.paybaseinfo_remark)).setText(coll.get(position).getRemark());
		return convertView;
	}
}
