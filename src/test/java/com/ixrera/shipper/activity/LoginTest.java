/*
 * Checks logging in to the main screen, whose found grid lists entries derived from the account's
 * roles, and the refusal of an empty account name.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.GridView;
import android.widget.TextView;

import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

	@Test
	public void logsInToTheMainScreenWithTheEntriesOfTheRoles() {
		MainActivityEgt main = login("shipper");
		GridView grid = (GridView) main.findViewById(R.id.found_grid);
		// The grid's adapter is set only after the roles reply arrives.
		waitFor(() -> grid.getAdapter() != null);
		// eight roles, of which three share the statistics entry
		assertEquals(6, grid.getAdapter().getCount());
		TextView first = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_text);
		assertEquals("订单列表", first.getText().toString());
	}

	@Test
	public void refusesAnEmptyAccount() {
		LoginActivityEgt login = launch(LoginActivityEgt.class);
		type(login, R.id.pwd, "123456");
		click(login, R.id.login);
		assertEquals("帐号不能为空", toast());
		// Even after a waitFor pass, the refused login has started no screen.
		waitFor(() -> true);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
