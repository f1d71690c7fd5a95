/*
 * Builds a grid of feature entries from the permission strings in LoginActivityEgt.sourceStrArray
 * and opens the matching screen when an entry is tapped. onCreateView inflates the layout.
 * onActivityCreated then calls initView, which finds the grid in the host activity, turns the
 * strings into entry codes with getDatas, hands the codes to FoundAdapter and attaches the click
 * listener. The adapter and the listener read the same shipperdatas array by position, so grid
 * position and array index stay aligned. getDatas also records statistics sub-permissions in the
 * static statisticsRoleList for other screens to read.
 */
package com.ixrera.shipper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ixrera.shipper.BaseFragment;
import com.ixrera.shipper.R;
import com.ixrera.shipper.activity.DriverListActivityEgt;
import com.ixrera.shipper.activity.KPIActivity;
import com.ixrera.shipper.activity.LoginActivityEgt;
import com.ixrera.shipper.activity.ShipperExceptionOrderListActivity;
import com.ixrera.shipper.activity.ShipperKpiActivity;
import com.ixrera.shipper.activity.ShipperOrderComplaintsActivity;
import com.ixrera.shipper.activity.ShipperOrderListActivity;
import com.ixrera.shipper.activity.ShipperOrderReturnActivity;
import com.ixrera.shipper.activity.TruckListActivityEgt;
import com.ixrera.shipper.adapter.FoundAdapter;
import com.ixrera.shipper.util.Util;

import java.util.ArrayList;

public class FoundFragment extends BaseFragment {

    private GridView gridView;
    private FoundAdapter mAdapter;
    /**
     * Entry codes in grid order; the adapter draws position i from element i, and the click
     * listener switches on that same element.
     */
    private Integer[] shipperdatas;
    private int role = 1;
    /**
     * Static, so it is shared by every instance and outlives the fragment. It holds 1, 2 and 3 for
     * the customer-complaint, shipments and profit-statistics permissions. getDatas appends to it
     * and never clears it, so each call to initView adds the same values again.
     */
    public static ArrayList<Integer> statisticsRoleList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_egt_settlement, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void initView() {
        // Looks the grid up in the host activity's view tree, not in the fragment's own view. This
        // relies on the inflated layout being attached by the time onActivityCreated runs.
        gridView = (GridView) activity.findViewById(R.id.found_grid);
        // The permission array is a static field of LoginActivityEgt and must already be filled
        // when this runs; a null array makes getDatas throw on length.
        shipperdatas = getDatas(LoginActivityEgt.sourceStrArray);
        for (int i = 0; i < shipperdatas.length; i++) {
            System.out.println("shipperdatas" + shipperdatas[i]);
        }
        mAdapter = new FoundAdapter(activity, shipperdatas);
        gridView.setAdapter(mAdapter);
        // The listener reads shipperdatas when a tap happens, so it always uses the array assigned
        // just above.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                // Unboxes the Integer at the tapped position. For
                                                // codes [10,12], tapping position 1 opens
                                                // ShipperKpiActivity. A code with no case, such as
                                                // 3, leaves the tap without effect.
                                                switch (shipperdatas[position]) {
                                                    case 1:
                                                        startActivity(new Intent(activity, TruckListActivityEgt.class));
                                                        break;
                                                    case 2:
                                                        startActivity(new Intent(activity, DriverListActivityEgt.class));
                                                        break;
                                                    // Code 4 comes from the list_kpiLading permission
                                                    // and opens the general KPI screen. Code 12 stands
                                                    // for any of the three statistics permissions and
                                                    // opens the shipper KPI screen.
                                                    case 4:
                                                        startActivity(new Intent(activity, KPIActivity.class));
                                                        break;
                                                    case 10:
                                                        startActivity(new Intent(activity, ShipperOrderListActivity.class));
                                                        break;
                                                    case 11:
                                                        startActivity(new Intent(activity, ShipperExceptionOrderListActivity.class));
                                                        break;
                                                    case 12:
                                                        startActivity(new Intent(activity, ShipperKpiActivity.class));
                                                        break;
                                                    case 13:
                                                        startActivity(new Intent(activity, ShipperOrderReturnActivity.class));
                                                        break;
                                                    case 14:
                                                        startActivity(new Intent(activity, ShipperOrderComplaintsActivity.class));
                                                        break;
                                                }
                                            }
                                        }
        );
    }

    /**
     * Maps each permission string to an entry code and ignores unknown strings. The array and its
     * entries must be non-null, or length or equals throws. Three strings share code 12, so
     * duplicates are removed. For example, {"list_order","list_shipments","list_profitStatistics"}
     * gives roleList [10,12,12] and adds 2 and 3 to statisticsRoleList.
     */
    private Integer[] getDatas(String[] arrayList) {
        ArrayList<Integer> roleList = new ArrayList<>();
        // Strings are tested in a fixed order of equals checks, and the first match wins. The
        // order of roleList follows the order of the input array, not the order of the codes.
        for (int i = 0; i < arrayList.length; i++) {
            if (arrayList[i].equals("list_order")) {
                roleList.add(10);
            } else if (arrayList[i].equals("list_orderAlarm")) {
                roleList.add(11);
            } else if (arrayList[i].equals("list_kpiLading")) {
                roleList.add(4);
            } else if (arrayList[i].equals("list_orderReturn")) {
                roleList.add(13);
            } else if (arrayList[i].equals("list_complaint")) {
                roleList.add(14);
            } else if (arrayList[i].equals("list_customerComplaint")) {
                roleList.add(12);
                statisticsRoleList.add(1);
            } else if (arrayList[i].equals("list_shipments")) {
                roleList.add(12);
                statisticsRoleList.add(2);
            } else if (arrayList[i].equals("list_profitStatistics")) {
                roleList.add(12);
                statisticsRoleList.add(3);
            }
        }
        // newList is used only for the printed size. The returned array comes from a second
        // removeDuplicate call on the same roleList.
        ArrayList<Integer> newList = (ArrayList<Integer>) Util.removeDuplicate(roleList);
        System.out.println("newList" + newList.size());
        return Util.removeDuplicate(roleList).toArray(new Integer[roleList.size()]);
    }

}
