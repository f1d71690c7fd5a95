/*
 * Checks how replies reach the user: a refusal from the platform server shows its message as a
 * toast, while a reply that is not usable JSON, or no server at all, shows NET_ERROR_DESC. The
 * second test aims the static NetClient.URL at a local HttpServer whose body changes at each step
 * and puts the URL back in finally, so later tests reach the platform server again.
 */
package com.ixrera.shipper.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;
import com.ixrera.shipper.activity.LoginActivityEgt;
import com.ixrera.shipper.activity.RegisterActivityEgt;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;

public class NetClientTest extends AppTest {

	private static String ask(Activity a) {
		// Counts the toasts before the tap and waits for a newer one, since two steps can show the
		// same text.
		int n = ShadowToast.shownToastCount();
		click(a, R.id.register_getcode);
		waitFor(() -> ShadowToast.shownToastCount() > n);
		return toast();
	}

	@Test
	public void showsTheServersRefusalAndStays() {
		LoginActivityEgt login = launch(LoginActivityEgt.class);
		type(login, R.id.mobile, "shipper");
		type(login, R.id.pwd, "654321");
		click(login, R.id.login);
		waitFor(() -> toast() != null);
		assertEquals("帐号或密码错误", toast());
		// The progress dialog must be gone after the refusal.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void showsANetworkErrorForAReplyNotJsonOrNoServer() throws IOException {
		// A one-element array lets the handler read whichever body the current step has set.
		String[] body = {"<html>busy</html>"};
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			byte[] b = body[0].getBytes(UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		server.start();
		String url = NetClient.URL;
		// The handler is bound to "/", so it answers the "/client" path as well.
		NetClient.URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/client";
		try {
			RegisterActivityEgt reg = launch(RegisterActivityEgt.class);
			type(reg, R.id.register_mobile, "13700000000");
			assertEquals(NetClient.NET_ERROR_DESC, ask(reg));
			body[0] = "{\"result\":403}";
			// A result code with no desc is shown as the error text with the code, ending in a
			// space.
			assertEquals("错误：403 ", ask(reg));
			body[0] = "{\"desc\":\"ok\"}";
			// JSON without a result counts as a network error.
			assertEquals(NetClient.NET_ERROR_DESC, ask(reg));
			// With the server stopped, the next request cannot connect at all.
			server.stop(0);
			assertEquals(NetClient.NET_ERROR_DESC, ask(reg));
		} finally {
			NetClient.URL = url;
			server.stop(0);
		}
	}
}
