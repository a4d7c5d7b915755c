/*
 * Stand-in for the Google Maps renderer that Play services installs on a device (not present under Robolectric):
 * it lets BitmapDescriptorFactory hand out descriptors that wrap what they were made from, so the app's map
 * code can build its markers. It draws nothing.
 */
package stubs.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Proxy;

public final class MapsRendererStandIn {
    private MapsRendererStandIn() {}

    /** Installs the descriptor factory once per class loader. */
    public static void install() {
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[]{zzi.class},
                (proxy, method, args) -> method.getName().equals("asBinder") ? null
                        : ObjectWrapper.wrap(args == null ? method.getName() : args[0])));
    }
}
