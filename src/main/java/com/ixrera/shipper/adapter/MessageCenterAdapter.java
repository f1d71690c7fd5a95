/*
 * Shows MessageCenterEntity records as rows of item_message, with a delete icon that appears only
 * in delete mode. getView inflates or reuses a row through a ViewHolder tag, applies the current
 * mode to the icon's visibility, then fills title, details and time. removeItem deletes from the
 * shared list and redraws, while setMode only changes the field read at the next bind.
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
import com.ixrera.shipper.entity.MessageCenterEntity;

import java.util.List;

/**
 * 消息Adapter
 */
public class MessageCenterAdapter extends BaseAdapter {
	/**
	 * 删除模式
	 */
	public static final int MODE_DEL = 102;
	/**
	 * 正常模式
	 */
	public static final int MODE_NORMAL = 101;

	/**
	 * Compared only against MODE_DEL, so any other value, including MODE_NORMAL, hides the delete
	 * icon. A change through setMode shows only when rows are rebound, for example after
	 * notifyDataSetChanged.
	 */
	private int mode;

	private List<MessageCenterEntity> coll;

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public MessageCenterAdapter(Context context, List<MessageCenterEntity> coll,
			int mode) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.coll = coll;
		this.mode = mode;
	}

	@Override
	public int getCount() {
		// Calls size() directly, so the list must be non-null, unlike the adapters that map null
		// to zero.
		return coll.size();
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

		MessageCenterEntity entity = coll.get(position);
		ViewHoder viewHolder;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_message, null);
			viewHolder = new ViewHoder();
			viewHolder.del= (ImageView) convertView.findViewById(R.id.message_del_iv);
			viewHolder.details = (TextView) convertView
					.findViewById(R.id.message_content);
			viewHolder.time= (TextView) convertView
					.findViewById(R.id.message_time);
			viewHolder.title= (TextView) convertView
					.findViewById(R.id.message_title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHoder) convertView.getTag();
		}

		// Visibility is set on both branches because a recycled row may still carry the state from
		// the other mode.
		if(mode== MODE_DEL){
			viewHolder.del.setVisibility(View.VISIBLE);
		}else{
			viewHolder.del.setVisibility(View.GONE);
		}
		
		viewHolder.details.setText(entity.getDetails());
		viewHolder.title.setText(entity.getTitle());
		viewHolder.time.setText(entity.getTime());
		
		return convertView;
	}

	class ViewHoder {
		public TextView details;
		public ImageView del;
		public TextView title;
		public TextView time;
	}

	public void removeItem(int position) {
		// Removing by index shifts later items down; removing 1 from [a, b, c] leaves [a, c]. The
		// list must be mutable and the index in range, or List.remove throws. The change is made
		// in the caller's own list object, and notifyDataSetChanged then rebinds the visible rows.
		coll.remove(position);
		notifyDataSetChanged();
	}

	
	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public List<MessageCenterEntity> getColl() {
		return coll;
	}

	public void setColl(List<MessageCenterEntity> coll) {
		this.coll = coll;
	}

}
