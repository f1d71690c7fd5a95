/*
 * Binds CustomerComplaint entities to item_customercomplaint rows as five labelled lines: customer
 * name, contact phone, complaint time, order number and complaint content. The views are found
 * once per inflated row and kept in a ViewHolder tag, so recycled rows are only refilled. The list
 * can be replaced through setColl, and the caller must then notify the adapter.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.CustomerComplaint;

import java.util.List;

public class CustomerComplaintAdapter extends BaseAdapter {
    private List<CustomerComplaint> coll;
    private LayoutInflater mInflater;
    private Context context;

    public CustomerComplaintAdapter(Context context, List<CustomerComplaint> coll) {
        this.coll = coll;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<CustomerComplaint> getColl() {
        return coll;
    }

    public void setColl(List<CustomerComplaint> coll) {
        this.coll = coll;
    }

    @Override
    public int getCount() {
        // A null list is reported as 0 rows.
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The entity is fetched before the view is prepared, so a position outside the list fails
        // here before any inflation happens.
        final CustomerComplaint entity = coll.get(position);

        ViewHolder vh = null;
        // Inflation and the five findViewById lookups happen only for a new row. A recycled row
        // reuses its stored holder.
        if (view == null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_customercomplaint, null);
            vh.customerName = (TextView) view.findViewById(R.id.CustomerComplaint_customerName);
            vh.contactPhone = (TextView) view.findViewById(R.id.CustomerComplaint_contactPhone);
            vh.complaintTime = (TextView) view.findViewById(R.id.CustomerComplaint_complaintTime);
            vh.orderNo = (TextView) view.findViewById(R.id.CustomerComplaint_orderNO);
            vh.complaintContent = (TextView) view.findViewById(R.id.CustomerComplaint_complaintContent);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Each value follows a fixed Chinese label through string concatenation. A null field
        // therefore shows up as the text "null", for example "客户名称：null".
        vh.customerName.setText("客户名称：" + entity.getCustomerName());
        vh.contactPhone.setText("联系电话：" + entity.getContactPhone());
        vh.complaintTime.setText("投诉时间：" + entity.getComplaintTime());
        vh.orderNo.setText("订单号：" + entity.getOrderNo());
        vh.complaintContent.setText("投诉内容：" + entity.getComplaintContent());
        return view;
    }

    class ViewHolder {
        TextView customerName;
        TextView orderNo;
        TextView contactPhone;
        TextView complaintTime;
        TextView complaintContent;
    }

}
