/*
 * Checks the driver list and the driver form in its update and add modes, against the drivers
 * array the platform holds for account shipper. Tapping a list row opens the form with type
 * UPDATE, and the title bar button opens it with type MEMBER. Field checks run when focus leaves a
 * field, so the form test moves focus explicitly. It then idles the main looper to let a delayed
 * refocus happen.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

// No role of the found tab maps to code 2, so the list opens with the intent FoundFragment would send.
public class DriverTest extends AppTest {

	private static JSONArray drivers() {
		return platform.account("shipper").getJSONArray("drivers");
	}

	private static ListView list(DriverListActivityEgt a) {
		// Returns only once twelve rows are shown. Row i holds drivers entry i − 1, so row 2 is
		// 司机02 and entry 1.
		ListView lv = ((PullToRefreshListView) a.findViewById(R.id.fragment_listview)).getRefreshableView();
		waitForRows(lv, 12);
		return lv;
	}

	@Test
	public void listsDriversAndUpdatesTheTappedOne() {
		MainActivityEgt main = login("shipper");
		DriverListActivityEgt list = launch(DriverListActivityEgt.class);
		ListView lv = list(list);
		assertEquals("司机02", row(lv, 2, R.id.name));
		assertEquals("13700000002", ((TextView) lv.getAdapter().getView(2, null, lv).findViewById(R.id.mobileno)).getText().toString());
		clickItem(lv, 2);
		Intent open = started(DriverUpdateActivity.class);
		// A tapped row opens the form in update mode, filled from that driver.
		assertEquals(DriverUpdateActivity.UPDATE, open.getIntExtra("type", 0));
		DriverUpdateActivity form = launch(DriverUpdateActivity.class, open);
		assertEquals("310101198001010002", text(form, R.id.driver_update_identitynumber));
		type(form, R.id.driver_update_name, "王五");
		type(form, R.id.driver_update_telephone, "13611112222");
		click(form, R.id.driver_update_commit);
		waitFor(form::isFinishing);
		assertEquals("信息修改成功", toast());
		// A successful update closes both the main screen and the list, and a fresh list is
		// started, where row 2 shows the new name.
		assertTrue(main.isFinishing() && list.isFinishing());
		assertEquals("王五", row(list(follow(DriverListActivityEgt.class)), 2, R.id.name));
		JSONObject d = drivers().getJSONObject(1);
		assertEquals("王五", d.getString("name"));
		assertEquals("13611112222", d.getString("telephone"));
		// An update keeps the count at twelve.
		assertEquals(12, drivers().size());
	}

	@Test
	public void addsADriver() {
		login("shipper");
		DriverListActivityEgt list = launch(DriverListActivityEgt.class);
		click(list, R.id.base_right_tv);
		Intent open = started(DriverUpdateActivity.class);
		// The title bar button opens the form in add mode.
		assertEquals(DriverUpdateActivity.MEMBER, open.getIntExtra("type", 0));
		DriverUpdateActivity form = launch(DriverUpdateActivity.class, open);
		type(form, R.id.driver_update_name, "赵六");
		type(form, R.id.driver_update_identitynumber, "31010119900101123X");
		type(form, R.id.driver_update_telephone, "13622223333");
		click(form, R.id.driver_update_commit);
		waitFor(form::isFinishing);
		assertEquals("信息补全成功", toast());
		// The added driver is held first, and the count grows to thirteen.
		JSONObject d = drivers().getJSONObject(0);
		assertEquals("赵六", d.getString("name"));
		assertEquals("31010119900101123X", d.getString("identityNo"));
		assertEquals("13622223333", d.getString("telephone"));
		assertEquals(13, drivers().size());
	}

	/** Leaves the field for the next one; a refused value takes the focus back 100 ms later. */
	private static void leave(DriverUpdateActivity form, int id, String value) {
		type(form, id, value);
		// Focus must be in the field first, so that moving it to the address field counts as
		// leaving it.
		form.findViewById(id).requestFocus();
		form.findViewById(R.id.driver_update_adress).requestFocus();
		// Advances the main looper clock by 100 ms, so a delayed refocus after a refused value has
		// run before the caller checks focus.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void checksTheDriverForm() {
		DriverUpdateActivity form = launch(DriverUpdateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				DriverUpdateActivity.class).putExtra("type", DriverUpdateActivity.MEMBER));
		// Opening in MEMBER mode greets the user with a prompt toast.
		assertEquals("请完善司机信息", toast());
		View phone = form.findViewById(R.id.driver_update_telephone), id = form.findViewById(R.id.driver_update_identitynumber);
		leave(form, R.id.driver_update_telephone, "1234");
		assertEquals("电话号码输入有误  请重新输入", toast());
		assertTrue(phone.hasFocus());
		// Toasts are counted from here. The landline number, the fifteen-digit identity number and
		// the empty phone are accepted silently, so only the ten-digit identity refusal adds one.
		int shown = ShadowToast.shownToastCount();
		leave(form, R.id.driver_update_telephone, "021-62345678");
		leave(form, R.id.driver_update_identitynumber, "3101011990");
		assertEquals("身份证号码输入有误 请重新输入", toast());
		assertTrue(id.hasFocus());
		leave(form, R.id.driver_update_identitynumber, "310101900101123");
		leave(form, R.id.driver_update_telephone, "");
		assertEquals(shown + 1, ShadowToast.shownToastCount());
		assertFalse(phone.hasFocus() || id.hasFocus());
		// The name is empty, so this commit is refused. With the identity number then cleared, a
		// second commit is refused too, giving three toasts since the mark.
		click(form, R.id.driver_update_commit);
		assertEquals("请完善信息", toast());
		type(form, R.id.driver_update_name, "赵六");
		type(form, R.id.driver_update_identitynumber, "");
		click(form, R.id.driver_update_commit);
		assertEquals(shown + 3, ShadowToast.shownToastCount());
		waitFor(() -> true);
		// Neither commit closed the form or added a driver.
		assertFalse(form.isFinishing());
		assertEquals(12, drivers().size());
	}
}
