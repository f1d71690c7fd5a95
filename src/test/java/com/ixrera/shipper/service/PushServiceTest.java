/*
 * Exercises PushService against AppTest's push server. Messages pushed to the logged-in account
 * are acknowledged, stored in MessageDb, shown as a single notification carrying the latest text,
 * and listed in two message screens, where delete mode removes them. The second test aims the push
 * URL at a closed port and reads the retry delays off the main looper's clock.
 */
package com.ixrera.shipper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;

import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;
import com.ixrera.shipper.activity.MainActivityEgt;
import com.ixrera.shipper.activity.MessageCenterActivity;
import com.ixrera.shipper.activity.MessageCenterList;
import com.ixrera.shipper.util.MessageDb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

public class PushServiceTest extends AppTest {

	@Test
	public void storesNotifiesListsAndDeletesPushedMessages() {
		MainActivityEgt main = login("shipper");
		// The service is built from the intent that the main screen started, so it gets the same
		// extras.
		ServiceController<PushService> service = Robolectric.buildService(PushService.class,
				shadowOf(main.getApplication()).getNextStartedService()).create().startCommand(0, 0);
		try {
			int acks = push.acks().size();
			// send returns how many clients took the message; the first push is retried until the
			// service has connected and it returns 1.
			waitFor(() -> push.send("shipper", "1", "竞价", "第一条") == 1);
			assertEquals(1, push.send("shipper", "1", "竞价", "第二条"));
			// No client is connected for other, so nothing is delivered and, as checked below,
			// nothing is stored for it.
			assertEquals(0, push.send("other", "1", "竞价", "别人的"));
			// One ack arrives for each of the two delivered messages.
			waitFor(() -> push.acks().size() == acks + 2);
			List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
			// The second message replaces the first in a single notification.
			waitFor(() -> shown.size() == 1 && "第二条".equals(String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
			// Every broadcast the app sent must be limited to its own package.
			for (Intent sent : shadowOf(main.getApplication()).getBroadcastIntents())
				assertEquals(main.getPackageName(), sent.getPackage());
			assertTrue(MessageDb.getInstace(main).findbyMsgStatus(1, "other").isEmpty());

			click(main, R.id.egt_more_view);
			click(main, R.id.more_msg_order);
			MessageCenterList orders = follow(MessageCenterList.class);
			ListView list = (ListView) orders.findViewById(R.id.message_center_listview);
			// Both messages are listed, newest first, so row 0 is the second one.
			assertEquals(2, list.getAdapter().getCount());
			assertEquals("第二条", row(list, 0, R.id.message_content));
			// The title's right button turns on delete mode, and then a tap on a row removes it,
			// leaving one.
			click(orders, R.id.base_right_tv);
			clickItem(list, 0);
			assertEquals(1, list.getAdapter().getCount());

			click(main, R.id.more_messagecenter);
			MessageCenterActivity center = follow(MessageCenterActivity.class);
			// The list may appear only after the screen is set up, so the test waits for it.
			waitFor(() -> center.findViewById(R.id.message_center_listview) != null);
			ListView tab = (ListView) center.findViewById(R.id.message_center_listview);
			assertEquals("第一条", row(tab, 0, R.id.message_content));
			click(center, R.id.base_right_tv);
			clickItem(tab, 0);
			assertEquals(0, tab.getAdapter().getCount());
			// After both deletions, no status-1 message is left for shipper.
			assertTrue(MessageDb.getInstace(main).findbyMsgStatus(1, "shipper").isEmpty());
		} finally {
			service.destroy();
		}
	}

	@Test
	public void retriesAFailedConnectAfterTenSecondsThenTwentyAfterARestart() throws Exception {
		String url = System.getProperty("shipper.push.url");
		// Takes a free port and closes it at once, so connecting to it is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("shipper.push.url", "http://127.0.0.1:" + closed.getLocalPort());
		}
		// A first instance is created and destroyed before the one under test, as in the restart
		// of the test's name.
		Robolectric.buildService(PushService.class).create().destroy();
		ServiceController<PushService> service = Robolectric.buildService(PushService.class).create().startCommand(0, 0);
		try {
			ShadowLooper looper = shadowOf(Looper.getMainLooper());
			long start = SystemClock.uptimeMillis();
			// The first retry is due 10000 ms after start; once 10 seconds have passed, the next
			// is due at 10000 + 20000 = 30000.
			waitFor(() -> looper.getNextScheduledTaskTime().toMillis() == start + 10000);
			looper.idleFor(Duration.ofSeconds(10));
			waitFor(() -> looper.getNextScheduledTaskTime().toMillis() == start + 30000);
		} finally {
			service.destroy();
			// Restores the push URL for the tests that run after this one.
			System.setProperty("shipper.push.url", url);
		}
	}
}
