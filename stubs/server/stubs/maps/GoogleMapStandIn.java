/*
 * Stand-in for the map that Play services' renderer hands to onMapReady (not present under Robolectric): a
 * GoogleMap whose camera goes where the app moves or animates it, and a CameraUpdateFactory whose updates carry
 * their target. It draws nothing; markers keep their place, title, tag and visibility until removed or cleared
 * (pins() lists them), lines are kept until cleared (lines() lists them), and settings and listeners are
 * accepted and have no effect.
 */
package stubs.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.internal.maps.zzah;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleMapStandIn {
    private GoogleMapStandIn() {}

    /** A marker on a stand-in map. */
    public static final class Pin {
        public volatile LatLng position;
        public volatile String title;
        public volatile boolean visible;
        volatile Object tag;
    }

    private static final Map<GoogleMap, List<Pin>> PINS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The markers on a map made by map(), in the order they were added. */
    public static List<Pin> pins(GoogleMap map) {
        return PINS.get(map);
    }

    private static final Map<GoogleMap, List<PolylineOptions>> LINES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The lines drawn on a map made by map(), in the order they were added. */
    public static List<PolylineOptions> lines(GoogleMap map) {
        return LINES.get(map);
    }

    /** A map whose camera starts at the given place; also installs the camera update factory. */
    public static GoogleMap map(LatLng start, float zoom) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class,
                (p, m, a) -> ObjectWrapper.wrap(target(m.getName(), a))));
        CameraPosition[] camera = {new CameraPosition(start, zoom, 0, 0)};
        List<Pin> pins = new CopyOnWriteArrayList<>();
        List<PolylineOptions> lines = new CopyOnWriteArrayList<>();
        GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, (p, m, a) -> {
            if (m.getName().equals("getCameraPosition")) return camera[0];
            if (m.getName().equals("addMarker")) return marker((MarkerOptions) a[0], pins);
            if (m.getName().equals("addPolyline")) lines.add((PolylineOptions) a[0]);
            if (m.getName().equals("clear")) {
                pins.clear();
                lines.clear();
                return null;
            }
            if (m.getName().startsWith("moveCamera") || m.getName().startsWith("animateCamera")) {
                Object t = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                if (t instanceof CameraPosition) camera[0] = (CameraPosition) t;
                if (t instanceof LatLng) camera[0] = new CameraPosition((LatLng) t, camera[0].zoom, 0, 0);
                Object idle = IDLE.get(p);
                if (idle != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    try {
                        ((com.google.android.gms.maps.internal.zzp) idle).zzb();
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return null;
            }
            if (m.getName().equals("setOnCameraIdleListener")) {
                IDLE.put(p, a[0]);
                return null;
            }
            return nothing(p, m, a);
        }));
        PINS.put(map, pins);
        LINES.put(map, lines);
        return map;
    }

    /** A marker's delegate (Marker's obfuscated calls: zzj/zzw position, zzm/zzA title, zzi/zzz tag, zzI/zzB shown). */
    private static zzah marker(MarkerOptions options, List<Pin> pins) {
        Pin pin = new Pin();
        pin.position = options.getPosition();
        pin.title = options.getTitle();
        pin.visible = options.isVisible();
        pins.add(pin);
        return proxy(zzah.class, (p, m, a) -> {
            switch (m.getName()) {
                case "zzj": return pin.position;
                case "zzw": pin.position = (LatLng) a[0]; return null;
                case "zzm": return pin.title;
                case "zzA": pin.title = (String) a[0]; return null;
                case "zzi": return ObjectWrapper.wrap(pin.tag);
                case "zzz": pin.tag = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                case "zzI": return pin.visible;
                case "zzB": pin.visible = (Boolean) a[0]; return null;
                case "zzo": pins.remove(pin); return null;
                case "zzE": return p == a[0];
                case "zzg": return System.identityHashCode(p);
                default: return nothing(p, m, a);
            }
        });
    }

    /** Where a camera update goes: a position, or a place that keeps the current zoom. */
    private static Object target(String update, Object[] a) {
        switch (update) {
            case "newCameraPosition":
                return a[0];
            case "newLatLngZoom":
                return new CameraPosition((LatLng) a[0], (Float) a[1], 0, 0);
            case "newLatLng":
                return a[0];
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                return ((LatLngBounds) a[0]).getCenter();
            default:
                return update;
        }
    }

    /** Interfaces answer with further stand-ins, numbers with zero, flags with false, the rest with null. */
    private static Object nothing(Object proxy, Method m, Object[] a) {
        Class<?> r = m.getReturnType();
        switch (m.getName()) {
            case "equals":
                return proxy == a[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "stand-in " + proxy.getClass().getInterfaces()[0].getSimpleName();
            case "asBinder":
                return null;
        }
        if (r == boolean.class) return false;
        if (r == float.class) return 0f;
        if (r == double.class) return 0d;
        if (r == int.class || r == long.class) return r == int.class ? (Object) 0 : (Object) 0L;
        if (r == IObjectWrapper.class) return ObjectWrapper.wrap(m.getName());
        if (r.isInterface()) return proxy(r, GoogleMapStandIn::nothing);
        return null;
    }

    /** Each map's camera-idle listener: like the real map, it hears on the main thread once a camera move ends. */
    private static final java.util.Map<Object, Object> IDLE =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
