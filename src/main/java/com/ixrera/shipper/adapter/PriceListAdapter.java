/*
 * Shows a price breakdown as a list of charges, one row per Charges with its name and total price.
 * The list comes from the constructor, can be replaced through setColl, and gives zero rows when
 * null. Rows are recycled through a ViewHolder held in each view's tag, so the two text lookups
 * happen only when a row is first inflated.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Charges;

import java.util.List;

public class PriceListAdapter extends BaseAdapter {
	private List<Charges> coll;
	private LayoutInflater mInflater;
	private Context context ;
	
	public PriceListAdapter(Context ctx,List<Charges> coll){
		context = ctx;
		this.coll = coll;
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return coll==null?0:coll.size();
	}

	@Override
	public Object getItem(int positon) {
		return coll.get(positon);
	}

	@Override
	public long getItemId(int positon) {
		return positon;
	}

	@Override
	public View getView(int positon, View convertView, ViewGroup parent) {
		ViewHolder vh;
		Charges e = coll.get(positon);
		// A row is inflated only when there is nothing to recycle. Otherwise the cached holder is
		// reused and both fields are rewritten below.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_pricelist, null);
			vh = new ViewHolder();
			vh.name = (TextView)convertView.findViewById(R.id.pricelist_name);
			vh.price = (TextView)convertView.findViewById(R.id.pricelist_price);
			convertView.setTag(vh);
		}else {
			vh = (ViewHolder)convertView.getTag();
		}
		vh.name.setText(e.getName());
		// The total price is shown as the Charges object provides it, with no formatting added
		// here.
		vh.price.setText(e.getTotalPrice());
		return convertView;
	}

	



	public List<Charges> getColl() {
		return coll;
	}

	public void setColl(List<Charges> coll) {
		this.coll = coll;
	}



	class ViewHolder{
		TextView name;
		TextView price;
	}
}
