package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad-config server that GARRIREN_StartPage asks at R.string.myurl: 0 picks the
 * AdMob and Facebook ads, anything else StartApp. It listens on this machine only and answers
 * every request with the status and body it was started with.
 * Run: java stubs/configserver/ConfigServer.java VALUE [PORT]
 */
public class ConfigServer {
    /**
     * The port that R.string.myurl names.
     */
    public static final int PORT = 18025;

    public static HttpServer start(int port, final int status, final String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        String value = args.length > 0 ? args[0] : "0";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        start(port, 200, value);
        System.out.println("Ad-config server answering " + value + " at http://127.0.0.1:" + port + "/");
    }
}
