// Stand-in for the socket.io client library the app was written against (handed on to io.socket:socket.io-client 2.1.1 by SocketIOClient).
package com.koushikdutta.async.http.socketio;

public interface ConnectCallback {
	void onConnectCompleted(Exception ex, SocketIOClient client);
}
