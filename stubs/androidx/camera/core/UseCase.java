// Stand-in for androidx.camera:camera-core (not served by Maven Central): a camera device API.
// Base of the use cases (Preview, ImageAnalysis, ImageCapture) that ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {
}
