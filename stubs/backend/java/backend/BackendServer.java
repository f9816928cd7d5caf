// Stand-in for the app's backend server (API and picture server), reached on 127.0.0.1 through the JVM HTTP proxy setting.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests arrive as absolute-URI proxy requests; the Host header tells the picture server (the
 * seed's picBase host:port) from the API. GET of a stored file (seed pictures, uploads, QR codes,
 * the app download) is answered on either host.
 * Usage: {@code BackendServer server = BackendServer.start(0); ... server.port(); ... server.stop();}
 */
public final class BackendServer {

    private final Store store;
    private final Api api;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, String> answers = new HashMap<>();

    private BackendServer(int port) throws IOException {
        store = new Store();
        api = new Api(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Loads the seed state and starts serving on 127.0.0.1 (port 0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to the phone (register or forgot password), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** The status letter of the order with this MERCH_ORDER_ID, or null when there is no such order. */
    public String orderStatus(int orderId) {
        synchronized (store) {
            JsonObject order = store.order(orderId);
            return order == null ? null : order.get("ORDER_STATUS").getAsString();
        }
    }

    /** Sets the release the version check offers: its version code (appId) and status (3 forces the update). */
    public void setVersion(int appId, int status) {
        synchronized (store) {
            store.seed.getAsJsonObject("version").addProperty("appId", appId);
            store.seed.getAsJsonObject("version").addProperty("status", status);
        }
    }

    /** Answers requests to this path with this reply instead ("" answers HTTP 500), as a failing service would; null ends it. */
    public void answer(String path, String reply) {
        synchronized (store) {
            answers.put(path, reply);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening on 127.0.0.1:" + server.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            synchronized (store) {
                byte[] file = "GET".equals(request.method) ? store.files.get(request.path) : null;
                if (file != null) {
                    send(exchange, 200, store.fileTypes.get(request.path), file);
                    return;
                }
                boolean pictureServer = store.picAuthority.equalsIgnoreCase(request.host);
                String reply = answers.get(request.path) != null ? answers.get(request.path)
                        : pictureServer ? api.picture(request) : api.api(request);
                if ("".equals(reply)) {
                    send(exchange, 500, "text/plain;charset=utf-8", "Server Error".getBytes(StandardCharsets.UTF_8));
                } else if (reply == null) {
                    send(exchange, 404, "text/plain;charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json;charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
