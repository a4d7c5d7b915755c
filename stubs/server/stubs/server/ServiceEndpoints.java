/*
 * Stand-in for the legacy route-points endpoint that the route download service calls
 * (GET /sw/userapp/get/{route_id}/routePoints): a route's line and stops as RouteEndpoints holds them, answered
 * as the bare JSON object the service reads, outside the envelope.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServiceEndpoints {
    private static final Pattern ROUTE_POINTS = Pattern.compile("/sw/userapp/get/(\\d+)/routePoints/?");
    private final StandInServer server;

    public ServiceEndpoints(StandInServer server) {
        this.server = server;
        server.raw("/sw/userapp/", this::legacy);
    }

    private void legacy(HttpExchange ex) throws IOException {
        Matcher m = ROUTE_POINTS.matcher(ex.getRequestURI().getPath());
        int status = 404;
        String body = "{}";
        if (m.matches() && ex.getRequestMethod().equals("GET")) {
            try {
                Object result = server.part(RouteEndpoints.class).routePoints(new StandInServer.Request("GET",
                        m.group(), Map.of(), Map.of("iIdRuta", m.group(1)), ex.getRequestHeaders(), null, server));
                status = 200;
                body = server.gson.toJson(result);
            } catch (StandInServer.ApiError e) {
                status = e.httpCode;
            }
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
