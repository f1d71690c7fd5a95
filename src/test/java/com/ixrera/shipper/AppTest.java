package com.ixrera.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrera.shipper.activity.LoginActivityEgt;
import com.ixrera.shipper.activity.MainActivityEgt;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stubserver.PlatformServer;
import stubserver.PushServer;

/** Runs the app under Robolectric against the stand-in servers, pointed at them by its settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static final String SEED = "stubs/server/seed.json";
	protected static PlatformServer platform;
	protected static PushServer push;
	private static int port;

	static {
		try {
			port = freePort();
			int pushPort = freePort();
			platform = PlatformServer.start(port, SEED);
			push = PushServer.start(pushPort);
			System.setProperty("shipper.server.url", "http://127.0.0.1:" + port);
			System.setProperty("shipper.push.url", "http://127.0.0.1:" + pushPort);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/** Each test starts from the seed data. */
	@Before
	public void freshServer() throws IOException {
		platform.stop();
		platform = PlatformServer.start(port, SEED);
	}

	/** Lets the main looper run (HTTP replies, posted work) until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	protected static <T extends Activity> T launch(Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	protected static <T extends Activity> T launch(Class<T> c) {
		return launch(c, new Intent(RuntimeEnvironment.getApplication(), c));
	}

	/** The next screen the app started, which must be of class c. */
	protected static Intent started(Class<?> c) {
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals(c.getName(), next[0].getComponent().getClassName());
		return next[0];
	}

	/** Opens the next screen the app started, which must be of class c. */
	protected static <T extends Activity> T follow(Class<T> c) {
		return launch(c, started(c));
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits for the list to show n rows (pull-to-refresh lists count a header and a footer). */
	protected static void waitForRows(ListView list, int n) {
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
	}

	/** The text of view id in the list's row at position. */
	protected static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	protected static void clickItem(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}

	/** Logs in through the login screen and opens the main screen it starts. */
	protected static MainActivityEgt login(String account) {
		return login(account, "123456");
	}

	protected static MainActivityEgt login(String account, String password) {
		LoginActivityEgt login = launch(LoginActivityEgt.class);
		type(login, R.id.mobile, account);
		type(login, R.id.pwd, password);
		click(login, R.id.login);
		return follow(MainActivityEgt.class);
	}
}
