/* Stand-in for CameraX (not served here): the viewfinder use case; no frames flow. See CameraSelector. */
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where the preview would draw (PreviewView hands one out). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
