/* Stand-in for the video-list web API (a server that can't be had here): on 127.0.0.1 at the port
 * of the setting api.url, it answers GET get_video_list_page with 20 items a page from "index",
 * read from stubs/videos.json, to requests that carry the Basic credentials of api.user and
 * api.password, and 401 to others. The start and the tests run it. */
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoListServer {
    public static final int PAGE_SIZE = 20;
    /** The headers of every request, in order. */
    public final List<Headers> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public VideoListServer() throws IOException {
        JsonArray items;
        try (FileReader reader = new FileReader("stubs/videos.json")) {
            items = new JsonParser().parse(reader).getAsJsonArray();
        }
        String credentials = System.getProperty("api.user") + ":" + System.getProperty("api.password");
        String authorization = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.ISO_8859_1));
        URI baseUrl = URI.create(System.getProperty("api.url"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", baseUrl.getPort()), 0);
        server.createContext(baseUrl.getPath() + "get_video_list_page", exchange -> {
            requests.add(exchange.getRequestHeaders());
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "{}");
                return;
            }
            int index = 0;
            for (String parameter : exchange.getRequestURI().getQuery().split("&")) {
                if (parameter.startsWith("index=")) {
                    index = Integer.parseInt(parameter.substring("index=".length()));
                }
            }
            JsonArray page = new JsonArray();
            for (int i = index; i < Math.min(index + PAGE_SIZE, items.size()); i++) {
                page.add(items.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", "true");
            answer.addProperty("nextPageToken", index + PAGE_SIZE < items.size() ? String.valueOf(index + PAGE_SIZE) : "");
            answer.add("items", page);
            send(exchange, 200, answer.toString());
        });
        server.start();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
