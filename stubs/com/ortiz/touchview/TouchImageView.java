// Stand-in for com.github.MikeOrtiz:TouchImageView (served only by JitPack, not Maven Central): an
// ImageView that zooms with a pinch (1x to 4x, around the fingers) and pans while zoomed.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private float currentZoom = 1f;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * detector.getScaleFactor()));
                float factor = zoom / currentZoom;
                currentZoom = zoom;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (currentZoom == 1f) zoomMatrix.reset();
                applyZoom();
                return true;
            }
        });
    }

    public boolean isZoomed() {
        return currentZoom > 1f;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void resetZoom() {
        currentZoom = 1f;
        zoomMatrix.reset();
        applyZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Panning here moves the image by the raw finger delta with no bounds, so it can be
        // dragged fully out of the view, and there is no double-tap zoom or fling; the library
        // keeps the image within the view edges and supports both.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isZoomed() && !scaleDetector.isInProgress()) {
            zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            applyZoom();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void applyZoom() {
        setScaleType(isZoomed() ? ScaleType.MATRIX : ScaleType.FIT_CENTER);
        if (isZoomed()) {
            Matrix base = new Matrix();
            if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
                android.graphics.RectF src = new android.graphics.RectF(0, 0,
                        getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                android.graphics.RectF dst = new android.graphics.RectF(0, 0, getWidth(), getHeight());
                base.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
            base.postConcat(zoomMatrix);
            setImageMatrix(base);
        }
    }
}
