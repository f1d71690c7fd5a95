/*
 * Covers the truck list, its detail screen and the add form with its two pickers. trucks opens the
 * list directly and waits for 12 rows: the header, ten trucks and the footer. pick taps a form
 * field, opens the MyTruckTypeActivity intent that the tap started, taps a row, and then hands the
 * picker's result back to the form through Robolectric's receiveResult, because nothing else
 * delivers it here. The type must be picked before the specification, since the form refuses to
 * open the specification picker without one.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;

import org.junit.Test;

// No role of the found tab maps to code 1, so the list opens with the intent FoundFragment would send.
public class TruckTest extends AppTest {

	private static ListView trucks() {
		TruckListActivityEgt list = launch(TruckListActivityEgt.class);
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.truck_listview)).getRefreshableView();
		waitForRows(lv, 12);
		return lv;
	}

	/** Picks the row at position in MyTruckTypeActivity, opened by a tap on the field, and hands its result back. */
	private static Intent pick(TruckAddEgt add, int field, String first, int position) {
		click(add, field);
		// The started intent is kept as the request so that receiveResult matches it to the
		// request the form made.
		Intent request = started(MyTruckTypeActivity.class);
		MyTruckTypeActivity picker = launch(MyTruckTypeActivity.class, request);
		ListView lv = (ListView) picker.findViewById(R.id.myturck_type_listview);
		waitForRows(lv, 2);
		assertEquals(first, row(lv, 0, R.id.paybaseinfo_remark));
		clickItem(lv, position);
		// Tapping a row must finish the picker.
		assertTrue(picker.isFinishing());
		shadowOf(add).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		return request;
	}

	@Test
	public void listsTrucksAndShowsTheTappedOnesDetails() {
		login("shipper");
		ListView lv = trucks();
		// Position 2 is the second truck, after the header.
		assertEquals("沪B20002", row(lv, 2, R.id.truck_no));
		assertEquals("厢式车   40方   10吨", row(lv, 2, R.id.truck_type));
		clickItem(lv, 2);
		TruckInformationEgt info = follow(TruckInformationEgt.class);
		assertEquals("车牌号  沪B20002", text(info, R.id.truckinfo_no));
		assertEquals("车型  厢式车", text(info, R.id.truckinfo_type));
		assertEquals("状态  空闲", text(info, R.id.truckinfo_status));
		assertEquals("尺寸  7.6 x 2.3 x 2.5", text(info, R.id.truckinfo_size));
	}

	@Test
	public void addsATruckWithThePickedTypeAndSpecification() {
		login("shipper");
		TruckListActivityEgt list = launch(TruckListActivityEgt.class);
		click(list, R.id.base_right_tv);
		TruckAddEgt add = follow(TruckAddEgt.class);
		type(add, R.id.truckadd_no, "沪C300");
		// Row 1 of the picker is its second type.
		pick(add, R.id.truckadd_type, "厢式车", 1);
		assertEquals("平板车", text(add, R.id.truckadd_type));
		Intent spec = pick(add, R.id.truckadd_specification, "9.6米", 1);
		// The specification request carries the picked type's code, "2" for the second row, and
		// the same code is stored on the server below.
		assertEquals("2", spec.getStringExtra("type"));
		assertEquals("13米", text(add, R.id.truckadd_specification));
		type(add, R.id.truckadd_weight, "30");
		type(add, R.id.truckadd_volume, "80");
		click(add, R.id.truckadd_commit);
		// The commit waits for the server's reply, so the test polls until the form finishes.
		waitFor(add::isFinishing);
		assertEquals("添加成功", toast());
		JSONObject truck = platform.account("shipper").getJSONArray("trucks").getJSONObject(0);
		assertEquals("沪C300", truck.getString("truckLicenseNo"));
		assertEquals("2", truck.getString("type"));
		ListView lv = trucks();
		// Row 1, the first record, is the new truck, matching its place at index 0 of the
		// account's array.
		assertEquals("沪C300", row(lv, 1, R.id.truck_no));
		// The row joins type name, volume then weight, so volume 80 and weight 30 read as shown.
		assertEquals("平板车   80方   30吨", row(lv, 1, R.id.truck_type));
	}

	@Test
	public void refusesAnEmptyLicenceOrNoType() {
		// Opened without logging in: both refusals come from checks that run before any request.
		TruckAddEgt add = launch(TruckAddEgt.class);
		click(add, R.id.truckadd_commit);
		assertEquals("车牌号不能为空", toast());
		type(add, R.id.truckadd_no, "沪C300");
		click(add, R.id.truckadd_commit);
		assertEquals("车型不能为空", toast());
		click(add, R.id.truckadd_specification);
		assertEquals("请先选择车型", toast());
		// Lets posted work run, so that a picker started late or a request sent late would still
		// show up in the two checks below.
		waitFor(() -> true);
		assertEquals(null, shadowOf(add).getNextStartedActivity());
		assertEquals(12, platform.account("shipper").getJSONArray("trucks").size());
	}
}
