// Stand-in for androidx.camera:camera-core (not served by Maven Central): a camera device API.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() { }
}
