// Stand-in for the resource server behind http://res.example: tag lists (JSON, paged) and images from data/.
package resserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResServer {
    private static final File DATA = new File("stubs/resserver/data");

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/tag/getTagResourceList/", ResServer::list);
        server.createContext("/img/", exchange -> {
            File file = new File(DATA, exchange.getRequestURI().getPath().substring(5));
            send(exchange, file.isFile() ? Files.readAllBytes(file.toPath()) : null);
        });
        server.start();
        return server;
    }

    private static void list(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String tag = path.substring(path.lastIndexOf('/') + 1);
        String[] files = new File(DATA, tag).list();
        if (files == null) {
            send(exchange, null);
            return;
        }
        Arrays.sort(files);
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        int page = param(query, "page", 1);
        int size = param(query, "pageSize", 20);
        JSONArray array = new JSONArray();
        try {
            for (int i = (page - 1) * size; i < Math.min(page * size, files.length); i++) {
                String url = "http://res.example/img/" + tag + "/" + files[i];
                array.put(new JSONObject().put("name", files[i].replace(".png", "")).put("url", url).put("thumbUrl", url));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, array.toString().getBytes());
    }

    private static int param(String query, String name, int otherwise) {
        Matcher m = Pattern.compile("(^|&)" + name + "=(\\d+)").matcher(query);
        return m.find() ? Integer.parseInt(m.group(2)) : otherwise;
    }

    /** Sends body, or a 404 for none. */
    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) exchange.getResponseBody().write(body);
        exchange.close();
    }
}
