// Stand-in for the platform's push server (socket.io on netty-socketio 2.0.12), run on this machine only.
package stubserver;

import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushServer {
	private final SocketIOServer server;
	/** socket -> account it registered */
	private final Map<SocketIOClient, String> accounts = new ConcurrentHashMap<>();
	private final List<Object> acks = new CopyOnWriteArrayList<>();

	private PushServer(SocketIOServer server) {
		this.server = server;
	}

	public static PushServer start(int port) {
		Configuration config = new Configuration();
		config.setHostname("127.0.0.1");
		config.setPort(port);
		PushServer push = new PushServer(new SocketIOServer(config));
		push.server.addEventListener("register", Map.class, (client, data, ackRequest) -> {
			push.accounts.put(client, String.valueOf(data.get("account")));
			System.out.println("push: " + client.getSessionId() + " registered " + data.get("account"));
		});
		push.server.addDisconnectListener(push.accounts::remove);
		push.server.start();
		return push;
	}

	/** Sends an "EMSMessage" to every socket of the account; returns how many. */
	public int send(String account, String type, String title, String msg) {
		Map<String, Object> message = new LinkedHashMap<>();
		message.put("type", type);
		message.put("title", title);
		message.put("msg", msg);
		message.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		int n = 0;
		for (Map.Entry<SocketIOClient, String> e : accounts.entrySet()) {
			if (!e.getValue().equals(account))
				continue;
			e.getKey().sendEvent("EMSMessage", new AckCallback<Object>(Object.class) {
				@Override
				public void onSuccess(Object result) {
					System.out.println("push: " + account + " acknowledged " + result);
					acks.add(result);
				}
			}, message);
			n++;
		}
		return n;
	}

	/** The acknowledgements received so far, oldest first. */
	public List<Object> acks() {
		return new ArrayList<>(acks);
	}

	public void stop() {
		server.stop();
	}

	/** Console: each line "account type title msg" sends a message. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 28040;
		PushServer push = start(port);
		System.out.println("push server on 127.0.0.1:" + port + "; type: account type title msg");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String[] p = line.trim().split("\\s+", 4);
			if (p.length < 4)
				System.out.println("usage: account type title msg");
			else
				System.out.println("push: sent to " + push.send(p[0], p[1], p[2], p[3]) + " socket(s)");
		}
		// 控制台关闭后继续服务，直到进程被结束
	}
}
