/*
 * Stand-in endpoints of the home screens: the city's routes (catalogue, version, schedules, the routes near a
 * point, the buses on a route), trips between two points planned over the routes' stops, favourite places,
 * notifications and the publicity banner, each user's data kept apart by the token's user id. It also serves the
 * live-bus SignalR hub (hubs/units) over long polling, the transport the app asks for: the app subscribes with
 * SendMessage {iIdRutas}, and every poll answers with SendRealTime and the positions of the buses it holds on
 * those routes. State is in memory; tests change it through the public methods.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class HomeEndpoints {

    private static final String API = "/api-movil";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Trips carry their times with the zone offset, as the trip screens parse them. */
    private static final DateTimeFormatter OFFSET = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    /** Walking speed and bus speed, metres a second; the farthest walk to or from a stop, metres. */
    private static final double WALK = 1.3, BUS = 6.0, MAX_WALK = 1500;
    private static final char RS = '\u001e';

    public record Stop(String name, double lat, double lng) {}

    /** A route: type 1 is a day route, 2 a night route. Its stops are in the order the bus serves them. */
    public record Route(int id, String name, int number, int type, String color, String schedule, List<Stop> stops) {}

    /** A bus on a route, at the given position. */
    public record Bus(int id, String code, int routeId, double lat, double lng) {}

    public record Favorite(String id, String label, String address, String lat, String lng) {}

    public record Notification(String id, String title, String message, String date, boolean read) {}

    private final StandInServer server;
    private final Map<Integer, Route> routes = new ConcurrentHashMap<>();
    private final Map<Integer, Bus> buses = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Favorite>> favorites = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Notification>> notifications = new ConcurrentHashMap<>();
    private final Map<String, Hub> hubs = new ConcurrentHashMap<>();
    private final ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "hub-polls");
        t.setDaemon(true);
        return t;
    });
    /** The catalogue version; it grows each time a route is put. */
    public volatile int version = 1;
    /** False makes the catalogue answer an empty list, as before any route is published. */
    public volatile boolean catalogueServed = true;
    /** False makes the list of the buses on a route answer a server error. */
    public volatile boolean unitsServed = true;
    /** The banner image's address; empty when there is no banner. */
    public volatile String bannerUrl = "";

    public HomeEndpoints(StandInServer server) {
        this.server = server;
        putRoute(new Route(1, "Centro - Norte", 1, 1, "#1E88E5", "05:00 - 23:00", List.of(
                new Stop("Plaza Grande", 20.9671, -89.6237), new Stop("Parque Santa Ana", 20.9745, -89.6197),
                new Stop("Monumento a la Patria", 20.9902, -89.6168), new Stop("Gran Plaza", 21.0212, -89.6235))));
        putRoute(new Route(2, "Centro - Oriente", 2, 1, "#43A047", "05:30 - 22:30", List.of(
                new Stop("Plaza Grande", 20.9671, -89.6237), new Stop("Mejorada", 20.9677, -89.6155),
                new Stop("Fraccionamiento del Parque", 20.9712, -89.5900))));
        putRoute(new Route(3, "Nocturna Centro", 3, 2, "#5E35B1", "23:00 - 05:00", List.of(
                new Stop("Plaza Grande", 20.9671, -89.6237), new Stop("Parque Santa Ana", 20.9745, -89.6197))));
        putBus(new Bus(101, "U-101", 1, 20.9700, -89.6220));

        server.on("GET", API + "/rutas/version", r -> Map.of("number", version, "versionHorarioRutas", version));
        server.on("GET", API + "/rutas/rutasactuales", r -> routes.values().stream().filter(x -> catalogueServed)
                .sorted(Comparator.comparingInt(Route::id)).map(this::routeDto).toList());
        server.on("GET", API + "/rutas/horariorutasactuales", r -> routes.values().stream()
                .map(x -> Map.of("id", x.id(), "schedule", x.schedule())).toList());
        server.on("GET", API + "/rutas/rutascercanas", this::nearby);
        server.on("GET", API + "/autobuses/unidadesasignadas", this::unitsOnRoute);
        server.on("GET", API + "/rutas/rutapuntoapunto", this::trips);
        server.on("GET", API + "/ubicaciones-favoritas", r -> new ArrayList<>(favoritesOf(r.userId()).values()
                .stream().map(this::favoriteDto).toList()));
        server.on("POST", API + "/ubicaciones-favoritas", this::saveFavorite);
        server.on("DELETE", API + "/ubicaciones-favoritas/{FavoriteID}", r -> {
            if (favoritesOf(r.userId()).remove(r.pathParams.get("FavoriteID")) == null) {
                throw new StandInServer.ApiError(404, "No such favourite");
            }
            return true;
        });
        server.on("GET", API + "/notificaciones/{UserID}/{token}", r -> notificationList(r.pathParams.get("UserID")));
        server.on("GET", API + "/notificaciones/{NotificationID}", r -> r.path.endsWith("/")
                ? notificationList(r.pathParams.get("NotificationID")) : notificationDetail(r));
        server.on("PATCH", API + "/notificaciones/{NotificationID}/leer", r -> {
            Notification n = notification(r);
            ownerOf(n.id()).put(n.id(), new Notification(n.id(), n.title(), n.message(), n.date(), true));
            return true;
        });
        server.on("PATCH", API + "/notificaciones/{NotificationID}/eliminar", r -> {
            ownerOf(notification(r).id()).remove(r.pathParams.get("NotificationID"));
            return true;
        });
        server.on("GET", API + "/banners_app/image", r -> Map.of("sUrlImagen", bannerUrl));
        server.raw("/hubs/units", this::hub);
    }

    // region state, for tests and the start command

    /** Puts a route in the catalogue; its stops also become its points and stops for the route screens. */
    public void putRoute(Route route) {
        routes.put(route.id(), route);
        version++;
        RouteEndpoints points = server.part(RouteEndpoints.class);
        if (points == null) return;
        List<double[]> line = new ArrayList<>();
        List<RouteEndpoints.Stop> stops = new ArrayList<>();
        for (int i = 0; i < route.stops().size(); i++) {
            Stop s = route.stops().get(i);
            line.add(new double[] {s.lat(), s.lng()});
            stops.add(new RouteEndpoints.Stop(route.id() + "-" + i, s.name(), s.lat(), s.lng(), i, false));
        }
        points.putRoute(route.id(), route.name(), line, stops);
    }

    public void putBus(Bus bus) {
        buses.put(bus.id(), bus);
    }

    /** Sends a notification to a user (the id the app lists them by); returns its id. */
    public String notify(String userId, String title, String message) {
        String id = UUID.randomUUID().toString();
        notificationsOf(userId).put(id, new Notification(id, title, message, LocalDateTime.now().format(ISO), false));
        return id;
    }

    public Map<String, Favorite> favoritesOf(String userId) {
        return favorites.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    public Map<String, Notification> notificationsOf(String userId) {
        return notifications.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    // endregion

    private Map<String, Object> routeDto(Route x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", x.id());
        m.put("route_name", x.name());
        m.put("route_number", x.number());
        m.put("route_code", "R" + x.number());
        m.put("name", x.name());
        m.put("is_active", true);
        m.put("route_type", x.type());
        m.put("schedule", x.schedule());
        m.put("is_visible", true);
        m.put("color_in_app", x.color());
        m.put("index_in_app", x.id());
        return m;
    }

    private static double number(StandInServer.Request r, String name) throws StandInServer.ApiError {
        try {
            return Double.parseDouble(r.query.get(name));
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " is required");
        }
    }

    /** Metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The routes with a stop within iRadio metres of the point. */
    private Object nearby(StandInServer.Request r) throws StandInServer.ApiError {
        double lat = number(r, "sLatitud"), lng = number(r, "sLongitud"), radius = number(r, "iRadio");
        List<Map<String, Object>> near = new ArrayList<>();
        for (Route x : routes.values()) {
            if (x.stops().stream().anyMatch(s -> metres(lat, lng, s.lat(), s.lng()) <= radius)) {
                near.add(Map.of("id", x.id(), "is_active", true));
            }
        }
        return Map.of("routes", near);
    }

    private Object unitsOnRoute(StandInServer.Request r) throws StandInServer.ApiError {
        if (!unitsServed) throw new StandInServer.ApiError(500, "Units unavailable");
        int routeId = (int) number(r, "iIdRuta");
        List<Map<String, Object>> units = new ArrayList<>();
        for (Bus b : buses.values()) {
            if (b.routeId() != routeId) continue;
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("unit_id", b.id());
            u.put("unit_number", b.code());
            u.put("lat", b.lat());
            u.put("lng", b.lng());
            u.put("unit_type", 1);
            u.put("sRouteStatus", "EN_RUTA");
            u.put("route_id", b.routeId());
            u.put("uIdAutobus", String.valueOf(b.id()));
            u.put("dDirection", 0.0);
            u.put("sDrivingStatus", "MOVING");
            u.put("sCommunicationStatus", "ONLINE");
            u.put("sTripId", "T" + b.id());
            u.put("dSpeed", 0.0);
            u.put("dGpsSpeed", 0.0);
            units.add(u);
        }
        return units;
    }

    // region trips

    /**
     * Each route that has a stop within walking distance of both points, boarding before alighting, gives one
     * option: walk to the stop nearest the start, ride, walk from the stop nearest the end. Fastest first.
     */
    private Object trips(StandInServer.Request r) throws StandInServer.ApiError {
        double fLat = number(r, "sLatitudFrom"), fLng = number(r, "sLongitudFrom");
        double tLat = number(r, "sLatitudTo"), tLng = number(r, "sLongitudTo");
        List<Map<String, Object>> options = new ArrayList<>();
        OffsetDateTime now = OffsetDateTime.now().withNano(0);
        for (Route x : routes.values()) {
            int on = nearest(x.stops(), fLat, fLng), off = nearest(x.stops(), tLat, tLng);
            if (on < 0 || off < 0 || on >= off) continue;
            Stop a = x.stops().get(on), b = x.stops().get(off);
            double walk1 = metres(fLat, fLng, a.lat(), a.lng()), walk2 = metres(b.lat(), b.lng(), tLat, tLng);
            if (walk1 > MAX_WALK || walk2 > MAX_WALK) continue;
            double ride = 0;
            for (int i = on; i < off; i++) {
                Stop s = x.stops().get(i), n = x.stops().get(i + 1);
                ride += metres(s.lat(), s.lng(), n.lat(), n.lng());
            }
            List<Map<String, Object>> legs = new ArrayList<>();
            OffsetDateTime t = now;
            t = leg(legs, "foot", null, "Origen", a.name(), walk1, walk1 / WALK, t, List.of(),
                    List.of(new Stop("", fLat, fLng), a), null);
            t = leg(legs, "bus", x, a.name(), b.name(), ride, ride / BUS, t, x.stops().subList(on + 1, off),
                    x.stops().subList(on, off + 1), b.name());
            t = leg(legs, "foot", null, b.name(), "Destino", walk2, walk2 / WALK, t, List.of(),
                    List.of(b, new Stop("", tLat, tLng)), null);
            Map<String, Object> trip = new LinkedHashMap<>();
            int seconds = (int) java.time.Duration.between(now, t).getSeconds();
            trip.put("aimedStartTime", now.format(OFFSET));
            trip.put("aimedEndTime", t.format(OFFSET));
            trip.put("expectedStartTime", now.format(OFFSET));
            trip.put("expectedEndTime", t.format(OFFSET));
            trip.put("duration", seconds);
            trip.put("distance", walk1 + ride + walk2);
            trip.put("legs", legs);
            options.add(trip);
        }
        options.sort(Comparator.comparingInt(o -> (Integer) o.get("duration")));
        return options;
    }

    private static int nearest(List<Stop> stops, double lat, double lng) {
        int best = -1;
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i < stops.size(); i++) {
            double d = metres(lat, lng, stops.get(i).lat(), stops.get(i).lng());
            if (d < bestD) {
                bestD = d;
                best = i;
            }
        }
        return best;
    }

    private static OffsetDateTime leg(List<Map<String, Object>> legs, String mode, Route route, String from, String to,
                                      double distance, double seconds, OffsetDateTime start, List<Stop> between,
                                      List<Stop> path, String headsign) {
        OffsetDateTime end = start.plusSeconds(Math.round(seconds));
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("id", route == null ? null : "L" + route.id());
        leg.put("mode", mode);
        leg.put("aimedStartTime", start.format(OFFSET));
        leg.put("aimedEndTime", end.format(OFFSET));
        leg.put("expectedStartTime", start.format(OFFSET));
        leg.put("expectedEndTime", end.format(OFFSET));
        leg.put("realtime", false);
        leg.put("distance", distance);
        leg.put("duration", (int) Math.round(seconds));
        leg.put("fromPlace", Map.of("name", from));
        leg.put("toPlace", Map.of("name", to));
        if (route != null) {
            leg.put("line", Map.of("publicCode", String.valueOf(route.number()), "name", route.name(),
                    "id", String.valueOf(route.id()), "presentation", Map.of("colour", route.color().substring(1))));
            leg.put("toEstimatedCall", Map.of("destinationDisplay", Map.of("frontText", headsign)));
        }
        leg.put("pointsOnLink", Map.of("points", encode(path)));
        leg.put("steps", List.of());
        List<Map<String, Object>> quays = new ArrayList<>();
        for (Stop s : between) quays.add(Map.of("id", s.name(), "name", s.name(), "stopType", "checker"));
        leg.put("intermediateQuays", quays);
        legs.add(leg);
        return end;
    }

    /** Google's encoded polyline of the stops' positions (five decimals). */
    static String encode(List<Stop> path) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (Stop p : path) {
            long lat = Math.round(p.lat() * 1e5), lng = Math.round(p.lng() * 1e5);
            for (long d : new long[] {lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    // endregion

    // region favourites and notifications

    private Map<String, Object> favoriteDto(Favorite f) {
        return Map.of("Id", f.id(), "Etiqueta", f.label(), "Direccion", f.address(), "Lat", f.lat(), "Lon", f.lng());
    }

    /** Add and edit share the path: a known Id edits that favourite (answering true), any other adds one. */
    private Object saveFavorite(StandInServer.Request r) throws StandInServer.ApiError {
        Map<String, Favorite> mine = favoritesOf(r.userId());
        String label = r.required("Etiqueta"), lat = r.required("Lat"), lng = r.required("Lon");
        JsonElement addr = r.json().get("Direccion");
        String address = addr == null || addr.isJsonNull() ? "" : addr.getAsString();
        JsonElement id = r.json().get("Id");
        if (id != null && !id.isJsonNull() && mine.containsKey(id.getAsString())) {
            mine.put(id.getAsString(), new Favorite(id.getAsString(), label, address, lat, lng));
            return true;
        }
        Favorite f = new Favorite(UUID.randomUUID().toString(), label, address, lat, lng);
        mine.put(f.id(), f);
        return favoriteDto(f);
    }

    private Object notificationList(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        notificationsOf(userId).values().stream().sorted(Comparator.comparing(Notification::date).reversed())
                .forEach(n -> list.add(Map.of("Id", n.id(), "Titulo", n.title(), "Mensaje", n.message(),
                        "FechaNotificacion", n.date(), "Leido", n.read())));
        return list;
    }

    /** The notification named in the path; the caller must hold a valid token. */
    private Notification notification(StandInServer.Request r) throws StandInServer.ApiError {
        r.userId();
        Map<String, Notification> owner = ownerOf(r.pathParams.get("NotificationID"));
        if (owner == null) throw new StandInServer.ApiError(404, "No such notification");
        return owner.get(r.pathParams.get("NotificationID"));
    }

    private Map<String, Notification> ownerOf(String id) {
        return notifications.values().stream().filter(m -> m.containsKey(id)).findFirst().orElse(null);
    }

    private Object notificationDetail(StandInServer.Request r) throws StandInServer.ApiError {
        Notification n = notification(r);
        return Map.of("Id", n.id(), "Titulo", n.title(), "Mensaje", n.message(), "FechaNotificaion", n.date(),
                "Leido", n.read());
    }

    // endregion

    // region SignalR hub (JSON hub protocol over long polling)

    private static final class Hub {
        final List<String> out = new CopyOnWriteArrayList<>();
        final List<Integer> routes = new CopyOnWriteArrayList<>();
        volatile boolean started, closed;
        HttpExchange poll;
    }

    private void hub(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), query = ex.getRequestURI().getRawQuery();
        if (ex.getRequestURI().getPath().endsWith("/negotiate")) {
            String token = UUID.randomUUID().toString();
            hubs.put(token, new Hub());
            JsonObject n = new JsonObject();
            n.addProperty("connectionId", token);
            n.addProperty("connectionToken", token);
            n.addProperty("negotiateVersion", 1);
            JsonArray transports = new JsonArray();
            JsonObject lp = new JsonObject();
            lp.addProperty("transport", "LongPolling");
            JsonArray formats = new JsonArray();
            formats.add("Text");
            lp.add("transferFormats", formats);
            transports.add(lp);
            n.add("availableTransports", transports);
            answer(ex, 200, n.toString());
            return;
        }
        String id = null;
        for (String kv : query == null ? new String[0] : query.split("&")) {
            if (kv.startsWith("id=")) id = java.net.URLDecoder.decode(kv.substring(3), StandardCharsets.UTF_8);
        }
        Hub hub = id == null ? null : hubs.get(id);
        if (hub == null) {
            answer(ex, 404, "");
            return;
        }
        switch (method) {
            case "GET" -> poll(hub, ex);
            case "POST" -> {
                receive(hub, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                answer(ex, 200, "");
                flush(hub);
            }
            case "DELETE" -> {
                hub.closed = true;
                hubs.remove(id);
                flush(hub);
                answer(ex, 202, "");
            }
            default -> answer(ex, 405, "");
        }
    }

    /** The first poll answers at once; later ones wait for messages, and at most half a second. */
    private void poll(Hub hub, HttpExchange ex) throws IOException {
        if (!hub.started || hub.closed) {
            hub.started = true;
            answer(ex, hub.closed ? 204 : 200, "");
            return;
        }
        synchronized (hub) {
            hub.poll = ex;
        }
        // With nothing queued, the poll is answered after half a second with a ping. An ASP.NET
        // Core SignalR server instead holds a long poll until a message is sent or its poll
        // timeout passes (90 seconds by default), and sends pings only at its keep-alive interval
        // (15 seconds by default).
        if (!hub.out.isEmpty()) flush(hub);
        else ticks.schedule(() -> flush(hub), 500, TimeUnit.MILLISECONDS);
    }

    private void receive(Hub hub, String body) {
        for (String record : body.split(String.valueOf(RS))) {
            if (record.isBlank()) continue;
            JsonObject m = JsonParser.parseString(record).getAsJsonObject();
            if (m.has("protocol")) {
                hub.out.add("{}");
            } else if (m.has("type") && m.get("type").getAsInt() == 1
                    && "SendMessage".equals(m.get("target").getAsString())) {
                JsonObject payload = m.getAsJsonArray("arguments").get(0).getAsJsonObject();
                hub.routes.clear();
                for (JsonElement e : payload.getAsJsonArray("iIdRutas")) hub.routes.add(e.getAsInt());
                hub.out.add(positions(hub));
            } else if (m.has("type") && m.get("type").getAsInt() == 7) {
                hub.closed = true;
            }
        }
    }

    /** The SendRealTime invocation with the buses on the hub's routes (AutobusModel's fields). */
    private String positions(Hub hub) {
        JsonArray list = new JsonArray();
        for (Bus b : buses.values()) {
            if (!hub.routes.contains(b.routeId())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id_bus", b.id());
            o.addProperty("code_bus", b.code());
            o.addProperty("direction", 0);
            o.addProperty("latitude_offline", b.lat());
            o.addProperty("longitude_offline", b.lng());
            o.addProperty("latitude", b.lat());
            o.addProperty("longitude", b.lng());
            o.addProperty("route_internal", b.routeId());
            o.addProperty("driving_status", "MOVING");
            o.addProperty("communication_status", "ONLINE");
            o.addProperty("route_status", "EN_RUTA");
            o.addProperty("trip_id", "T" + b.id());
            o.addProperty("speed", 0);
            o.addProperty("speed_gps", 0);
            o.addProperty("route_id", b.routeId());
            o.addProperty("occupancy_status", "");
            o.addProperty("color_hex", routes.containsKey(b.routeId()) ? routes.get(b.routeId()).color() : "");
            o.addProperty("unitType", 1);
            list.add(o);
        }
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("target", "SendRealTime");
        JsonArray args = new JsonArray();
        args.add(list);
        m.add("arguments", args);
        return m.toString();
    }

    /** Answers the waiting poll with what is queued, the positions of a subscribed hub and a ping. */
    private void flush(Hub hub) {
        HttpExchange ex;
        synchronized (hub) {
            ex = hub.poll;
            hub.poll = null;
        }
        if (ex == null) return;
        StringBuilder b = new StringBuilder();
        if (!hub.closed) {
            for (String m : hub.out) b.append(m).append(RS);
            hub.out.clear();
            if (!hub.routes.isEmpty()) b.append(positions(hub)).append(RS);
            b.append("{\"type\":6}").append(RS);
        }
        try {
            answer(ex, hub.closed ? 204 : 200, b.toString());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void answer(HttpExchange ex, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, status == 204 || out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out.length > 0 && status != 204) os.write(out);
        }
    }

    // endregion
}
