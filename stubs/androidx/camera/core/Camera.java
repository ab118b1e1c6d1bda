// Stand-in for androidx.camera:camera-core (not served by Maven Central): a camera device API.
// A bound camera, as ProcessCameraProvider.bindToLifecycle returns it.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
