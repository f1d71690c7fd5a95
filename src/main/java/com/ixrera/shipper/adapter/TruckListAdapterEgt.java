/*
 * Displays trucks in a list, one row per Truck with its licence plate, status and a spec line
 * built from type, load volume and load weight. The truck list is read by index, replaced through
 * setColl and counted as zero rows when null. Each row's three text views are found once on
 * inflation and reused through a ViewHolder stored in the view's tag.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Truck;

import java.util.List;

public class TruckListAdapterEgt extends BaseAdapter {
	private Context context;
	private List<Truck> coll;
	private LayoutInflater mInflater;

	public TruckListAdapterEgt(Context context, List<Truck> coll) {
		this.context = context;
		this.coll = coll;
		mInflater = LayoutInflater.from(context);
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
		// The truck is fetched before the row is prepared, so a position outside the list throws
		// before anything is inflated.
		Truck entity = coll.get(position);
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_egt_turcklist, null);
			vh.truckNo = (TextView) convertView.findViewById(R.id.truck_no);
			vh.truckstatus = (TextView) convertView
					.findViewById(R.id.truck_status);
			vh.truckType = (TextView) convertView.findViewById(R.id.truck_type);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.truckNo.setText(entity.getTruckLicenseNo());// 车牌号
		// The next statement joins the type, the volume followed by 方 (cubic metres) and the
		// weight followed by 吨 (tonnes), separated by three spaces each. Type X, volume 10 and
		// weight 5 give "X   10方   5吨".
		vh.truckstatus.setText(entity.getStatusDesc());
		// 车型描述
		vh.truckType.setText(entity.getTypeDesc() + "   "
				+ entity.getLimitLoadVolume() + "方" + "   "
				+ entity.getLoadWeight() + "吨");
		return convertView;
	}

	public List<Truck> getColl() {
		return coll;
	}

	public void setColl(List<Truck> coll) {
		this.coll = coll;
	}

	/**
	 * The private fields are still readable from getView because the holder is an inner class of
	 * the adapter.
	 */
	class ViewHolder {
		private TextView truckNo;
		private TextView truckstatus;
		private TextView truckType;
	}
}
