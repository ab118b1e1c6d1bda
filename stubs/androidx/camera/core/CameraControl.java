// Stand-in for androidx.camera:camera-core (not served by Maven Central): a camera device API.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
