/*
 * Binds ArrivalGoods entities to item_kpi rows for arrival KPIs. Each row shows the shipping and
 * delivery locations, the waybill code, the required and actual arrival dates, and a late or
 * normal arrival tag. The TextViews are cached in a ViewHolder kept as the row's tag, so recycled
 * rows are only refilled. The list can be replaced through setColl, and a notify call is needed
 * afterwards.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.ArrivalGoods;

import java.util.List;

public class KPIArrivalAdapter extends BaseAdapter {
    private List<ArrivalGoods> coll;
    private LayoutInflater mInflater;
    private Context context;

    public KPIArrivalAdapter(Context context, List<ArrivalGoods> coll) {
        this.coll = coll;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<ArrivalGoods> getColl() {
        return coll;
    }

    public void setColl(List<ArrivalGoods> coll) {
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
        final ArrivalGoods entity = coll.get(position);

        ViewHolder vh = null;
        // Only a new row is inflated and searched for its six TextViews. A recycled row returns
        // its holder through getTag.
        if (view == null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_kpi, null);
            vh.shipCity = (TextView) view.findViewById(R.id.kpi_shipcity);
            vh.deliveryCity = (TextView) view.findViewById(R.id.kpi_deliverycity);
            vh.orderNo = (TextView) view.findViewById(R.id.kpi_orderno);
            vh.startTime = (TextView) view.findViewById(R.id.kpi_starttime);
            vh.endTime = (TextView) view.findViewById(R.id.kpi_entime);
            vh.status = (TextView) view.findViewById(R.id.kpi_status);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // The city description and the street address are joined with no separator, and the same
        // is done for delivery on the next line.
        vh.shipCity.setText(entity.getShipCityDesc() + entity.getShipAddress());
        vh.deliveryCity.setText(entity.getDeliveryCityDesc() + entity.getDeliveryAddress());
        vh.orderNo.setText(entity.getWaybillCode());
        // The required arrival date goes in the start field and the actual arrival date in the end
        // field. Both are set as returned by the entity.
        vh.startTime.setText(entity.getDemandArriveDate());
        vh.endTime.setText(entity.getActualArriveDate());

        // Only an isLate value of exactly 1 gives "[延迟到达]" (late arrival). Every other value,
        // including 0, shows "[正常到达]" (normal arrival).
        if (entity.getIsLate() == 1) {
            vh.status.setText("[延迟到达]");
        } else {
            vh.status.setText("[正常到达]");
        }

        return view;
    }

    class ViewHolder {
        TextView orderNo;
        TextView shipCity;
        TextView deliveryCity;
        TextView startTime;
        TextView endTime;
        TextView status;
    }

}
