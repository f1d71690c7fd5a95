/*
 * Checks that the app sends MyApp.location, a static Location that every caller shares, to the
 * platform server: the home screen posts a sign-in after a minute of looper time, and
 * WaybillTraceService appends a trace point to a waybill's order after a real minute. locate sets
 * that location before the timed work runs, and resetLocation puts back an empty one after each
 * test so that no coordinates carry into later tests.
 */
package com.ixrera.shipper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.MyApp;
import com.ixrera.shipper.entity.Waybill;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

public class LocationUploadTest extends AppTest {

	@After
	public void resetLocation() {
		MyApp.location = new Location("");
	}

	private static void locate(double latitude, double longitude) {
		MyApp.location = new Location("");
		MyApp.location.setLatitude(latitude);
		MyApp.location.setLongitude(longitude);
	}

	private static void assertPoint(JSONObject point, double latitude, double longitude) {
		// A small tolerance compares the doubles after they have passed through JSON.
		assertEquals(latitude, point.getDoubleValue("latitude"), 1e-9);
		assertEquals(longitude, point.getDoubleValue("longitude"), 1e-9);
	}

	@Test
	public void homeSignsInWithTheLocationAfterAMinute() {
		login("shipper");
		locate(31.23, 121.47);
		// Advances the main looper's clock by 61 seconds, so work delayed by a minute runs without
		// a real wait.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		// The account has no signIns array until the first upload arrives.
		waitFor(() -> platform.account("shipper").getJSONArray("signIns") != null);
		assertPoint(platform.account("shipper").getJSONArray("signIns").getJSONObject(0), 31.23, 121.47);
	}

	@Test
	public void traceServiceUploadsTheWaybillsPointAfterItsCycleAfterARestart() throws Exception {
		login("shipper");
		locate(30.59, 114.31);
		Waybill waybill = new Waybill();
		waybill.setWaybillNo("YD1001");
		JSONArray traces = null;
		// Keeps a reference to the order's traces array; the loop below polls this same object for
		// growth.
		for (Object o : platform.account("shipper").getJSONArray("orders"))
			if ("YD1001".equals(((JSONObject) o).getString("wayBillNo")))
				traces = ((JSONObject) o).getJSONArray("traces");
		// n is the count before the service runs, so the new point is expected at index n.
		int n = traces.size();
		Intent start = new Intent().putExtra("waybill", waybill);
		// A first instance is created, started and destroyed, and a second one is started with the
		// same intent: the upload must come from a service started after an earlier one was torn
		// down.
		Robolectric.buildService(WaybillTraceService.class, start).create().startCommand(0, 0).destroy();
		ServiceController<WaybillTraceService> service = Robolectric.buildService(WaybillTraceService.class, start).create().startCommand(0, 0);
		try {
			// the service's thread waits one real minute before its first upload
			long end = System.currentTimeMillis() + 75000;
			while (traces.size() == n) {
				assertTrue("timed out", System.currentTimeMillis() < end);
				// Running the main looper lets posted work, such as HTTP replies, go on while the
				// test waits.
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(100);
			}
		} finally {
			// The service is destroyed even after a timeout, so its thread does not outlive the
			// test.
			service.destroy();
		}
		assertPoint(traces.getJSONObject(n), 30.59, 114.31);
	}
}
