/*
 * Binds a list of BaseInfo entries to item_paybaseinfo rows, showing only each entry's remark.
 * Each row's TextView is cached in a ViewHolder stored as the row's tag, so recycled rows skip
 * findViewById.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.BaseInfo;

import java.util.List;

public class BaseInfoPayAdapter extends BaseAdapter {
    private List<BaseInfo> coll;
    private LayoutInflater mInflater;
    private Context context;

    public BaseInfoPayAdapter(Context context, List<BaseInfo> coll) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.coll = coll;
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows, so getView is never asked for a row.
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
        final BaseInfo entity = coll.get(position);

        ViewHolder vh = null;
        // A new row is inflated only when there is no view to recycle. Otherwise the holder saved
        // with setTag is reused.
        if (view == null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_paybaseinfo, null);
            vh.remark = (TextView) view.findViewById(R.id.paybaseinfo_remark);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        vh.remark.setText(entity.getRemark());
        return view;
    }

    class ViewHolder {
        TextView type;
        TextView remark;
    }

    public List<BaseInfo> getColl() {
        return coll;
    }

    /**
     * The list is replaced without a refresh, so the caller must call notifyDataSetChanged for the
     * change to appear.
     */
    public void setColl(List<BaseInfo> coll) {
        this.coll = coll;
    }
}
