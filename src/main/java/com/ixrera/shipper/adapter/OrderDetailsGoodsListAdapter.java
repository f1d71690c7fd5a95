/*
 * Shows the cargo items of an order as rows of item_orderdetailscargoitem. Each row holds the
 * piece count, name, computed volume, gross weight, pack, goods type and delivery requirement
 * descriptions. getView logs the pack value, inflates or reuses a row through a ViewHolder tag,
 * and then fills every field from the CargoItem at that position. The list is fixed at
 * construction and has no setter.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.CargoItem;
import com.ixrera.shipper.util.Util;

import java.util.List;

/**
 * 运单详情的货物列表
 */
public class OrderDetailsGoodsListAdapter extends BaseAdapter {
	private List<CargoItem> coll; // 数据

	private Context context;// 上下文

	private LayoutInflater mInflater;// 布局加载器

	public OrderDetailsGoodsListAdapter(Context context, List<CargoItem> coll) {
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		
		// Calls size() directly, so the list passed to the constructor must be non-null.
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

		CargoItem entity = coll.get(position);
		
		// Logs the raw pack value under the tag cargopack on every bind. Appending "" turns a null
		// into the text null instead of throwing.
		Log.e("cargopack", entity.getCargoPack() + "");
		ViewHolder vh = null;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_orderdetailscargoitem, null);
			vh = new ViewHolder();
			vh.name = (TextView) convertView.findViewById(R.id.shipper_orderdetails_listname);
			vh.weight = (TextView) convertView.findViewById(R.id.shipper_orderdetails_listweight);
			vh.count = (TextView) convertView.findViewById(R.id.shipper_orderdetails_listcount);
			vh.volume = (TextView) convertView.findViewById(R.id.shipper_orderdetails_listvolume);
			vh.pack = (TextView) convertView.findViewById(R.id.shipper_orderdetails_listpack);
			vh.type = (TextView) convertView.findViewById(R.id.shipper_orderdetails_listtype);
			vh.required =(TextView) convertView.findViewById(R.id.shipper_orderdetails_listrequired);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// Appending "" makes this a String; passing a plain int to setText would be read as a
		// string resource id.
		vh.count.setText(entity.getPiece()+"");
		vh.name.setText(entity.getName());
		// The three dimensions are multiplied and divided by 1000000, turned into text, passed
		// through Util.getNumber, parsed as a float and formatted by Util.printnumber. For
		// example, float values 100, 50 and 40 give 200000, then 0.2 before formatting. If
		// getNumber returns text that is not a number, Float.parseFloat throws
		// NumberFormatException.
		vh.volume.setText(Util.printnumber(Float.parseFloat(Util.getNumber(entity.getHeight()*entity.getWidth()*entity.getLength()/1000000+""))));
		// String conversion here likewise keeps a numeric weight out of the resource-id overload
		// of setText.
		vh.weight.setText(entity.getGrossWeight()+"");
		vh.pack.setText(entity.getCargoPackDesc());
		vh.type.setText(entity.getGoodsTypeDesc());
		vh.required.setText(entity.getDeliveryRequireDesc());
		return convertView;
	}

	class ViewHolder {
		TextView weight;
		TextView type;
		TextView count;
		TextView volume;
		TextView name;
		TextView pack;
		TextView required;
	}

}
