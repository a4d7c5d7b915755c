/*
 * Stand-in for CameraX (androidx.camera), which this registry does not serve, and a camera is a device: this
 * stand-in has no camera hardware behind it. It holds only the members the app calls, so the camera screen
 * (helper/camera_helper/CameraActivity) opens, "takes" a picture (a plain placeholder image written to the
 * requested file) and returns its path.
 */
package androidx.camera.core;

/** Which lens a use case binds to: back or front. */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
