/*
 * Lists the trace entries of an order grouped by day. Each row shows the remark and the time of
 * day, and the first row of each day also shows a date header. Each journal date is split at its
 * spaces: part 0 is the day key and part 1 the time. getSectionForPosition reads the day key of
 * one entry, getPositionForSection scans from the start for the first entry with that key, and
 * getView compares the two to decide whether the header shows.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.TraceOrder;

import java.util.List;

public class OrderTraceNewAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<TraceOrder> coll;
	private Context context;

	public OrderTraceNewAdapter(Context context, List<TraceOrder> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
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
		ViewHolder vh;
		TraceOrder entity = coll.get(position);
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_trackorder, null);
			
			vh.message = (TextView) convertView.findViewById(R.id.item_trackorder_msg);
			vh.date = (TextView) convertView.findViewById(R.id.item_trackorder_date);
			vh.time = (TextView) convertView.findViewById(R.id.item_trackorder_time);
			convertView.setTag(vh);

		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// the date header is shown only on the first entry of each day
		String sortpart = getSectionForPosition(position);
		// Entries of one day must be adjacent. With day keys A, A, B, the first matches are 0 and
		// 2, so rows 0 and 2 show a header and row 1 hides it. If the keys ran A, B, A, row 2
		// would get no header. Each drawn row costs one scan of the list.
		if (position == getPositionForSection(sortpart)) {
			vh.date.setVisibility(View.VISIBLE);
			vh.date.setText(sortpart);
		}else {
			vh.date.setVisibility(View.GONE);
		}
		// The journal date must contain a space, because the text after it becomes the time. A
		// date without a space leaves only part 0, and index 1 throws
		// ArrayIndexOutOfBoundsException.
		vh.time.setText(entity.getJournalDate().split(" ")[1]);
		vh.message.setText(entity.getRemark());
		return convertView;
	}

	public List<TraceOrder> getColl() {
		return coll;
	}

	public void setColl(List<TraceOrder> coll) {
		this.coll = coll;
	}

	public String getSectionForPosition(int position) {
		return coll.get(position).getJournalDate().split(" ")[0];
	}

	public int getPositionForSection(String section) {
		int count = getCount();
		for (int i = 0; i < count; i++) {
			String sort = coll.get(i).getJournalDate().split(" ")[0];
			if (sort.equals(section)) {
				return i;
			}
		}
		// This is reached only when no entry has that day. getView never gets it, because its key
		// always comes from an entry in the list.
		return -1;
	}
	class ViewHolder {
		TextView creator;// 创建人
		TextView time;// 创建时间
		TextView message;// 沟通内容
		TextView date;
	}
}
