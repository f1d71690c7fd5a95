/*
 * Drives the login, password-reset, registration and found-tab screens through AppTest's helpers,
 * checking toasts, dialogs and the account data that the platform object holds. Each test starts
 * from a launched or logged-in screen, types into fields by id, clicks, then waits on a condition
 * because replies arrive asynchronously. Some tests read values back from the platform, such as
 * the SMS code it issued for a mobile number, and type them into the next field, so the wait for
 * that value must come before it is typed.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;
import com.ixrera.shipper.fragment.ForgetPwdSetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {

	/**
	 * Types into one field, clicks the button and returns the toast the click produced. Every
	 * other field keeps what earlier calls typed, so a sequence of calls walks through a form's
	 * checks one at a time.
	 */
	private static String check(Activity a, int button, int field, String text) {
		type(a, field, text);
		click(a, button);
		return toast();
	}

	/**
	 * Progress dialogs are left out so that the loading spinner does not count as an update offer.
	 */
	private static long updates() {
		return ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof ProgressDialog)).count();
	}

	@Test
	public void offersTheUpdateOnlyForANewerVersion() {
		login("shipper");
		// No update dialog appears at login before the platform's version is raised.
		assertEquals(0, updates());
		platform.setVersion("2");
		launch(LoginActivityEgt.class);
		// The dialog follows the version reply, so the test waits until exactly one non-progress
		// dialog has been shown.
		waitFor(() -> updates() == 1);
		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(update.isShowing());
		assertEquals("检测到有新的版本 ，请问是否更新！", shadowOf(update).getMessage().toString());
	}

	@Test
	public void setsANewPasswordThroughTheSmsCode() {
		click(launch(LoginActivityEgt.class), R.id.login_forgetpwd);
		ForgetActivityEgt forget = follow(ForgetActivityEgt.class);
		type(forget, R.id.mobile, "13900000000");
		click(forget, R.id.getverfication);
		// The code request is asynchronous, and the platform has a code for the number only once
		// the request reaches it.
		waitFor(() -> platform.codeFor("13900000000") != null);
		type(forget, R.id.verfication, platform.codeFor("13900000000"));
		click(forget, R.id.next);
		waitFor(() -> forget.findViewById(R.id.finish) != null);
		type(forget, R.id.repwd, "abc789");
		type(forget, R.id.pwd, "abc789");
		click(forget, R.id.finish);
		waitFor(forget::isFinishing);
		assertEquals("修改密码成功", toast());
		// The test expects the reset to apply to the account named other, which must now log in
		// with the new password.
		login("other", "abc789");
	}

	@Test
	public void registersAnAccountThatCanLogIn() {
		click(launch(LoginActivityEgt.class), R.id.login_register);
		RegisterActivityEgt reg = follow(RegisterActivityEgt.class);
		type(reg, R.id.register_mobile, "13700000000");
		click(reg, R.id.register_getcode);
		waitFor(() -> "验证码已发送".equals(toast()));
		type(reg, R.id.register_code, platform.codeFor("13700000000"));
		type(reg, R.id.register_username, "newbie");
		type(reg, R.id.register_pwd, "pass99");
		type(reg, R.id.register_repwd, "pass99");
		click(reg, R.id.register_commit);
		waitFor(reg::isFinishing);
		assertEquals("注册成功", toast());
		login("newbie", "pass99");
	}

	@Test
	public void checksThePasswordForms() {
		ForgetActivityEgt f = launch(ForgetActivityEgt.class);
		// Worked through: an empty mobile fails first. With 12800000000 typed, the empty code
		// fails next. Once the code is 123456, the number itself fails the format check, so the
		// checks run in that order.
		assertEquals("手机号码不能为空", check(f, R.id.next, R.id.mobile, ""));
		assertEquals("验证码不能为空", check(f, R.id.next, R.id.mobile, "12800000000"));
		assertEquals("请输入正确的手机号码", check(f, R.id.next, R.id.verfication, "123456"));
		assertEquals("手机号码不能为空", check(f, R.id.getverfication, R.id.mobile, ""));
		assertEquals("请输入正确的手机号码", check(f, R.id.getverfication, R.id.mobile, "1380000000"));
		// The reset form's second step is swapped in directly, skipping the SMS round trip.
		f.replaceFragment(new ForgetPwdSetFragment());
		waitFor(() -> f.findViewById(R.id.finish) != null);
		// With only pwd filled the form answers 密码不能为空. With repwd at five characters the length
		// message follows, and with pwd cleared 重复密码不能为空 appears. These assertions fix which field
		// state produces each message.
		assertEquals("密码不能为空", check(f, R.id.finish, R.id.pwd, "abc789"));
		assertEquals("密码长度不能少于6位", check(f, R.id.finish, R.id.repwd, "abc78"));
		type(f, R.id.pwd, "");
		assertEquals("重复密码不能为空", check(f, R.id.finish, R.id.repwd, "abc789"));
		assertEquals("两次密码不一致", check(f, R.id.finish, R.id.pwd, "abc788"));

		RegisterActivityEgt r = launch(RegisterActivityEgt.class);
		// A twelve-digit number fails the format check before the empty code is looked at. Each
		// later call fills the field the previous message named.
		assertEquals("请输入正确的手机号码", check(r, R.id.register_commit, R.id.register_mobile, "138000000001"));
		assertEquals("验证码不能为空", check(r, R.id.register_commit, R.id.register_mobile, "13700000000"));
		assertEquals("用户名不能为空", check(r, R.id.register_commit, R.id.register_code, "123456"));
		assertEquals("密码不能为空", check(r, R.id.register_commit, R.id.register_username, "newbie"));
		// repwd is still empty here, and an empty repeat is reported as a mismatch.
		assertEquals("两次密码不一致", check(r, R.id.register_commit, R.id.register_pwd, "pass99"));
		assertEquals("请输入正确的手机号码", check(r, R.id.register_getcode, R.id.register_mobile, "1370000000"));
	}

	@Test
	public void mapsRepeatedRolesToOneEntryEachInOrder() {
		// Seven role names, one repeated and one unknown, must come out as exactly three grid
		// entries in the order listed in want.
		platform.account("other").put("roles",
				"list_shipments,list_order,list_customerComplaint,list_order,list_profitStatistics,list_unknown,list_complaint");
		GridView grid = (GridView) login("other").findViewById(R.id.found_grid);
		waitFor(() -> grid.getAdapter() != null);
		String[] want = {"统计中心", "订单列表", "投诉管理"};
		assertEquals(want.length, grid.getAdapter().getCount());
		for (int i = 0; i < want.length; i++)
			assertEquals(want[i], ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text)).getText().toString());
		// Position 0 opens the statistics screen and position 2 the complaints list.
		grid.performItemClick(null, 0, 0);
		started(ShipperKpiActivity.class);
		grid.performItemClick(null, 2, 2);
		started(ShipperOrderComplaintsActivity.class);
	}
}
