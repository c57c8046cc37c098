/*
 * Stand-in for the promoted-apps server behind AdConfig.servicesUrl, which cannot be reached
 * from here. It binds to loopback and serves {"data":[{"name","app_link","account_link","icon"}]}
 * built from a list file, one app a line: name, app link, account link and icon file, split by
 * tabs; the icon files, named relative to the list file, are served under /files/.
 */
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PromoServer {
    private final HttpServer server;
    private final File listFile;

    /** Starts serving listFile on the given loopback port (0 picks a free one). */
    public PromoServer(File listFile, int port) throws IOException {
        this.listFile = listFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/services/pw.php", this::serveList);
        server.createContext("/files/", this::serveIcon);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String servicesUrl() {
        return baseUrl() + "/services/pw.php";
    }

    public void stop() {
        server.stop(0);
    }

    private void serveList(HttpExchange exchange) throws IOException {
        List<Map<String, String>> apps = new ArrayList<>();
        for (String line : Files.readAllLines(listFile.toPath(), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (line.trim().isEmpty() || line.startsWith("#") || fields.length < 4) {
                continue;
            }
            Map<String, String> app = new LinkedHashMap<>();
            app.put("name", fields[0]);
            app.put("app_link", fields[1]);
            app.put("account_link", fields[2]);
            app.put("icon", baseUrl() + "/files/" + fields[3]);
            apps.add(app);
        }
        String json = new Gson().toJson(Collections.singletonMap("data", apps));
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private void serveIcon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File icon = new File(listFile.getAbsoluteFile().getParentFile(), name);
        if (!icon.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(icon.toPath()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
