// Stand-in for androidx.camera:camera-core (not served by Maven Central): one camera frame as the
// analyzer receives it.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
