/*
 * Receives every callback from the push socket through one object. Most handlers only log, while
 * onEvent acknowledges each event and acts on two event names. For "EMSMessage", the first
 * argument is parsed into type, title, msg and time and saved to MessageDb under type 1, 2 or 3.
 * The msg text is then broadcast as "notificationMessage" to this app's own package. For "Error",
 * the ErrorCode is logged. The inner BaseNetCallback routes NetClient results to the empty
 * onHttpSuccess and onHttpError hooks.
 */
package com.ixrera.shipper.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.ixrera.shipper.MyApp;
import com.ixrera.shipper.net.NetCallBack;
import com.ixrera.shipper.net.NetClient;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.MessageDb;
import com.koushikdutta.async.http.socketio.Acknowledge;
import com.koushikdutta.async.http.socketio.ConnectCallback;
import com.koushikdutta.async.http.socketio.DisconnectCallback;
import com.koushikdutta.async.http.socketio.ErrorCallback;
import com.koushikdutta.async.http.socketio.EventCallback;
import com.koushikdutta.async.http.socketio.JSONCallback;
import com.koushikdutta.async.http.socketio.ReconnectCallback;
import com.koushikdutta.async.http.socketio.SocketIOClient;
import com.koushikdutta.async.http.socketio.SocketIOConnection;
import com.koushikdutta.async.http.socketio.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushServiceCallBack implements ErrorCallback, ConnectCallback, DisconnectCallback,EventCallback, JSONCallback,
StringCallback,ReconnectCallback{
	/**
	 * This field is static and shared, and PushService sets it to "cancle" before disconnecting a
	 * client. The local type in onEvent shadows it and never changes it.
	 */
	public static String type = "normal";
	SocketIOClient client;
	SocketIOConnection sic;
	protected SharedPreferences sp;
	protected SharedPreferences.Editor editor;
	public static Handler handler = new Handler();
	MyApp myApp = MyApp.getInstance();
	/**
	 * One Intent is reused for every broadcast, so each putExtra replaces the previous "msg".
	 * setPackage limits delivery to receivers in this app.
	 */
	private Intent intent = new Intent("notificationMessage").setPackage(myApp.getPackageName());
	private Context content;

	@Override
	public void onDisconnect(Exception e) {
		System.out.println("disconnect");
	}

	@Override
	public void onConnectCompleted(Exception ex, SocketIOClient socketIOClient) {
		Log.e("onConnectCompleted", "ww" + socketIOClient);
		client = socketIOClient;
	}

	@Override
	public void onJSON(JSONObject json, Acknowledge acknowledge) {
		try {
			Log.d("MainActivity", "json:" + json.toString(2));
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onEvent(String evn, JSONArray argu, Acknowledge acknowledge) {
		System.out.println("event" + evn + "  argument" +argu.toString());
		System.out.println("=====================");
		// A null or failing acknowledge is caught and ignored, so events without an
		// acknowledgement are still processed.
		try{
			acknowledge.acknowledge(argu);
		}catch(Exception e){
		}
		String msg = null;
		if(evn.equals("EMSMessage")){
			try {
				// All four fields must be on the first array element. A missing one throws
				// JSONException, and the method returns before anything is saved or broadcast.
				String type = argu.getJSONObject(0).getString("type");
				String title = argu.getJSONObject(0).getString("title");
				msg = argu.getJSONObject(0).getString("msg");
				String time = argu.getJSONObject(0).getString("time");
				// A type other than "1", "2" or "3" is not stored, yet its msg is still broadcast
				// below.
				if(type.equals("1")){
					MessageDb.getInstace(MyApp.context).saveMsg(msg, 1,title, time);
				}
				if(type.equals("3")){
					MessageDb.getInstace(MyApp.context).saveMsg(msg, 3,title, time);
				}
				if(type.equals("2")){
					MessageDb.getInstace(MyApp.context).saveMsg(msg, 2,title, time);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return;
			}
			intent.putExtra("msg", msg);
			myApp.sendBroadcast(intent);
		}
		if(evn.equals("Error")){
			try {
				String error = argu.getJSONObject(0).getString("ErrorCode");
				Log.e("error", error);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	protected void onHttpError(int state, NetRequest req, Object ret) {

	}

	protected void onHttpSuccess(NetRequest req, Object ret) {

	}

	public class BaseNetCallback implements NetCallBack {
		public BaseNetCallback() {
		}

		@Override
		public void onHttpComplete(int state, NetRequest req, Object ret) {
			// Only NetClient.RESULT_OK counts as success, and any other state goes to onHttpError.
			if (state == NetClient.RESULT_OK) {
				onHttpSuccess(req, ret);
			} else {
				onHttpError(state, req, ret);
			}
		}

	}

	@Override
	public void onString(String string, Acknowledge acknowledge) {
		Log.d("service", string);
	}

	@Override
	public void onError(String error) {
		Log.e("error", error);
	}

	@Override
	public void onReconnect() {
		Log.e("callback", "reconnect()");
	}
}
