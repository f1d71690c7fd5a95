/*
 * Lists truck trace points, one row per TruckTrace with its address, driver name, licence plate
 * and creation time. The adapter reads its list by position and treats null as empty in getCount.
 * setColl swaps in a new list, which the rows reflect on the next redraw. Text views are looked up
 * once per inflated row and kept in a ViewHolder in the view's tag for reuse.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.TruckTrace;

import java.util.List;

public class TruckTraceAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mInflater;
	private List<TruckTrace> coll;

	public TruckTraceAdapter(Context context, List<TruckTrace> coll) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.coll = coll;
	}

	@Override
	public int getCount() {
		return coll == null ? 0 : coll.size();
	}
	public List<TruckTrace> getColl() {
		return coll;
	}

	public void setColl(List<TruckTrace> coll) {
		this.coll = coll;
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
		// The entity is read before the view is prepared, so a position at or past the list size
		// throws before any inflation.
		TruckTrace entity = coll.get(position);
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_trucktrace, null);
			vh.address = (TextView) convertView
					.findViewById(R.id.trucktrace_address);
			vh.name = (TextView) convertView
					.findViewById(R.id.trucktrace_name);
			vh.truckNo = (TextView) convertView
					.findViewById(R.id.trucktrace_truckno);
			vh.time = (TextView) convertView
					.findViewById(R.id.trucktrace_time);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// All four fields are overwritten for each row, which clears what a recycled view showed
		// before.
		vh.address.setText(entity.getAddress());
		vh.name.setText(entity.getDriverName());
		vh.truckNo.setText(entity.getTruckLicenseNo());
		vh.time.setText(entity.getCreateTime());

		return convertView;
	}

	class ViewHolder {
		TextView address;// 地址描述
		TextView name;// 司机姓名
		TextView truckNo;// 车牌号
		TextView time;// 创建时间
	}
}
