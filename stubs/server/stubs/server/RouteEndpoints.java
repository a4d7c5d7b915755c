/*
 * Stand-in endpoints of the route and configuration screens: a route's points and stops, the arrival times at a
 * stop, and the suggestion box. State is in memory; tests fill it through the public methods.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RouteEndpoints {

    /** A stop of a route, as the app reads it ("checkers" of rutapuntos). */
    public record Stop(String id, String name, double lat, double lng, int index, boolean isReturn) {}

    /** A bus expected at a stop: minutes to its arrival, live or scheduled. */
    public record Arrival(String stopId, int routeId, int minutes, boolean realtime) {}

    private final Map<Integer, List<double[]>> points = new LinkedHashMap<>();
    private final Map<Integer, List<Stop>> stops = new LinkedHashMap<>();
    private final Map<Integer, String> routeNames = new LinkedHashMap<>();
    private final List<Arrival> arrivals = new CopyOnWriteArrayList<>();
    /** Seconds between the app's automatic reloads of arrival times. */
    public volatile long refreshSeconds = 30;
    /** Every suggestion received, as sent. */
    public final List<JsonObject> suggestions = new CopyOnWriteArrayList<>();

    public RouteEndpoints(StandInServer server) {
        server.on("GET", "/api-movil/rutas/rutapuntos", this::routePoints);
        server.on("GET", "/api-movil/paraderos/tiemposparada", this::stopTimes);
        server.on("POST", "/api-movil/sugerencia", this::suggestion);
    }

    /** Stores a route's line (lat, lng pairs; the middle one is where the bus turns back) and its stops. */
    public synchronized void putRoute(int routeId, String name, List<double[]> line, List<Stop> routeStops) {
        routeNames.put(routeId, name);
        points.put(routeId, new ArrayList<>(line));
        stops.put(routeId, new ArrayList<>(routeStops));
    }

    public void addArrival(Arrival arrival) {
        arrivals.add(arrival);
    }

    public void clearArrivals() {
        arrivals.clear();
    }

    private int intParam(StandInServer.Request r, String name) throws StandInServer.ApiError {
        try {
            return Integer.parseInt(r.query.get(name));
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " is required");
        }
    }

    synchronized Object routePoints(StandInServer.Request r) throws StandInServer.ApiError {
        int routeId = intParam(r, "iIdRuta");
        if (!stops.containsKey(routeId)) throw new StandInServer.ApiError(404, "Unknown route " + routeId);
        List<Map<String, Object>> line = new ArrayList<>();
        List<double[]> pts = points.get(routeId);
        int turn = pts.size() / 2;
        for (int i = 0; i < pts.size(); i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("route_id", routeId);
            p.put("lat", String.valueOf(pts.get(i)[0]));
            p.put("lng", String.valueOf(pts.get(i)[1]));
            p.put("is_return", i == turn && pts.size() > 1);
            line.add(p);
        }
        List<Map<String, Object>> checkers = new ArrayList<>();
        for (Stop s : stops.get(routeId)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", s.id());
            c.put("name", s.name());
            c.put("lat", String.valueOf(s.lat()));
            c.put("lng", String.valueOf(s.lng()));
            c.put("type", 1);
            c.put("typeText", s.name());
            c.put("index", s.index());
            c.put("is_return", s.isReturn());
            c.put("stopType", "checker");
            checkers.add(c);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("points", line);
        result.put("checkers", checkers);
        return result;
    }

    private Object stopTimes(StandInServer.Request r) throws StandInServer.ApiError {
        String stopId = r.query.get("sIdParada");
        if (stopId == null || stopId.isEmpty()) throw new StandInServer.ApiError(400, "sIdParada is required");
        int routeId = intParam(r, "iIdRuta");
        List<Map<String, Object>> times = new ArrayList<>();
        arrivals.stream().filter(a -> a.stopId().equals(stopId) && a.routeId() == routeId)
                .sorted(Comparator.comparingInt(Arrival::minutes)).forEach(a -> {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("stopId", a.stopId());
                    t.put("realtimeArrival", a.minutes());
                    t.put("realtime", a.realtime());
                    t.put("serviceDay", 0L);
                    t.put("occupancy_status", "");
                    t.put("color_hex", "");
                    times.add(t);
                });
        Map<String, Object> pattern = new LinkedHashMap<>();
        pattern.put("id", String.valueOf(routeId));
        pattern.put("desc", r.query.getOrDefault("sNombreRuta", routeNames.getOrDefault(routeId, "")));
        pattern.put("tiempo", refreshSeconds);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pattern", pattern);
        result.put("times", times);
        return result;
    }

    private Object suggestion(StandInServer.Request r) throws StandInServer.ApiError {
        r.userId();
        JsonObject body = r.json();
        r.required("Comentario");
        r.required("Email");
        r.required("Nombre");
        if (!body.has("Tipo") || body.get("Tipo").isJsonNull()) throw new StandInServer.ApiError(400, "Tipo is required");
        int type = body.get("Tipo").getAsInt();
        if (type < 1 || type > 5) throw new StandInServer.ApiError(400, "Unknown suggestion type " + type);
        suggestions.add(body);
        return true;
    }
}
