package messenger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the messenger server (https://messenger.example), run on this machine: it listens
 * on 127.0.0.1:443 with the JDK's default TLS context (javax.net.ssl.keyStore), accepts only the
 * Bearer token it was started with, and keeps what it is sent in memory for a test to read. A
 * message is stored while holding the server's lock.
 */
public final class MessengerServer implements AutoCloseable {
    private static final Pattern ROUTE = Pattern.compile("/api/(conversations/([^/]+)/(send|read)|calls/([^/]+)/reject)");

    /** Each conversation's messages, in the order they arrived. */
    public final Map<String, List<JSONObject>> messages = new ConcurrentHashMap<>();
    public final Set<String> readConversations = ConcurrentHashMap.newKeySet();
    public final Set<String> rejectedCalls = ConcurrentHashMap.newKeySet();

    private final String token;
    private final HttpsServer server;

    public MessengerServer(String token) throws IOException, GeneralSecurityException {
        this.token = token;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher route = ROUTE.matcher(exchange.getRequestURI().getPath());
        if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, "{\"error\":\"unauthorized\"}");
        } else if (!exchange.getRequestMethod().equals("POST") || !route.matches()) {
            reply(exchange, 404, "{\"error\":\"not found\"}");
        } else if (route.group(4) != null) {
            rejectedCalls.add(route.group(4));
            reply(exchange, 200, "{}");
        } else if (route.group(3).equals("read")) {
            readConversations.add(route.group(2));
            reply(exchange, 200, "{}");
        } else {
            send(exchange, route.group(2), body);
        }
    }

    private void send(HttpExchange exchange, String conversationId, String body) throws IOException {
        JSONObject message;
        try {
            message = new JSONObject(body);
            if (!message.has("content") || !message.has("type")) {
                throw new JSONException("content and type are required");
            }
            List<JSONObject> conversation = messages.computeIfAbsent(conversationId, id -> new CopyOnWriteArrayList<>());
            synchronized (this) {
                message.put("id", conversation.size() + 1).put("conversationId", conversationId);
                conversation.add(message);
            }
        } catch (JSONException e) {
            reply(exchange, 400, JSONObject.quote(e.getMessage()));
            return;
        }
        reply(exchange, 201, message.toString());
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
