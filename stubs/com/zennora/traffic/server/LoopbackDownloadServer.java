// Stand-in for the speed test's download server (the host behind SpeedConfig's speed_urls, which
// can't be had here): a small HTTP server on 127.0.0.1 that answers every GET with a stream of
// bytes, for runs and tests. `java com.zennora.traffic.server.LoopbackDownloadServer [port]`
// serves on the port of the default speed_urls (8765) until stopped.
package com.zennora.traffic.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

public class LoopbackDownloadServer extends Thread {
    /** Length of one response body. */
    private static final long BODY_BYTES = 64L * 1024 * 1024;

    private final ServerSocket serverSocket;
    private final AtomicLong bytesSent = new AtomicLong();

    /** Binds 127.0.0.1 on the given port (0: any free port). */
    public LoopbackDownloadServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        setDaemon(true);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Body bytes written so far, over all connections. */
    public long getBytesSent() {
        return bytesSent.get();
    }

    public void close() throws IOException {
        serverSocket.close();
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread worker = new Thread() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                };
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket socket) {
        try {
            // Reads the request head up to the blank line; a connect without a request (a latency
            // probe) just ends here.
            InputStream in = socket.getInputStream();
            int c, matched = 0;
            while (matched < 4 && (c = in.read()) != -1) {
                matched = (c == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (c == '\r' ? 1 : 0);
            }
            if (matched < 4) {
                return;
            }
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: "
                    + BODY_BYTES + "\r\nConnection: close\r\n\r\n").getBytes("US-ASCII"));
            byte[] buf = new byte[16 * 1024];
            for (long sent = 0; sent < BODY_BYTES; sent += buf.length) {
                out.write(buf);
                bytesSent.addAndGet(buf.length);
            }
            out.flush();
        } catch (IOException e) {
            // the client stopped reading
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    public static void main(String[] args) throws Exception {
        LoopbackDownloadServer server = new LoopbackDownloadServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Serving bytes on http://127.0.0.1:" + server.getPort() + "/download");
        server.run();
    }
}
