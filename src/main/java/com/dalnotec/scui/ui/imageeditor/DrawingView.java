/*
 * Lets the user draw freehand strokes over the image this view shows. Touch events build a Path,
 * and when the finger lifts, the Path is painted into an offscreen bitmap sized in onSizeChanged.
 * onDraw then stacks the image, that bitmap and the stroke still in progress. Brush width comes
 * from three integer resources chosen by index 0, 1 or 2 and converted from dp to pixels, while
 * brushSizes holds the matching names from a string array resource. Erase mode changes the paint's
 * transfer mode, so committed strokes clear bitmap pixels instead of colouring them.
 */
package com.dalnotec.scui.ui.imageeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.dalnotec.brandbook.R;

public class DrawingView extends AppCompatImageView {

    /**
     * Stroke currently being drawn; it is emptied after each finger lift, once its shape has been
     * copied into the bitmap.
     */
    private Path path;
    private Paint drawPaint;
    private Paint canvasPaint;
    private int paintColor;

    /**
     * Canvas that wraps canvasBitmap; committed strokes and newDrawing write through it, and both
     * are replaced together on each size change.
     */
    private Canvas drawingCanvas;
    private Bitmap canvasBitmap;
    private String[] brushSizes;
    private String currentBrushName;

    private float brushSizeSmall;
    private float brushSizeMedium;
    private float burshSizeLarge;
    private float brushSize;

    /**
     * Compares currentBrushName with each entry of brushSizes by string equality and returns the
     * first matching position; if nothing matches it falls back to 1, the index init starts with.
     */
    public int getCurrentBrushIndex() {
        for (int i = 0; i < brushSizes.length; i++)
            if (currentBrushName.equals(brushSizes[i]))
                return i;

        return 1;
    }

    public void setErase(boolean isErase) {
        // With CLEAR, strokes committed to the bitmap set their pixels to transparent and so erase
        // earlier strokes; null restores normal painting in the current colour.
        if (isErase)
            drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        else
            drawPaint.setXfermode(null);
    }

    public void newDrawing() {
        // Sets every pixel of the stroke bitmap to transparent and leaves the underlying image
        // untouched; invalidate then redraws without the old strokes.
        drawingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public void setBrushSize(float newSize) {
        // The size is given in dp and scaled by display density, so 10 on a screen with density
        // 2.0 gives a 20-pixel stroke.
        brushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize, getResources().getDisplayMetrics());
        drawPaint.setStrokeWidth(brushSize);
    }

    public void setBrushSizeByIndex(int pos) {
        // pos must be a valid index into brushSizes, or this read throws before the width changes;
        // 0 selects small, 2 large and any other valid index medium.
        currentBrushName = brushSizes[pos];

        switch (pos) {
            case 0:
                setBrushSize(brushSizeSmall);
                break;
            case 2:
                setBrushSize(burshSizeLarge);
                break;
            default:
                setBrushSize(brushSizeMedium);
                break;
        }
    }

    public void setPaintColor(String newColor) {
        invalidate();
        paintColor = Color.parseColor(newColor);
        drawPaint.setColor(paintColor);
    }

    /**
     * Skips silently when init has not run.
     */
    public void setPaintColor(@ColorInt int color) {
        if (drawPaint != null) {
            drawPaint.setColor(color);
        }
    }


    /**
     * This constructor calls init, setting up the path, paints and brush list.
     */
    public DrawingView(Context context) {
        super(context);
        init();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        path = new Path();
        brushSize = 5;

        drawPaint = new Paint();
        drawPaint.setColor(paintColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(brushSize);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        canvasPaint = new Paint(Paint.DITHER_FLAG);

        // Sizes are read as integers and kept as floats; setBrushSize then replaces the
        // provisional width of 5 with the medium size in pixels, and the name at index 1 is
        // recorded to match it.
        brushSizeSmall = getResources().getInteger(R.integer.small_size);
        brushSizeMedium = getResources().getInteger(R.integer.medium_size);
        burshSizeLarge = getResources().getInteger(R.integer.large_size);

        setBrushSize(brushSizeMedium);

        brushSizes = getResources().getStringArray(R.array.brush_sizes);
        currentBrushName = brushSizes[1];
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Each size change creates a new empty ARGB bitmap of the new width and height, so strokes
        // drawn before the change are not carried over.
        canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawingCanvas = new Canvas(canvasBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The call order sets the layers: the superclass image first, then committed strokes, then
        // the live path on top.
        super.onDraw(canvas);
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        canvas.drawPath(path, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Down starts a new subpath at the touch point, move adds a straight segment, and up
        // paints the path into the bitmap and resets it; cancel, multi-touch pointer actions and
        // any other action return false without a redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawingCanvas.drawPath(path, drawPaint);
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        performClick();
        return true;
    }

    /**
     * Only delegates to the superclass; overriding it alongside onTouchEvent keeps click handling
     * reachable for accessibility services.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
