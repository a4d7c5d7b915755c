/*
 * Decodes an encoded polyline string (Google's format) into LatLng points. Each value is a chain
 * of 5-bit chunks, one per character minus 63, where 0x20 marks that another chunk follows. The
 * low bit flags a negative value. Values are deltas that are summed and divided by 100000, and an
 * empty string gives an empty list.
 */
package com.melneto.core.transporte.helper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DecodePolyline {

    public static List<LatLng> decode(final String encodedPath) {
        int len = encodedPath.length();

        final List<LatLng> path = new ArrayList<LatLng>();
        int index = 0;
        int lat = 0;
        int lng = 0;


        while (index < len) {
            int result = 0;
            int shift = 0;
            int b;
            do {
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Sign decoding: result 4 gives 2, while result 3 gives ~(1) = -2.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                // A truncated string runs past its end here and throws
                // StringIndexOutOfBoundsException.
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            path.add(new LatLng(lat / 100000d, lng / 100000d));
        }
        return path;
    }
}
