/*
 * Stand-in for the app's remote content service, which can't be had here: a plain HTTP server on
 * this machine that answers GET /<key> with the document stored in <dir>/<key>.json.
 *
 * Run from the project root: java stubs/server/ContentServer.java [port] [dir]
 * (defaults 8731 and stubs/server/data; the app's setting is R.string.content_service_url).
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ContentServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8731;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String key = exchange.getRequestURI().getPath().substring(1);
            Path file = dir.resolve(key + ".json");
            boolean found = key.matches("[A-Za-z0-9_-]+") && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : ("no document for key " + key).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", (found ? "application/json" : "text/plain") + "; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Content server on http://127.0.0.1:" + port + "/ serving " + dir.toAbsolutePath());
    }
}
