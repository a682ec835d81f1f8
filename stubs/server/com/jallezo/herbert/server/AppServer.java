// Stand-in for the app's own web server: the feedback endpoint that FeedbackSubmitter POSTs to
// (string default_url_gbook) and the latest-version text that the settings' version check reads
// (default_url_versionName). Tests run it on this machine at those URLs' port and paths.
package com.jallezo.herbert.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppServer {

    /** The feedback entries received, in order. */
    public final List<JSONObject> feedback = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Serves both paths on 127.0.0.1 at feedbackUrl's port; the version text is latestVersion. */
    public AppServer(String feedbackUrl, String versionUrl, String latestVersion) throws IOException {
        URI gbook = URI.create(feedbackUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", gbook.getPort()), 0);
        server.createContext(gbook.getPath(), this::addFeedback);
        server.createContext(URI.create(versionUrl).getPath(),
                exchange -> answer(exchange, 200, "text/plain", latestVersion + "\n"));
        server.start();
    }

    /** Keeps a JSON object with a message and answers the entry count; anything else is refused. */
    private void addFeedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "application/json", "{\"error\":\"POST only\"}");
            return;
        }
        try {
            JSONObject entry = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (entry.optString("message").isEmpty()) {
                answer(exchange, 400, "application/json", "{\"error\":\"message missing\"}");
                return;
            }
            feedback.add(entry);
            answer(exchange, 200, "application/json", new JSONObject().put("entries", feedback.size()).toString());
        } catch (JSONException e) {
            answer(exchange, 400, "application/json", "{\"error\":" + JSONObject.quote(e.getMessage()) + "}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
