// The stand-in server's public port: each connection goes, by its first request's Upgrade header, to the HTTP
// server or to a Java-WebSocket server, both on internal loopback ports. The socket keeps the messages it receives.
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

class SocketFront {
    private static final Pattern UPGRADE = Pattern.compile("(?im)^upgrade:\\s*websocket");
    private final Map<String, List<String>> received = new HashMap<>();
    private final ServerSocket front;
    private final WebSocketServer ws;

    SocketFront(int port, int httpPort) throws IOException {
        CountDownLatch started = new CountDownLatch(1);
        ws = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { StubServer.log("socket " + conn.getResourceDescriptor()); }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onError(WebSocket conn, Exception ex) { StubServer.log("socket error " + ex); }
            @Override public void onStart() { started.countDown(); }

            @Override public void onMessage(WebSocket conn, String message) {
                synchronized (received) { received.computeIfAbsent(conn.getResourceDescriptor(), k -> new ArrayList<>()).add(message); }
            }
        };
        ws.setReuseAddr(true);
        ws.start();
        try {
            if (!started.await(5, TimeUnit.SECONDS)) throw new IOException("socket server not started");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    daemon(() -> route(client, httpPort));
                } catch (IOException e) { /* closed */ }
            }
        });
    }

    int port() { return front.getLocalPort(); }

    /** The text messages received on a socket path, in order. */
    List<String> received(String path) {
        synchronized (received) { return new ArrayList<>(received.getOrDefault(path, new ArrayList<>())); }
    }

    void stop() throws IOException {
        front.close();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Reads the first request's head, then pipes the connection to the server its Upgrade header asks for. */
    private void route(Socket client, int httpPort) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b; !head.toString("ISO-8859-1").endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) head.write(b);
            boolean upgrade = UPGRADE.matcher(head.toString("ISO-8859-1")).find();
            Socket server = new Socket(InetAddress.getByName("127.0.0.1"), upgrade ? ws.getPort() : httpPort);
            server.getOutputStream().write(head.toByteArray());
            daemon(() -> pipe(server, client));
            pipe(client, server);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) >= 0; ) out.write(buf, 0, n);
            to.shutdownOutput();
            if (!from.isOutputShutdown()) return; // the other way still runs
        } catch (IOException e) { /* either side gone */ }
        close(from);
        close(to);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException e) { /* already closed */ }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stubserver-front");
        t.setDaemon(true);
        t.start();
    }
}
