/*
 * Keeps a Socket.IO connection to the push server open while the service runs and registers the
 * device with it. Each start command calls ClientServce, which drops any existing client and
 * connects to the URL in the shipper.push.url system property or a built-in default. On success it
 * attaches one PushServiceCallBack for every callback and event and emits "register". A failed
 * connect posts RECONNENT to the handler, which calls ClientServce again. The static isHandler
 * flag is set in onCreate and cleared in onDestroy; once cleared, it stops retries and closes
 * connections that complete late.
 */
package com.ixrera.shipper.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.ixrera.shipper.MyApp;
import com.koushikdutta.async.http.socketio.ConnectCallback;
import com.koushikdutta.async.http.socketio.SocketIOClient;
import com.koushikdutta.http.AsyncHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class PushService extends Service {
	private MyApp myApp = MyApp.getInstance();
	private SocketIOClient socketIOClient;
	private static final int RECONNENT = 101;
	private SharedPreferences sp;
	/**
	 * This flag is static, so every instance of the service shares it. onCreate sets it to true
	 * before any connect can run.
	 */
	private static boolean isHandler = true;
	private Handler handler;
	AsyncHttpClient.SocketIORequest request;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate() {
		super.onCreate();
		isHandler = true;
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case RECONNENT:
					if ( isHandler)
						ClientServce();
					break;
				}
			}
		};
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("setvice", "detory");
		isHandler = false;
		if (socketIOClient != null){
			PushServiceCallBack.type = "cancle";
			socketIOClient.disconnect();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("Service 服务已经开启");
		ClientServce();
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Retry multiplier: it starts at 1 and grows by one on each failed connect, so delays run
	 * 10000, 20000, 30000 ms. Nothing shown resets it after a success.
	 */
	int count = 1;

	public void sendNewMessage(SocketIOClient socketIOClient) {
		// If the "pushId" or "userName" preference is missing, it is sent as an empty string.
		sp = myApp.getSharedPreferences("info", MODE_PRIVATE);
		JSONObject token = new JSONObject();
		try {
			token.put("pushId", sp.getString("pushId", ""));
			token.put("mobileType", 0);
			token.put("account", sp.getString("userName", ""));
			token.put("systemVersion", android.os.Build.VERSION.RELEASE);
			token.put("phoneType", android.os.Build.MODEL);
			token.put("phoneVersion", android.os.Build.BRAND);
			socketIOClient.emit("register", token);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	public void ClientServce() {
		// Disconnecting first means a restart or retry never leaves two live clients held by this
		// service.
		if (socketIOClient != null){
			System.out.println("已经存在");
			PushServiceCallBack.type = "cancle";
			socketIOClient.disconnect();
		}
		final PushServiceCallBack callback = new PushServiceCallBack();
		SocketIOClient.connect(System.getProperty("shipper.push.url", "http://203.0.113.10:28040"), new ConnectCallback() {
			@Override
			public void onConnectCompleted(Exception ex, SocketIOClient socketClient) {
				if (ex != null) {
					ex.printStackTrace();
					if (isHandler) {
						// 连接失败，延时重连，间隔逐次增加
						handler.sendEmptyMessageDelayed(RECONNENT, (count) * 10000);
						count++;
					}
				} else if (!isHandler) {
					// 服务已销毁，关闭迟到的连接
					socketClient.disconnect();
				} else {
					socketClient.setDisconnectCallback(callback);
					// The field is only replaced once a connect succeeds, so during retries it
					// still points at the old, already disconnected client.
					socketIOClient = socketClient;
					socketIOClient.setDisconnectCallback(callback);
					socketIOClient.setConnectCallback(callback);
					socketIOClient.setErrorCallback(callback);
					socketIOClient.setJSONCallback(callback);
					socketIOClient.setStringCallback(callback);
					socketIOClient.setReconnectCallback(callback);
					socketIOClient.addListener("news", callback);
					sendNewMessage(socketIOClient);
					socketIOClient.on("Error", callback);
					socketIOClient.on("message", callback);
					socketIOClient.on("getLocation", callback);
					socketIOClient.on("EMSMessage", callback);
				}
			}
		}, handler);
	}

}
