/*
 * Fills a grid of feature entries, each shown as an icon with a Chinese caption on an item_grid
 * cell. The adapter's data is an array of integer keys, and each key is looked up in a static
 * table that maps it to a caption and a drawable. The constructor fills that table, and getView
 * uses it to fill each cell through a ViewHolder cached as the view's tag.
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

import java.util.HashMap;

public class FoundAdapter extends BaseAdapter {
    /**
     * The table is static, so all instances share one map. Each constructor call puts the same 14
     * entries again, overwriting the existing ones.
     */
    private static HashMap<Integer, Fx> maps = new HashMap<Integer, Fx>();

    /**
     * Pairs a caption with the drawable resource used as the cell's background.
     */
    class Fx {
        private String text;
        private int id;

        public Fx(String text, int id) {
            this.id = id;
            this.text = text;
        }
    }

    private LayoutInflater mInflater;
    private Integer[] datas;
    private Context context;

    public FoundAdapter(Context context, Integer[] datas) {
        this.context = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(context);
        // Keys run from 1 to 14. Keys 3 and 10 use the same drawable, fx_dd, with different
        // captions.
        maps.put(1, new Fx("卡车", R.drawable.fx_kc));// 卡车
        maps.put(2, new Fx("司机", R.drawable.fx_sj));
        maps.put(3, new Fx("干线调度", R.drawable.fx_dd));
        maps.put(4, new Fx("KPI", R.drawable.fx_kpi));
        maps.put(5, new Fx("账单", R.drawable.fx_js));
        maps.put(6, new Fx("短驳调度", R.drawable.fx_ddd));
        maps.put(7, new Fx("短驳中心", R.drawable.fx_db));
        maps.put(8, new Fx("我的运单", R.drawable.fx_yd));
        maps.put(9, new Fx("指派单", R.drawable.fx_tyd));
        maps.put(10, new Fx("订单列表", R.drawable.fx_dd));
        maps.put(11, new Fx("告警订单", R.drawable.fx_gj));
        maps.put(12, new Fx("统计中心", R.drawable.fx_tj));
        maps.put(13, new Fx("退货管理", R.drawable.fx_th));
        maps.put(14, new Fx("投诉管理", R.drawable.fx_ts));
    }

    public Integer[] getDatas() {
        return datas;
    }

    public void setDatas(Integer[] datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null key array counts as 0 cells.
        return datas == null ? 0 : datas.length;
    }

    @Override
    public Object getItem(int position) {
        return datas[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The value at this position is a key into maps, not a drawable id. For example, datas {8,
        // 1} shows "我的运单" and then "卡车".
        int key = datas[position];
        ViewHolder vh = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_grid, null);
            vh = new ViewHolder();
            vh.img = (ImageView) view.findViewById(R.id.grid_img);
            vh.text = (TextView) view.findViewById(R.id.grid_text);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // A key missing from maps makes get return null, and reading .id then throws a
        // NullPointerException. Only keys 1 to 14 can be shown.
        vh.img.setBackgroundResource(maps.get(key).id);
        vh.text.setText(maps.get(key).text);
        return view;
    }

    class ViewHolder {
        ImageView img;
        TextView text;
    }
}
