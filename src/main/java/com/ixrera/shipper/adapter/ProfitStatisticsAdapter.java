/*
 * Lists profit statistics records. Each row shows income total, spending total, profit, profit
 * margin and creation date, each after a fixed text label. It borrows the customer-complaint row
 * layout, so the holder fields and view ids carry complaint names while the values written into
 * them are profit figures. The list is shared by reference through getColl and setColl and counts
 * as empty when null.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.ProfitStatistics;

import java.util.List;

public class ProfitStatisticsAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mInflater;
	private List<ProfitStatistics> coll;
	
	public ProfitStatisticsAdapter(Context context,List<ProfitStatistics> coll){
		this.coll = coll;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	public List<ProfitStatistics> getColl() {
		return coll;
	}

	public void setColl(List<ProfitStatistics> coll) {
		this.coll = coll;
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
		ProfitStatistics entity = coll.get(position);
		if(convertView == null){
			vh = new ViewHolder();
			// Slots map as follows: customer name holds income, contact phone holds spending,
			// complaint time holds profit, order number holds margin, and complaint content holds
			// the creation date.
			convertView = mInflater.inflate(R.layout.item_customercomplaint, null);
			vh.customerName = (TextView)convertView.findViewById(R.id.CustomerComplaint_customerName);
			vh.contactPhone = (TextView)convertView.findViewById(R.id.CustomerComplaint_contactPhone);
			vh.complaintTime = (TextView)convertView.findViewById(R.id.CustomerComplaint_complaintTime);
			vh.orderNo = (TextView)convertView.findViewById(R.id.CustomerComplaint_orderNO);
			vh.complaintContent = (TextView)convertView.findViewById(R.id.CustomerComplaint_complaintContent);
			convertView.setTag(vh);
		}else {
			vh = (ViewHolder)convertView.getTag();
		}
		// Each value is joined to its label by string concatenation, so a null value shows as the
		// text null after the label.
		vh.customerName.setText("收入总计："+entity.getIncomeTotal());
		vh.contactPhone.setText("支出总计："+entity.getSpendingTotal());
		vh.complaintTime.setText("利润："+entity.getProfits());
		vh.orderNo.setText("利润率："+entity.getProfitMargin());
		vh.complaintContent.setText("创建时间："+entity.getCreateDate());

		return convertView;
	}
	
	/**
	 * The field names follow the borrowed layout, not the data placed in them.
	 */
	class ViewHolder{
		TextView customerName;
		TextView contactPhone;
		TextView complaintTime;
		TextView orderNo;
		TextView complaintContent;
	}
}
