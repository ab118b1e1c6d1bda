// Stand-in for androidx.camera:camera-core (not served by Maven Central): a camera device API.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();
}
