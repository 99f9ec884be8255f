package formulaservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Replacement for the formula service (its server can't be had here): on a loopback port it
 * answers the category list from categories.json, in the service's answer format
 * {"code":0,"msg":...,"data":[...]}; any other path gets code 404.
 */
public class FormulaServer {
    public static final String BASE_PATH = "/appManage/app/";
    public static final String CLASSIFY_LIST_PATH = BASE_PATH + "formula/u/formulaClassifyList";

    private final HttpServer server;

    private FormulaServer(HttpServer server) {
        this.server = server;
    }

    public static FormulaServer start() throws IOException {
        final byte[] categories;
        try (InputStream in = FormulaServer.class.getResourceAsStream("categories.json")) {
            categories = in.readAllBytes();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (CLASSIFY_LIST_PATH.equals(exchange.getRequestURI().getPath())) {
                answer(exchange, "{\"code\":0,\"msg\":\"success\",\"data\":" + new String(categories, StandardCharsets.UTF_8) + "}");
            } else {
                answer(exchange, "{\"code\":404,\"msg\":\"not found\"}");
            }
        });
        server.start();
        return new FormulaServer(server);
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The base URL to point the app's API setting at. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }
}
