// Stand-in for the socket.io client library the app was written against: hands on to io.socket:socket.io-client 2.1.1.
// Every callback is posted to the Handler given to connect. No reconnection here (the caller reconnects itself):
// the first connect error goes to the ConnectCallback as (exception, null), later ones to the ErrorCallback.
// An event's arguments arrive as a JSONArray; when the server asked for an ack, the Acknowledge sends the
// JSONArray's elements back as the ack's arguments, else it is null. socket.io-client 2.1.1 has no plain message,
// json or reconnect packets, so the String, JSON and Reconnect callbacks are never called.
package com.koushikdutta.async.http.socketio;

import android.os.Handler;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONArray;
import org.json.JSONObject;

public class SocketIOClient {
	private final Socket socket;
	private final Handler handler;
	private ConnectCallback connectCallback;
	private DisconnectCallback disconnectCallback;
	private ErrorCallback errorCallback;
	private boolean failed;

	private SocketIOClient(Socket socket, Handler handler, ConnectCallback callback) {
		this.socket = socket;
		this.handler = handler;
		this.connectCallback = callback;
	}

	public static SocketIOClient connect(String url, final ConnectCallback callback, final Handler handler) {
		IO.Options options = new IO.Options();
		options.forceNew = true;
		options.reconnection = false;
		final Socket socket;
		try {
			socket = IO.socket(url, options);
		} catch (final Exception e) {
			handler.post(new Runnable() {
				public void run() {
					callback.onConnectCompleted(e, null);
				}
			});
			return null;
		}
		final SocketIOClient client = new SocketIOClient(socket, handler, callback);
		socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
			public void call(Object... args) {
				handler.post(new Runnable() {
					public void run() {
						if (client.connectCallback != null)
							client.connectCallback.onConnectCompleted(null, client);
					}
				});
			}
		});
		socket.on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
			public void call(Object... args) {
				final Object err = args.length > 0 ? args[0] : null;
				final boolean first = !client.failed;
				client.failed = true;
				if (first)
					socket.close();
				handler.post(new Runnable() {
					public void run() {
						if (first)
							callback.onConnectCompleted(err instanceof Exception ? (Exception) err : new Exception(String.valueOf(err)), null);
						else if (client.errorCallback != null)
							client.errorCallback.onError(String.valueOf(err));
					}
				});
			}
		});
		socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
			public void call(Object... args) {
				// 自己断开时 e 为 null，否则带上原因
				final String reason = args.length > 0 ? String.valueOf(args[0]) : null;
				handler.post(new Runnable() {
					public void run() {
						if (client.disconnectCallback != null)
							client.disconnectCallback.onDisconnect("io client disconnect".equals(reason) ? null : new Exception(reason));
					}
				});
			}
		});
		socket.connect();
		return client;
	}

	public void setConnectCallback(ConnectCallback callback) {
		connectCallback = callback;
	}

	public void setDisconnectCallback(DisconnectCallback callback) {
		disconnectCallback = callback;
	}

	public void setErrorCallback(ErrorCallback callback) {
		errorCallback = callback;
	}

	public void setJSONCallback(JSONCallback callback) {
	}

	public void setStringCallback(StringCallback callback) {
	}

	public void setReconnectCallback(ReconnectCallback callback) {
	}

	public void addListener(String event, EventCallback callback) {
		on(event, callback);
	}

	public void on(final String event, final EventCallback callback) {
		socket.on(event, new Emitter.Listener() {
			public void call(Object... args) {
				final JSONArray arguments = new JSONArray();
				final Ack ack = args.length > 0 && args[args.length - 1] instanceof Ack ? (Ack) args[args.length - 1] : null;
				for (int i = 0; i < args.length - (ack == null ? 0 : 1); i++)
					arguments.put(args[i]);
				final Acknowledge acknowledge = ack == null ? null : new Acknowledge() {
					public void acknowledge(JSONArray array) {
						Object[] values = new Object[array == null ? 0 : array.length()];
						for (int i = 0; i < values.length; i++)
							values[i] = array.opt(i);
						ack.call(values);
					}
				};
				handler.post(new Runnable() {
					public void run() {
						callback.onEvent(event, arguments, acknowledge);
					}
				});
			}
		});
	}

	public void emit(String event, JSONObject object) {
		socket.emit(event, object);
	}

	public void disconnect() {
		socket.disconnect();
	}
}
