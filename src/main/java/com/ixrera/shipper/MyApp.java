/*
 * Keeps the application object in static fields for code that has no Context, and initialises the
 * image loader once with default settings before any screen runs.
 */
package com.ixrera.shipper;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApp extends Application {
	private static MyApp instance;
	public static Context context;
	/** 当前位置，首次定位前为 0,0（由 BbLocation 更新） */
	public static Location location = new Location("");

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		context = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static MyApp getInstance() {
		// Null until Application.onCreate has run.
		return instance;
	}
}
