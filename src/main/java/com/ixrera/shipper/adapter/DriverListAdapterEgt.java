/*
 * Binds Driver entities to item_egt_driverlist rows, filling in each driver's name and phone. The
 * row's name, phone and status TextViews and its message and call icons are looked up once and
 * kept in a ViewHolder tag, so recycled rows are only refilled. The list is swapped through
 * setColl, and the caller must then call notifyDataSetChanged.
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
import com.ixrera.shipper.entity.Driver;

import java.util.List;

/**
 * 司机列表
 */
public class DriverListAdapterEgt extends BaseAdapter {
    private List<Driver> coll;
    private LayoutInflater mInflater;
    private Context context;
    public DriverListAdapterEgt(Context context, List<Driver> coll) {
        this.context = context;
        this.coll = coll;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows.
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
        // Row data is read first, so an index outside the list throws before any view work is
        // done.
        final Driver entity = coll.get(position);

        ViewHolder vh = null;
        // A new row is inflated and all five child views are stored in the holder. A recycled row
        // supplies its holder through getTag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_egt_driverlist, null);
            vh.name = (TextView) convertView.findViewById(R.id.name);
            vh.mobile = (TextView) convertView.findViewById(R.id.mobileno);
            vh.status = (TextView) convertView.findViewById(R.id.status);
            vh.sendmsg = (ImageView) convertView.findViewById(R.id.send_msg);
            vh.callphone = (ImageView) convertView.findViewById(R.id.call_phone);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Only name and phone are written for each position. Status and the two icons are not
        // changed here, so they keep whatever the layout or the recycled row already holds.
        vh.name.setText(entity.getName());
        vh.mobile.setText(entity.getPhone());

        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView mobile;
        TextView status;
        ImageView callphone, sendmsg;
    }

    public List<Driver> getColl() {
        return coll;
    }

    public void setColl(List<Driver> coll) {
        this.coll = coll;
    }
}
