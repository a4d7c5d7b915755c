package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config, which is not served here (a Google service): the config
 * server is the app's stand-in server (GET remote-config at the base URL, system property
 * vinden.baseUrl), which hands out every value as a string. A fetch keeps the server's values,
 * activate makes them the ones the getters read, and a key without a value answers Remote
 * Config's static default (false, "", 0). The server pushes no real-time updates. Only the members
 * the app calls.
 */
public class FirebaseRemoteConfig {
    /** One instance a config server, as Firebase keeps one a project. */
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new ConcurrentHashMap<>();
    private static final Executor FETCHES = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "remote-config fetch");
        t.setDaemon(true);
        return t;
    });

    private final String server;
    private Map<String, String> fetched;
    private Map<String, String> active = Map.of();

    private FirebaseRemoteConfig(String server) {
        this.server = server;
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCES.computeIfAbsent(System.getProperty("vinden.baseUrl", "http://127.0.0.1:8080/"),
                FirebaseRemoteConfig::new);
    }

    /** Every call reaches the server: the stand-in keeps no fetch interval. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches the server's values and activates them; true when that changed the activated values. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            Map<String, String> values = new HashMap<>();
            try (Reader in = new InputStreamReader(new URL(server + "remote-config").openStream(), StandardCharsets.UTF_8)) {
                JsonObject result = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("Result");
                for (Map.Entry<String, JsonElement> e : result.entrySet()) values.put(e.getKey(), e.getValue().getAsString());
            }
            synchronized (this) {
                fetched = values;
            }
            return activateFetched();
        });
    }

    /** Activates the last fetched values; true when they were not the activated ones yet. */
    public Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    private synchronized boolean activateFetched() {
        if (fetched == null || fetched.equals(active)) return false;
        active = fetched;
        return true;
    }

    /** The server pushes no real-time updates, so the listener is never called. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        return () -> { };
    }

    private synchronized String value(String key) {
        return active.getOrDefault(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(value(key));
    }

    public String getString(String key) {
        return value(key);
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(value(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(value(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
