// Stand-in for androidx.camera:camera-core (not served by Maven Central): a camera device API;
// only the analyzer callback the app implements. No camera feeds it frames here.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() { }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
