/*
 * Picks a random colour from a string-array resource that differs from currentColor.
 */
package com.melneto.core.transporte.helper;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Random;

public class RouteColorHelper {

    public static String getColor(Activity activity, String currentColor, int colorsArrayId) {
        String[] arrColor = activity.getResources().getStringArray(colorsArrayId);
        String newColor;
        // The loop retries only on an exact match; an empty entry ends it at once, and an empty
        // array makes nextInt throw.
        do {
            int index = new Random().nextInt(arrColor.length);
            newColor = arrColor[index];
        } while (!TextUtils.isEmpty(newColor) && newColor.equals(currentColor));
        return newColor;
    }
}
