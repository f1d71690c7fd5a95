/*
 * Drives the report screens reached from the found grid and the home KPI button against the seeded
 * platform server, and checks the first record each list shows. open logs in, taps the grid cell
 * whose label matches and follows the screen it starts; rows waits until a pull-to-refresh list
 * under a root view reaches an adapter count; cell reads one text from the first record. Counts
 * include a header and a footer, so 12 means ten records and 14 means twelve. The static
 * FoundFragment.statisticsRoleList is shared by every screen these tests open.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;
import com.ixrera.shipper.fragment.FoundFragment;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

public class ReportsTest extends AppTest {

	@Before
	public void freshStart() {
		// Empties the static role list before each test, so the statistics tabs depend only on the
		// account this test logs in with and not on what an earlier test left there.
		FoundFragment.statisticsRoleList.clear();
	}

	/**
	 * Every cell whose grid_text equals entry is tapped, with its position doubling as its id; if
	 * none matches, nothing is started and follow fails with a timeout after ten seconds.
	 */
	private static <T extends Activity> T open(String account, String entry, Class<T> c) {
		MainActivityEgt main = login(account);
		GridView g = (GridView) main.findViewById(R.id.found_grid);
		// Waits for the adapter so the loop below never reads a null one.
		waitFor(() -> g.getAdapter() != null);
		for (int i = 0; i < g.getAdapter().getCount(); i++) {
			View v = g.getAdapter().getView(i, null, g);
			if (entry.equals(((TextView) v.findViewById(R.id.grid_text)).getText().toString()))
				g.performItemClick(v, i, i);
		}
		return follow(c);
	}

	/** The pull-to-refresh list under root once it shows n rows; its first data row's item is that row's record. */
	private static PullToRefreshListView rows(View root, int id, int n) {
		// A one-element array lets the lambda hand the found view back out of waitFor, since a
		// lambda may only capture effectively final locals.
		PullToRefreshListView[] p = new PullToRefreshListView[1];
		// The lookup runs again on every poll, so a list that appears under root after the call is
		// still found.
		waitFor(() -> (p[0] = (PullToRefreshListView) root.findViewById(id)) != null
				&& p[0].getRefreshableView().getAdapter().getCount() == n);
		// Position 0 is the header, so position 1 is the first record; it must be one of the app's
		// entity classes.
		assertEquals("com.ixrera.shipper.entity", p[0].getRefreshableView().getItemAtPosition(1).getClass().getPackage().getName());
		return p[0];
	}

	/** A text of the first data row, once the list under root shows a page. */
	private static String cell(View root, int id) {
		// 12 rows are the header, ten records and the footer.
		ListView l = rows(root, R.id.fragment_listview, 12).getRefreshableView();
		return row(l, 1, id);
	}

	@Test
	public void listsExceptionOrders() {
		Activity a = open("shipper", "告警订单", ShipperExceptionOrderListActivity.class);
		View root = a.getWindow().getDecorView();
		assertEquals("SO2001", cell(root, R.id.orderNo));
		assertEquals("延误01小时", cell(root, R.id.remark));
	}

	@Test
	public void listsReturnsAndShowsTheTappedOne() {
		Activity a = open("shipper", "退货管理", ShipperOrderReturnActivity.class);
		// Position 3 after the header is the third record, which the assertions below match to
		// SO2003 and its other 03 values.
		clickItem(rows(a.getWindow().getDecorView(), R.id.fragment_listview, 12).getRefreshableView(), 3);
		Activity d = follow(OrderReturnDetailsActivity.class);
		assertEquals("SO2003", text(d, R.id.returndetails_no));
		assertEquals("客户拒收", text(d, R.id.returndetails_reason));
		assertEquals("回单03", text(d, R.id.returndetails_remark));
		assertEquals("2024-05-03 14:00:00", text(d, R.id.returndetails_time));
		assertEquals("shipper", text(d, R.id.returndetails_creator));
	}

	@Test
	public void eachKpiTabShowsItsRows() {
		click(login("shipper"), R.id.shipper_home_kpi);
		KPIActivity a = follow(KPIActivity.class);
		View root = a.findViewById(R.id.kpi_contentview);
		int[] tabs = { R.id.kpi_delivery_view, R.id.kpi_damageandshort_view, R.id.kpi_arriver_view,
				R.id.kpi_receiptbill_view, R.id.kpi_lading_view };
		String[] first = { "2024-05-01 16:00:00", "货差数  0", "2024-04-30 18:00:00",
				"签收日期  2024-05-01 16:00:00", "2024-05-01 07:00:00" };
		// Before any tap the screen already shows the lading tab's rows, the last entry of tabs.
		assertEquals(first[4], cell(root, R.id.kpi_starttime));
		for (int i = 0; i < tabs.length; i++) {
			click(a, tabs[i]);
			assertEquals(first[i], cell(root, R.id.kpi_starttime));
		}
		// Going back to the arrival tab also checks its status column for the first record.
		click(a, R.id.kpi_arriver_view);
		assertEquals("[延迟到达]", cell(root, R.id.kpi_status));
	}

	@Test
	public void eachStatisticsTabShowsItsRows() {
		ShipperKpiActivity a = open("shipper", "统计中心", ShipperKpiActivity.class);
		View root = a.findViewById(R.id.shipperkpi_contentview);
		int[] tabs = { R.id.shipperkpi_delivery_view, R.id.shipperkpi_damageandshort_view, R.id.shipperkpi_lading_view };
		// The delivery and damage tabs are both read through the same view id.
		int[] cells = { R.id.CustomerComplaint_customerName, R.id.CustomerComplaint_customerName, R.id.CustomerShipments_votes };
		String[] first = { "客户名称：客户01", "收入总计：10010", "票数：01" };
		// The screen opens on the lading tab, index 2.
		assertEquals(first[2], cell(root, cells[2]));
		for (int i = 0; i < tabs.length; i++) {
			// With the seeded shipper account, all three tabs are visible.
			assertEquals(View.VISIBLE, a.findViewById(tabs[i]).getVisibility());
			click(a, tabs[i]);
			assertEquals(first[i], cell(root, cells[i]));
		}
	}

	@Test
	public void showsOnlyTheStatisticsTabOfTheRole() {
		// Gives the other account a single role before it logs in; the assertions below tie that
		// role to the delivery tab alone.
		platform.account("other").put("roles", "list_customerComplaint");
		ShipperKpiActivity a = open("other", "统计中心", ShipperKpiActivity.class);
		assertEquals(View.GONE, a.findViewById(R.id.shipperkpi_lading_view).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.shipperkpi_delivery_view).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.shipperkpi_damageandshort_view).getVisibility());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void pullUpAppendsThePageAndPullDownReplacesTheList() throws Exception {
		login("shipper");
		// The private listener field is read by reflection so the test can call the refresh
		// callbacks directly instead of simulating a drag.
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		Class<?>[] screens = { ShipperExceptionOrderListActivity.class, ShipperOrderReturnActivity.class,
				ShipperOrderComplaintsActivity.class, ShipperOrderListActivity.class, TruckListActivityEgt.class,
				DriverListActivityEgt.class, KPIActivity.class };
		for (Class<?> c : screens) {
			View root = launch((Class<? extends Activity>) c).getWindow().getDecorView();
			// The truck list uses its own view id; the other six screens use fragment_listview.
			int id = c == TruckListActivityEgt.class ? R.id.truck_listview : R.id.fragment_listview;
			PullToRefreshListView p = rows(root, id, 12);
			PullToRefreshBase.OnRefreshListener2<ListView> l = (PullToRefreshBase.OnRefreshListener2<ListView>) f.get(p);
			// Pulling up loads the next page and appends it: 12 rows become 14, that is two more
			// records.
			l.onPullUpToRefresh(p);
			rows(root, id, 14);
			// Pulling down reloads the first page in place of the whole list, so the count goes
			// back to 12.
			l.onPullDownToRefresh(p);
			rows(root, id, 12);
		}
	}
}
