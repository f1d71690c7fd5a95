/*
 * Shows the user's trucks in a pull-to-refresh list and pages through them using the network
 * client. onCreate reads the isSelect and isBind intent flags, requests page 1 from one of two
 * truck endpoints chosen by isBind, and shows a loading dialog. Pulling down starts again at page
 * 1, and pulling up asks for the next page. Each successful response arrives in onHttpSuccess,
 * which stops the refresh animation, clears the accumulated rows only after a pull-down, merges
 * the new page in and gives the result to the adapter. Tapping a row either returns that truck to
 * the caller or opens its detail screen.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.TruckListAdapterEgt;
import com.ixrera.shipper.entity.Truck;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡车列表
 */
public class TruckListActivityEgt extends BaseActivity {
    private ListView listView;
    private PullToRefreshListView mPullRefreshListView;
    private TruckListAdapterEgt myAdapter;
    /**
     * listTruck holds every row shown so far and is what clicks index into; baseTruck holds only
     * the most recent response.
     */
    private List<Truck> listTruck, baseTruck;
    private TextView nulltext;
    /**
     * When true, the screen acts as a picker and hands the tapped truck back instead of opening
     * it.
     */
    private boolean isSelect = false;
    /**
     * Set by pull-down so that the next response replaces the list instead of being added to it.
     */
    private boolean isRefresh = false;
    /**
     * Current page number sent with each request, starting at 1.
     */
    private int page = 1;
    /**
     * Chooses reqBindListTruck over reqListTruck for the first request and for every refresh.
     */
    private boolean isBind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBodyView(R.layout.activity_egt_trucklist);
        setTitleText("卡车列表");
        listTruck = new ArrayList<>();
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        isBind = getIntent().getBooleanExtra("isBind", false);
        if (isBind) {
            getNetClient().reqBindListTruck(getUid(), page);
        } else {
            getNetClient().reqListTruck(getUid(), page);
        }
        // The right-hand "新增" (add) action is offered only when not picking; onClick opens
        // TruckAddEgt when it is tapped.
        if (!isSelect) {
            setRightText("新增");
        }

        showLoadingDialog(null);
        initView();
    }

    private void initView() {
        nulltext = (TextView) findViewById(R.id.nulltext);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.truck_listview);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Resetting to page 1 together with isRefresh makes onHttpSuccess discard the old
                // rows before adding the first page.
                page = 1;
                isRefresh = true;
                if (isBind) {
                    getNetClient().reqBindListTruck(getUid(), page);
                } else {
                    getNetClient().reqListTruck(getUid(), page);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up moves one page forward, for example from 2 to 3, and leaves isRefresh
                // false so the new rows are added after the existing ones.
                page = page + 1;
                if (isBind) {
                    getNetClient().reqBindListTruck(getUid(), page);
                } else {
                    getNetClient().reqListTruck(getUid(), page);
                }
            }
        });
        listView = mPullRefreshListView.getRefreshableView();
        // The adapter starts with no list, so it reports 0 rows until onHttpSuccess calls setColl.
        myAdapter = new TruckListAdapterEgt(this, null);
        listView.setAdapter(myAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isSelect) {
                    // The clicked position is reduced by one to index listTruck, so row position 1
                    // maps to listTruck.get(0). The truck is put on the launching intent and
                    // returned with RESULT_OK.
                    setResult(RESULT_OK, getIntent().putExtra("truck", listTruck.get(position - 1)));
                    finish();
                } else {
                    startActivity(new Intent(myApp, TruckInformationEgt.class).putExtra("truck", listTruck.get(position - 1)));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_right_tv:
                startActivity(new Intent(myApp, TruckAddEgt.class));
                break;
        }
    }

    @Override
    protected void onHttpSuccess(NetRequest request, Object obj) {
        super.onHttpSuccess(request, obj);
        // This runs for both pull directions and for the first load, so the refresh indicator and
        // the loading dialog are always closed.
        mPullRefreshListView.onRefreshComplete();
        dismissDialog();
        if (isRefresh) {
            isRefresh = false;
            listTruck.clear();
        }
        // The response object is cast unchecked to a truck list, so this handler expects only
        // truck-list requests.
        baseTruck = (List<Truck>) obj;
        listTruck = Util.addDatas(baseTruck, listTruck);
        // The empty-state text is shown only when no rows are left after the merge.
        if (listTruck.size() == 0) {
            nulltext.setVisibility(View.VISIBLE);
        } else {
            nulltext.setVisibility(View.GONE);
        }
        myAdapter.setColl(listTruck);
        myAdapter.notifyDataSetChanged();
    }
}
