/* Stand-in for CameraX (not served here): the base of Preview and ImageCapture. See CameraSelector. */
package androidx.camera.core;

public abstract class UseCase {
}
