// Stand-in for the app's content server (http://appserver.example/MobiSoftManage/), which can't be
// had here. JDK only: run `java stubs/AppServer.java PORT` from the project folder (0 takes any free
// port); the first line it prints is the port. Point the app at it with the JVM's proxy setting
// (http.proxyHost=127.0.0.1, http.proxyPort=PORT).
//   GET /MobiSoftManage/list?chid=C&type=T&key=K&page=P&size=N  the entries filed under C whose title
//       contains K, page P (from 1) of N, as a JSON array of {"id","chid","type","title","logo"}
//   GET /MobiSoftManage/upload/NAME                      that file of stubs/upload/, 404 when absent
// Entries come from stubs/data.tsv: a line each, "filed-under id type title logo", tab-separated.
// Listed as channels (type=channel), an entry's chid is its own id; else the channel it is filed under.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppServer {
    public static void main(String[] args) throws IOException {
        List<String[]> entries = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/data.tsv"))) {
            if (!line.isEmpty()) entries.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/MobiSoftManage/list", exchange -> {
            Map<String, String> query = query(exchange);
            String key = query.getOrDefault("key", "");
            int size = Integer.parseInt(query.get("size"));
            int skip = (Integer.parseInt(query.get("page")) - 1) * size;
            StringBuilder json = new StringBuilder("[");
            for (String[] e : entries) {
                if (!e[0].equals(query.get("chid")) || !e[3].contains(key) || skip-- > 0) continue;
                if (size-- == 0) break;
                String chid = "channel".equals(query.get("type")) ? e[1] : e[0];
                json.append(json.length() > 1 ? "," : "").append(String.format(
                        "{\"id\":\"%s\",\"chid\":\"%s\",\"type\":\"%s\",\"title\":\"%s\",\"logo\":\"%s\"}", e[1], chid, e[2], e[3], e[4]));
            }
            send(exchange, 200, json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/MobiSoftManage/upload/", exchange -> {
            Path file = Paths.get("stubs/upload").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) send(exchange, 200, Files.readAllBytes(file));
            else send(exchange, 404, new byte[0]);
        });
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
