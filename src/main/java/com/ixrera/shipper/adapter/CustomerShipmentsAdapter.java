/*
 * Binds CustomerShipments entities to item_customershipments rows that show the ship and delivery
 * cities, the id, a payment breakdown, weight and volume, and the vote count. The views are cached
 * in a ViewHolder tag so that a recycled row is only refilled. The list is replaced through
 * setColl, and a refresh must be requested afterwards.
 */
package com.ixrera.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.CustomerShipments;

import java.util.List;

public class CustomerShipmentsAdapter extends BaseAdapter {
    private List<CustomerShipments> coll;
    private LayoutInflater mInflater;
    private Context context;

    public CustomerShipmentsAdapter(Context context, List<CustomerShipments> coll) {
        this.coll = coll;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<CustomerShipments> getColl() {
        return coll;
    }

    public void setColl(List<CustomerShipments> coll) {
        this.coll = coll;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CustomerShipments entity = coll.get(position);

        ViewHolder vh = null;
        // Only a new row is inflated and searched for its six TextViews. Otherwise the holder
        // comes from the recycled view's tag.
        if (view == null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_customershipments, null);
            vh.shipCity = (TextView) view.findViewById(R.id.CustomerShipments_shipcity);
            vh.deliveryCity = (TextView) view.findViewById(R.id.CustomerShipments_deliverycity);
            vh.id = (TextView) view.findViewById(R.id.CustomerShipments_id);
            vh.price = (TextView) view.findViewById(R.id.CustomerShipments_price);
            vh.message = (TextView) view.findViewById(R.id.CustomerShipments_message);
            vh.votes = (TextView) view.findViewById(R.id.CustomerShipments_votes);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        vh.shipCity.setText(entity.getShipCity());
        vh.deliveryCity.setText(entity.getDeliveryCity());
        // Adding "" turns the id into text. Passing a number to setText directly would make
        // TextView look it up as a string resource id.
        vh.id.setText(entity.getId() + "");
        // All five payment figures go on one line with fixed labels: cash pay, carry pay, return
        // pay, monthly balance and total. The total is taken from the entity and not added up
        // here.
        vh.price.setText("现付：" + entity.getCashPay() + "  提付：" + entity.getCarryPay()
                + "  回付：" + entity.getReturnPay() + "   月结：" + entity.getMonthlyBalance() + "  总共：" + entity.getTotal());
        // Weight and volume share one line, for example "重量：12  体积：3".
        vh.message.setText("重量：" + entity.getWeight() + "  体积：" + entity.getVolume());
        vh.votes.setText("票数：" + entity.getVotes());
        return view;
    }

    class ViewHolder {
        TextView id;
        TextView votes;
        TextView price;
        TextView message;
        TextView shipCity;
        TextView deliveryCity;
    }

}
