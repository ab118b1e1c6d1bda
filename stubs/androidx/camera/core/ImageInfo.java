// Stand-in for androidx.camera:camera-core (not served by Maven Central): metadata of a frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
