/*
 * Stand-in for the operator's API server, which can't be had here: a small HTTP server on the
 * JDK's com.sun.net.httpserver that answers the app's two calls from bus-data.json beside it.
 * Tests and the launcher start it in-process and point the app at it with the api.url property.
 */
package operatorapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class OperatorApiStub {

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    private OperatorApiStub(final HttpServer server) throws IOException {
        try (Reader reader = new InputStreamReader(OperatorApiStub.class.getResourceAsStream("bus-data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        this.server = server;
        server.createContext("/bus/stations", exchange -> answer(exchange, false));
        server.createContext("/bus/routes", exchange -> answer(exchange, true));
    }

    /**
     * Starts the stub on a free port of the loopback address.
     */
    public static OperatorApiStub start() throws IOException {
        final OperatorApiStub stub = new OperatorApiStub(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        stub.server.start();
        return stub;
    }

    /**
     * Returns the base URL that the app's api.url takes.
     */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /**
     * Answers a request model with the same model holding the stations as data, or an error for
     * an origin that has no routes here.
     */
    private void answer(final HttpExchange exchange, final boolean routes) throws IOException {
        final JsonObject request;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = gson.fromJson(reader, JsonObject.class);
        }
        final JsonObject response = new JsonObject();
        response.add("apiVersion", request.get("apiVersion"));
        response.add("id", request.get("id"));
        response.add("method", request.get("method"));

        final JsonArray stations = data.getAsJsonArray("stations");
        if (!routes) {
            response.add("data", items(stations));
        } else {
            final JsonObject params = request.getAsJsonObject("params");
            final String origin = params == null || !params.has("origin") ? null : params.get("origin").getAsString();
            final JsonArray destinationIds = origin == null ? null : data.getAsJsonObject("routes").getAsJsonArray(origin);
            if (destinationIds == null) {
                final JsonObject error = new JsonObject();
                error.addProperty("code", 404);
                error.addProperty("message", "No bus routes from station " + origin + ".");
                response.add("error", error);
            } else {
                final JsonArray destinations = new JsonArray();
                for (final JsonElement station : stations) {
                    if (destinationIds.contains(station.getAsJsonObject().get("id"))) {
                        destinations.add(station);
                    }
                }
                response.add("data", items(destinations));
            }
        }

        final byte[] body = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject items(final JsonArray items) {
        final JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }
}
