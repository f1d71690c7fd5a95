/*
 * Binds Complaints entities to item_complaints rows. Each row shows a complaint's remark, order
 * number, status and type in orange HTML font spans, with the creation time formatted by
 * Util.printDate. The five TextViews are cached in a ViewHolder kept as the row's tag, so a
 * recycled row is only refilled. The list can be swapped with setComplaints, after which
 * notifyDataSetChanged is needed.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.Complaints;
import com.ixrera.shipper.util.Util;

import java.util.List;

public class ComplaintsAdapter extends BaseAdapter {
    private List<Complaints> complaints;
    private LayoutInflater mInflater;
    private Context context;
    public boolean falg = true;

    public ComplaintsAdapter(Context context, List<Complaints> complaints) {
        this.context = context;
        this.complaints = complaints;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<Complaints> getComplaints() {
        return complaints;
    }

    public void setComplaints(List<Complaints> complaints) {
        this.complaints = complaints;
    }

    @Override
    public int getCount() {
        // With a null list the adapter reports 0 rows.
        return complaints == null ? 0 : complaints.size();
    }

    @Override
    public Object getItem(int position) {
        return complaints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Only a fresh row is inflated and searched for its five views. A recycled row gets the
        // same holder back from getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_complaints, null);
            vh = new ViewHolder();
            vh.content = (TextView) convertView.findViewById(R.id.complaints_remark_tv);
            vh.orderNo = (TextView) convertView.findViewById(R.id.complaints_inquiryNo_tv);
            vh.status = (TextView) convertView.findViewById(R.id.complaints_status_tv);
            vh.type = (TextView) convertView.findViewById(R.id.complaints_type_tv);
            vh.createTimeTv = (TextView) convertView.findViewById(R.id.complaints_createTime_Tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The entity is read after the holder is ready, and every field is set again each time, so
        // no text from a recycled row is left behind.
        Complaints entity = complaints.get(position);
        // Each value is placed inside a font tag colored #f57403 and parsed by Html.fromHtml, so
        // only the value is orange and the Chinese label before it keeps the default color.
        vh.content.setText(Html.fromHtml("内容  <font color=#f57403>" + entity.getRemark() + "</font>"));
        vh.orderNo.setText(Html.fromHtml("订单号   <font color=#f57403>" + entity.getOrderNo() + "</font>"));
        // Status is the only field shown without a label, just the colored description.
        vh.status.setText(Html.fromHtml("<font color=#f57403>" + entity.getStatusDesc() + "</font>"));
        vh.type.setText(Html.fromHtml("类型  <font color=#f57403>" + entity.getTypeDesc() + "</font>"));
        vh.createTimeTv.setText(Util.printDate(entity.getCreateTime()));
        return convertView;
    }

    class ViewHolder {
        TextView orderNo;
        TextView status;
        TextView type;
        TextView content;
        TextView createTimeTv;
    }
}
