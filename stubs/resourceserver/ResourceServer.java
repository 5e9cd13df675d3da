/*
 * Stand-in for the maker's resource server (not to be had here): answers
 * GET /resource/getTagResourceList/{hashId}?page=…&pageSize=… with
 * {"code": 0, "msg": "ok", "data": [that page of the tag's resources]} from the data file
 * resources.json beside it, and an unknown tag with HTTP 404 and {"code": 1, "msg": …}.
 * Run: java -cp target/classes:<gson jar> resourceserver.ResourceServer [port] [data file]
 */
package resourceserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {
    private static final String PREFIX = "/resource/getTagResourceList/";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = start(port, Path.of(args.length > 1 ? args[1] : "stubs/resourceserver/resources.json"));
        System.out.println("resource server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Serves the data file on 127.0.0.1 at the port (0 picks a free one).
     */
    public static HttpServer start(int port, Path data) throws IOException {
        JsonObject file = new Gson().fromJson(Files.readString(data), JsonObject.class);
        Map<Integer, JsonElement> resources = new HashMap<>();
        for (JsonElement resource : file.getAsJsonArray("resources")) {
            resources.put(resource.getAsJsonObject().get("id").getAsInt(), resource);
        }
        JsonObject tags = file.getAsJsonObject("tags");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, exchange -> {
            String tag = exchange.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
            JsonObject answer = new JsonObject();
            if (!tags.has(tag)) {
                answer.addProperty("code", 1);
                answer.addProperty("msg", "unknown tag " + tag);
                send(exchange, 404, answer);
                return;
            }
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            JsonArray ids = tags.getAsJsonArray(tag);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(ids.size(), page * pageSize); i++) {
                list.add(resources.get(ids.get(i).getAsInt()));
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "ok");
            answer.add("data", list);
            send(exchange, 200, answer);
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
