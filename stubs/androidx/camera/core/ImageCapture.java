// Stand-in for androidx.camera:camera-core (not served by Maven Central): a camera device API.
// The still-capture use case; only its flash modes are read by the app.
package androidx.camera.core;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private ImageCapture() { }
}
