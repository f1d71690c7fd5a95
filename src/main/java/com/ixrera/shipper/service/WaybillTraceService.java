/*
 * Uploads the device position for a waybill at a fixed interval while the service runs. The first
 * start command launches one thread that reads MyApp.location, sleeps 60000 × cycle ms and posts
 * TRACE_MSG. The handler then sends the stored longitude, latitude and current waybill through
 * NetClient.reqTraceAdd. Later starts only replace the waybill and cycle, which the running loop
 * and handler read on their next pass.
 */
package com.ixrera.shipper.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ixrera.shipper.MyApp;
import com.ixrera.shipper.entity.Waybill;
import com.ixrera.shipper.net.NetCallBack;
import com.ixrera.shipper.net.NetClient;
import com.ixrera.shipper.net.NetRequest;

public class WaybillTraceService extends Service{
	private MyApp myApp = MyApp.getInstance();
	private static final int TRACE_MSG = 101;
	/**
	 * This static guard ensures the first start command spawns the thread and later ones skip it.
	 * onDestroy clears it.
	 */
	private static boolean threadFlag = false;
	private volatile boolean flag = true;
	private Handler handler;
	private double latitude;
	private double longitude;
	private Waybill baseWaybill;
	private Waybill newWaybill;
	private Thread thread;
	private NetClient netClient;
	private int cycle = 1;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate() {
		super.onCreate();
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case TRACE_MSG:
					// 上传当前位置
					getNetClient().reqTraceAdd(longitude, latitude, newWaybill );
					break;
				}
			}
		};
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		flag = false;
		threadFlag = false;
		if (thread != null)
			thread.interrupt();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		baseWaybill = (Waybill) intent.getSerializableExtra("waybill");
		if(baseWaybill != null)
			newWaybill = baseWaybill;
		cycle = intent.getIntExtra("cycle", 1);
		if (!threadFlag) {
			thread = gethread();
			thread.start();
			threadFlag = true;
		}
		// If the process is killed, the system restarts the service and redelivers the last
		// intent, which restores the waybill and cycle.
		return START_REDELIVER_INTENT;
	}

	private synchronized Thread gethread(){
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				while(flag){
					try {
						// Position is read before the sleep, so each upload carries the reading
						// from the start of the interval. For example, with cycle 5 it is 300000
						// ms old. A cycle of 0 makes the sleep zero.
						latitude = MyApp.location.getLatitude();
						longitude = MyApp.location.getLongitude();
						Thread.sleep(60000 * cycle);
						handler.sendEmptyMessage(TRACE_MSG);
					} catch (InterruptedException e) {
						// The interrupt from onDestroy lands here, and the loop then sees that
						// flag is false and ends.
						e.printStackTrace();
					}
				}
			}
		});
		return thread;
	}
	
	public NetClient getNetClient() {
		if (netClient == null )
			netClient = new NetClient(new BaseNetCallback(),getApplicationContext());
		return netClient;
	}

	public class BaseNetCallback implements NetCallBack {

		@Override
		public void onHttpComplete(int state, NetRequest req, Object ret) {
		}

	}


}
