/* Stand-in for CameraX (not served here): a failed capture. See CameraSelector. */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
