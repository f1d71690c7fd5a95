/*
 * Shows the shipper home screen: an order-number search box, three shortcut views, and a repeating
 * timer that sends a sign-in request with the current location. onActivityCreated starts the
 * MyCount timer and then binds the views in initView. onClick sends each registered view id to its
 * screen. The search button passes the typed order number as the "id" extra. Each time the timer
 * finishes, it restarts itself and then calls reqSignIn with activity.getUid() and the coordinates
 * from MyApp.location.
 */
package com.ixrera.shipper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixrera.shipper.BaseFragment;
import com.ixrera.shipper.MyApp;
import com.ixrera.shipper.R;
import com.ixrera.shipper.activity.KPIActivity;
import com.ixrera.shipper.activity.ShipperExceptionOrderListActivity;
import com.ixrera.shipper.activity.ShipperOrderDetialsActivity;
import com.ixrera.shipper.activity.ShipperOrderListActivity;

public class HomeFragment extends BaseFragment implements View.OnClickListener{

    private static final int TRUCK_REQUEST = 101;
    private View kpiView;
    private EditText orderEt;
    private LinearLayout shipperview;
    private EditText waybillNo;
    private MyCount mc;//请求后台签到定时

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_egt_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A 60000 ms countdown with 1000 ms ticks, started here; onFinish restarts it, so it
        // fires every 60 seconds.
        mc = new MyCount(60000, 1000);
        mc.start();
        initView();

    }

    /**
     * All lookups go through the host activity's view tree, so the fragment layout must already be
     * attached.
     */
    public void initView() {
        orderEt = (EditText)activity.findViewById(R.id.shipper_home_orderet);
        activity.findViewById(R.id.shipper_home_selectbtn).setOnClickListener(this);
        kpiView=activity.findViewById(R.id.shipper_home_kpi);
        activity.findViewById(R.id.shipper_home_order).setOnClickListener(this);
        activity.findViewById(R.id.shipper_home_ordererror).setOnClickListener(this);
        kpiView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.shipper_home_selectbtn:
                // TextUtils.isEmpty is true only for null or zero-length text. A value of spaces
                // passes and is sent on as typed.
                if(TextUtils.isEmpty(orderEt.getText())){
                    activity.showToast("订单号不能为空");
                    return;
                }
                // The order number is passed as raw text under the "id" key, without trimming.
                activity.startActivity(new Intent(activity, ShipperOrderDetialsActivity.class)
                .putExtra("id",orderEt.getText().toString()));
                break;
            case R.id.shipper_home_order:
                startActivity(new Intent(activity, ShipperOrderListActivity.class ));
                break;
            case R.id.shipper_home_ordererror:
                startActivity(new Intent(activity, ShipperExceptionOrderListActivity.class ));
                break;
            case R.id.shipper_home_kpi:
                startActivity(new Intent(activity, KPIActivity.class ));
                break;
        }
    }

    /**
     * An inner class rather than a static one, so onFinish can reach the enclosing fragment's mc
     * field, activity and getNetClient.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restarts the timer before sending the request. The next 60-second cycle is already
            // scheduled when reqSignIn is called.
            mc.start();
            // MyApp.location is read without a null check, so a location must exist by the time
            // the first cycle ends.
            getNetClient().reqSignIn(activity.getUid(), MyApp.location.getLatitude(),
                    MyApp.location.getLongitude());
        }

        /**
         * Left empty because only the end of each cycle does any work.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
