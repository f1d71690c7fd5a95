/*
 * Keeps MyApp.location current from the system location service. Building an instance seeds it
 * with the last known fix of each enabled provider. It then registers for updates every 60 s or 10
 * m, and each later fix overwrites the value.
 */
package com.ixrera.shipper.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.ixrera.shipper.MyApp;

/**
 * 用系统定位更新 MyApp.location
 */
public class BbLocation implements LocationListener {
	private static BbLocation instance;
	private Context context;

	private BbLocation(Context context) {
		this.context = context;
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			for (String provider : lm.getProviders(true)) {
				Location last = lm.getLastKnownLocation(provider);
				// Providers later in the list overwrite earlier fixes, so the last non-null one
				// stays.
				if (last != null)
					MyApp.location = last;
				lm.requestLocationUpdates(provider, 60000, 10, this);
			}
		} catch (SecurityException e) {
			// 没有定位权限，保留原位置
		}
	}

	public static synchronized BbLocation getInstance(Context context) {
		// A call with a different context builds a new instance, and that instance registers its
		// own listeners.
		if (instance == null || instance.context != context)
			instance = new BbLocation(context);
		return instance;
	}

	@Override
	public void onLocationChanged(Location location) {
		MyApp.location = location;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
