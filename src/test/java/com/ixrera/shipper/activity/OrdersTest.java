/*
 * Checks order lookup from the home screen, the order list, the details screen with its cargo and
 * price lists, and tracking with its map trace. The data read comes from what the platform holds
 * for account shipper. Details arrive asynchronously, so each details screen passes through loaded
 * before its fields are read. The last test clears the first order's traces on the platform and
 * reopens the trace screen to see the empty state.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrdersTest extends AppTest {

	/** The details screen once its reply has come. */
	private static ShipperOrderDetialsActivity loaded(ShipperOrderDetialsActivity d) {
		// Either outcome counts as loaded: the empty view shows a message when the order was not
		// found, or is hidden when details arrived. Waiting on only one of these would hang in the
		// other case.
		waitFor(() -> !text(d, R.id.base_empty_tv).isEmpty() || d.findViewById(R.id.base_empty_tv).getVisibility() == View.GONE);
		return d;
	}

	@Test
	public void homeLookupOpensTheOrderOrRefusesAnEmptyNumber() {
		MainActivityEgt main = login("shipper");
		click(main, R.id.shipper_home_selectbtn);
		// An empty number is refused with a toast before any screen is started.
		assertEquals("订单号不能为空", toast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		type(main, R.id.shipper_home_orderet, "SO1001");
		click(main, R.id.shipper_home_selectbtn);
		ShipperOrderDetialsActivity d = loaded(follow(ShipperOrderDetialsActivity.class));
		assertTrue(text(d, R.id.shipper_orderdetails_orderno).contains("SO1001"));
		assertEquals("整车", text(d, R.id.shipper_orderdetails_ordertype));
		// A whole-truck order, 整车, shows the truck info block.
		assertEquals(View.VISIBLE, d.findViewById(R.id.shipper_orderdetails_truckinfo).getVisibility());
		assertTrue(text(d, R.id.shipper_orderdetails_trucktype).contains("厢式车"));
		assertEquals("上海浦东新区张江路1号", text(d, R.id.shipper_orderdetails_startadress));
		assertTrue(text(d, R.id.shipper_orderdetails_goodsvolume).contains("12.5"));

		type(main, R.id.shipper_home_orderet, "SO9999");
		click(main, R.id.shipper_home_selectbtn);
		// An unknown number still opens the details screen, which shows the not-found toast and
		// the 暂无数据 empty view.
		d = loaded(follow(ShipperOrderDetialsActivity.class));
		assertEquals("订单不存在", toast());
		assertEquals("暂无数据", text(d, R.id.base_empty_tv));
		assertEquals(View.VISIBLE, d.findViewById(R.id.base_empty_tv).getVisibility());
	}

	@Test
	public void orderListOpensDetailsWithCargoAndPriceLists() {
		click(login("shipper"), R.id.shipper_home_order);
		ShipperOrderListActivity orders = follow(ShipperOrderListActivity.class);
		ListView list = ((PullToRefreshListView) orders.findViewById(R.id.fragment_listview)).getRefreshableView();
		waitForRows(list, 12);
		// Row 2 is the second order, SO1002, a 零担 order.
		assertEquals("SO1002", row(list, 2, R.id.item_ordermanger_orderno));
		assertEquals("赵六", row(list, 2, R.id.item_ordermanger_consignee));

		clickItem(list, 2);
		ShipperOrderDetialsActivity d = loaded(follow(ShipperOrderDetialsActivity.class));
		assertTrue(text(d, R.id.shipper_orderdetails_orderno).contains("SO1002"));
		assertEquals("零担", text(d, R.id.shipper_orderdetails_ordertype));

		click(d, R.id.shipper_orderdetails_goodslistsinglistenerview);
		ListView cargos = (ListView) follow(ShipperCargoListActivity.class).findViewById(R.id.myturck_type_listview);
		// The cargo list is read without waiting, unlike the price list below.
		assertEquals(1, cargos.getAdapter().getCount());
		assertEquals("服装", row(cargos, 0, R.id.shipper_orderdetails_listname));
		assertEquals("纸箱", row(cargos, 0, R.id.shipper_orderdetails_listpack));
		assertEquals("0.10", row(cargos, 0, R.id.shipper_orderdetails_listvolume));

		click(d, R.id.shipper_orderdetails_pricelistsinglistenerview);
		ListView prices = (ListView) follow(ShipperPriceListActivity.class).findViewById(R.id.order_pricelist_listview);
		waitForRows(prices, 1);
		assertEquals("运费", row(prices, 0, R.id.pricelist_name));
		assertEquals("120", row(prices, 0, R.id.pricelist_price));
	}

	@Test
	public void trackingGroupsRecordsByDayAndOpensTheTrace() {
		login("shipper");
		ShipperOrderDetialsActivity d = loaded(launch(ShipperOrderDetialsActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShipperOrderDetialsActivity.class).putExtra("id", "SO1001")));
		click(d, R.id.shipper_orderdetails_trace);
		MainTrackingOrderActivity tracking = follow(MainTrackingOrderActivity.class);
		ListView list = ((PullToRefreshListView) tracking.findViewById(R.id.fragment_listview)).getRefreshableView();
		waitForRows(list, 5);
		// Records are grouped by day. Row 2 falls on the same day as row 1, so its date is hidden,
		// while row 3 starts the next day and shows its date.
		for (int i = 1; i <= 3; i++)
			assertEquals(i == 2 ? View.GONE : View.VISIBLE,
					list.getAdapter().getView(i, null, list).findViewById(R.id.item_trackorder_date).getVisibility());
		assertEquals("2024-05-01", row(list, 1, R.id.item_trackorder_date));
		assertEquals("2024-05-02", row(list, 3, R.id.item_trackorder_date));
		assertEquals("15:30:00", row(list, 2, R.id.item_trackorder_time));
		assertEquals("已提货", row(list, 2, R.id.item_trackorder_msg));

		assertEquals("地图", text(tracking, R.id.base_right_tv));
		// The time of the first map tap is kept, so the second tap can wait past the half-second
		// guard.
		long t = System.currentTimeMillis();
		click(tracking, R.id.base_right_tv);
		ListView points = (ListView) follow(OrderTraceActivity.class).findViewById(R.id.myturck_type_listview);
		assertEquals(2, points.getAdapter().getCount());
		// Each trace point reads as its time and place on two lines.
		assertEquals("2024-05-02 12:00:00\n江苏省南京市", points.getAdapter().getItem(1));

		((JSONObject) platform.account("shipper").getJSONArray("orders").get(0)).getJSONArray("traces").clear();
		// taps within half a second of the last are refused
		waitFor(() -> System.currentTimeMillis() - t > 500);
		click(tracking, R.id.base_right_tv);
		OrderTraceActivity empty = follow(OrderTraceActivity.class);
		// With no traces left, the screen shows 暂无轨迹 in its empty view.
		assertEquals("暂无轨迹", text(empty, R.id.base_empty_tv));
		assertEquals(View.VISIBLE, empty.findViewById(R.id.base_empty_tv).getVisibility());
	}
}
