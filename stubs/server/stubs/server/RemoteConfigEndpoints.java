/*
 * Stand-in for Firebase Remote Config's server (a Google service): GET /remote-config answers the config values,
 * each a string by its key, that the Remote Config stand-in (stubs/android/com/google/firebase/remoteconfig) fetches
 * for the app. A run may change them (values). The starting values turn on every part of the app that a value gates
 * (cards, wallet, notifications, QR, Facebook sign-in, the payment methods, the live buses en route); maintenance
 * and the forced update stay off.
 */
package stubs.server;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigEndpoints {
    /** The values a fetch hands out, by key. */
    public final Map<String, String> values = new ConcurrentHashMap<>(Map.ofEntries(
            Map.entry("maintenance_app", "false"),
            Map.entry("migration_app", "false"),
            Map.entry("cards_module_active", "true"),
            Map.entry("facebook_registration", "true"),
            Map.entry("show_payments", "[1,2,3,4]"),
            Map.entry("dynamic_routes", "true"),
            Map.entry("wallet_app", "true"),
            Map.entry("notifications_app", "true"),
            Map.entry("qr_app", "true"),
            Map.entry("unit_map_config", "{\"Monederos\":[],\"Estatus\":[4,5],\"EstatusName\":[\"EN_RUTA\"],\"TripId\":true}"),
            Map.entry("help_email_app", "ayuda@example.com"),
            Map.entry("invoice_email_app", "facturas@example.com"),
            Map.entry("force_update_app", "false"),
            Map.entry("update_app_version", "183"), // the app's own version (the manifest's versionCode)
            Map.entry("compression_image_quality", "100"),
            Map.entry("compression_image_quality_decrement", "10"),
            Map.entry("max_image_compression", "3"),
            Map.entry("min_image_compression", "40"),
            Map.entry("visible_bus_statuses", "[\"EN_RUTA\"]")));

    public RemoteConfigEndpoints(StandInServer server) {
        server.on("GET", "remote-config", r -> new TreeMap<>(values));
    }
}
