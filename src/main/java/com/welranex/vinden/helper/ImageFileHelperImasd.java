package com.welranex.vinden.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image file helpers.
 */
public class ImageFileHelperImasd {

    /**
     * Turns a photo upright using the EXIF orientation the camera wrote, read from uri when fromUri
     * is set, else from the file at path. The bitmap comes back unchanged when there is no such tag.
     */
    public static Bitmap getImageOrientation(Context context, Uri uri, Bitmap bitmap, boolean fromUri, String path) {
        if (bitmap == null) return null;
        int orientation;
        try {
            if (fromUri && uri != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) return bitmap;
                    orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
            } else {
                orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException e) {
            return bitmap;
        }
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            default: return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
