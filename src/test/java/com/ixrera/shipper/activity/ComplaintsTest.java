/*
 * Exercises the complaint screens: filing a complaint from an order's details, then listing,
 * viewing, modifying, deleting and screening complaints. Results are checked against both the
 * visible rows and the complaints array the platform keeps for account shipper. Child screens
 * started for a result are launched by hand from the recorded intent, and their result is fed back
 * with receiveResult, because Robolectric does not pass results between activities. Row i of the
 * list shows held entry i − 1: for example, row 2 reads 到货晚了02小时, and modifying it changes held
 * entry 1, id c02.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ComplaintsTest extends AppTest {

	private static ListView list(Activity a) {
		// The layout holds a pull-to-refresh wrapper; the rows and the adapter live on the
		// ListView inside it.
		return ((PullToRefreshListView) a.findViewById(R.id.fragment_listview)).getRefreshableView();
	}

	private static JSONArray held() {
		return platform.account("shipper").getJSONArray("complaints");
	}

	/** The complaints list opened from the found tab's entry. */
	private static ShipperOrderComplaintsActivity complaints() {
		GridView grid = (GridView) login("shipper").findViewById(R.id.found_grid);
		waitFor(() -> grid.getAdapter() != null);
		// The grid entry is found by its label rather than by a fixed position, because positions
		// depend on the account's roles.
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			if (((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text)).getText().toString().equals("投诉管理"))
				grid.performItemClick(null, i, i);
		ShipperOrderComplaintsActivity c = follow(ShipperOrderComplaintsActivity.class);
		// Returns only once twelve rows are shown, so callers can read rows at once.
		waitForRows(list(c), 12);
		return c;
	}

	@Test
	public void filesAComplaintWithATypeFromTheServer() {
		login("shipper");
		ShipperOrderDetialsActivity d = launch(ShipperOrderDetialsActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShipperOrderDetialsActivity.class).putExtra("id", "SO1001"));
		// The empty view is hidden once the order's details have loaded, and the complaints button
		// is used only after that.
		waitFor(() -> d.findViewById(R.id.base_empty_tv).getVisibility() == View.GONE);
		click(d, R.id.shipper_orderdetails_complaints);
		ComplaintsOrderAdd add = follow(ComplaintsOrderAdd.class);
		type(add, R.id.complaints_details_content, "司机态度差");
		click(add, R.id.complaints_details_commit);
		// Content alone is not enough, because the complaint type is checked first.
		assertEquals("投诉类型不能为空", toast());

		click(add, R.id.complaints_details_type);
		Intent pick = started(BaseInforPayActivity.class);
		BaseInforPayActivity picker = launch(BaseInforPayActivity.class, pick);
		ListView types = (ListView) picker.findViewById(R.id.myturck_type_listview);
		waitForRows(types, 3);
		assertEquals("服务态度", row(types, 2, R.id.paybaseinfo_remark));
		clickItem(types, 2);
		assertTrue(picker.isFinishing());
		// Hands the picker's result back to the add screen, which then shows the chosen type.
		shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("服务态度", text(add, R.id.complaints_details_type));

		type(add, R.id.complaints_details_content, "");
		click(add, R.id.complaints_details_commit);
		assertEquals("投诉内容不能为空", toast());
		// After a waitFor pass the held array still has twelve entries, showing that the refused
		// commit added nothing.
		waitFor(() -> true);
		assertEquals(12, held().size());

		type(add, R.id.complaints_details_content, "司机态度差");
		click(add, R.id.complaints_details_commit);
		waitFor(add::isFinishing);
		assertEquals("投诉成功", toast());

		click(d, R.id.shipper_orderdetails_complaints);
		click(follow(ComplaintsOrderAdd.class), R.id.complaints_details_mycomplaint);
		// The add screen's own link opens a complaints list, where the new complaint appears in
		// row 1.
		ListView mine = list(follow(ShipperOrderComplaintsActivity.class));
		waitForRows(mine, 3);
		assertEquals("SO1001", row(mine, 1, R.id.orderNo));
		assertEquals("服务态度", row(mine, 1, R.id.type));
		assertEquals("司机态度差", row(mine, 1, R.id.content));
	}

	@Test
	public void listsComplaintsShowsOneAndModifiesIt() {
		ListView list = list(complaints());
		assertEquals("到货晚了02小时", row(list, 2, R.id.content));
		clickItem(list, 2);
		MyComplaintsDetails details = follow(MyComplaintsDetails.class);
		assertEquals("订单号： SO2002", text(details, R.id.complaint_orderno));
		assertEquals("类型 运输延误", text(details, R.id.complaint_type));
		assertEquals("状态 已处理", text(details, R.id.complaint_status));
		assertEquals("评价内容 到货晚了02小时", text(details, R.id.complaint_content));

		click(details, R.id.base_right_tv);
		ComplaintsOrderAdd modify = follow(ComplaintsOrderAdd.class);
		assertEquals("修改投诉", text(modify, R.id.base_title_tv));
		assertEquals("到货晚了02小时", text(modify, R.id.complaints_details_content));
		type(modify, R.id.complaints_details_content, "到货晚了一天");
		click(modify, R.id.complaints_details_commit);
		waitFor(modify::isFinishing);
		assertEquals("修改成功", toast());
		JSONObject c = held().getJSONObject(1);
		assertEquals("c02", c.getString("id"));
		assertEquals("到货晚了一天", c.getString("remark"));
		// Only the remark changed; the type stays 2, the one shown as 运输延误.
		assertEquals("2", c.getString("type"));
	}

	@Test
	public void deleteModeDeletesTheTappedComplaints() {
		ShipperOrderComplaintsActivity c = complaints();
		ListView list = list(c);
		// Delete icons stay hidden until the right title button switches on delete mode.
		assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.del_iv).getVisibility());
		click(c, R.id.base_right_tv);
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.del_iv).getVisibility());
		// In delete mode a tap deletes instead of opening details. Both taps land before the list
		// is waited on, and afterwards c01 and c02 are gone and no screen has been started.
		clickItem(list, 1);
		clickItem(list, 2);
		waitForRows(list, 10);
		assertEquals("删除成功", toast());
		assertEquals("到货晚了03小时", row(list, 1, R.id.content));
		assertEquals(10, held().size());
		assertEquals("c03", held().getJSONObject(0).getString("id"));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/** Screens the list through its 筛选 control and the screening screen's own button. */
	private static void screen(ShipperOrderComplaintsActivity c, String orderNo, String key) {
		click(c, R.id.complaints_screening);
		Intent ask = started(MyComplaintsScreening.class);
		MyComplaintsScreening s = launch(MyComplaintsScreening.class, ask);
		type(s, R.id.complaints_screening_orderno, orderNo);
		type(s, R.id.complaints_screening_content, key);
		click(s, R.id.complaints_screening_commit);
		assertTrue(s.isFinishing());
		// Delivers the screening screen's criteria to the list, which reloads with them.
		shadowOf(c).receiveResult(ask, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
	}

	@Test
	public void screeningLeavesOnlyTheMatchingComplaints() {
		ShipperOrderComplaintsActivity c = complaints();
		ListView list = list(c);
		// With only an order number, just SO2003's complaint (03小时) remains.
		screen(c, "SO2003", "");
		waitForRows(list, 3);
		assertEquals("到货晚了03小时", row(list, 1, R.id.content));
		// The keyword 晚了1 matches the 10, 11 and 12 hour complaints but not 01 to 09, whose text
		// reads 晚了0.
		screen(c, "", "晚了1");
		waitForRows(list, 5);
		assertEquals("到货晚了10小时", row(list, 1, R.id.content));
		assertEquals("到货晚了12小时", row(list, 3, R.id.content));
		// Empty criteria bring the full list back.
		screen(c, "", "");
		waitForRows(list, 12);
		assertEquals("到货晚了01小时", row(list, 1, R.id.content));
	}
}
