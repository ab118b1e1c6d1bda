/*
 * Width comes from the parent, and height is derived from the bitmap's aspect ratio, so one scale
 * factor maps bitmap pixels to view pixels for drawing and back for touches. initView must supply
 * the image first. Until then the view measures zero height, draws nothing and ignores touches.
 * Drags are converted to bitmap pixels and passed to ScalableBox.offset along with the bitmap
 * size.
 */
package com.dalnotec.presentation.ui.custom.CropImageLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an {@link EditableImage} fitted to the view's width with its crop box drawn over it; a drag
 * moves the box, and each move is reported in bitmap coordinates.
 */
public class EditPhotoView extends View {

    public interface OnBoxChangedListener {
        void onChanged(int x1, int y1, int x2, int y2);
    }

    /**
     * Stroke only, so the photo inside the box stays visible.
     */
    private final Paint boxPaint = new Paint();
    private EditableImage image;
    private OnBoxChangedListener listener;
    private float lastX;
    private float lastY;

    public EditPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4f);
        boxPaint.setColor(Color.WHITE);
    }

    public void initView(Context context, EditableImage image) {
        this.image = image;
        requestLayout();
        invalidate();
    }

    public void setOnBoxChangedListener(OnBoxChangedListener listener) {
        this.listener = listener;
    }

    /**
     * View pixels per bitmap pixel: a 2000-px-wide bitmap in a 1000-px-wide view gives 0.5. It
     * returns 1 with no image or a zero-width bitmap, which avoids dividing by zero.
     */
    private float scale() {
        return image == null || image.getBitmap().getWidth() == 0
                ? 1f : (float) getWidth() / image.getBitmap().getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 1000 and a 2000x1500 bitmap give a height of 750, which resolveSize
        // then fits to the parent's constraint.
        int height = image == null || image.getBitmap().getWidth() == 0 ? 0
                : width * image.getBitmap().getHeight() / image.getBitmap().getWidth();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) return;
        float scale = scale();
        // A null source rect draws the whole bitmap, stretched to the view width and the scaled
        // height.
        canvas.drawBitmap(image.getBitmap(), null,
                new Rect(0, 0, getWidth(), (int) (image.getBitmap().getHeight() * scale)), null);
        ScalableBox box = image.getBox();
        if (box != null) {
            canvas.drawRect(new RectF(box.getX1() * scale, box.getY1() * scale,
                    box.getX2() * scale, box.getY2() * scale), boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without an image or box leaves the touch to the parent views.
        if (image == null || image.getBox() == null) return false;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float scale = scale();
            ScalableBox box = image.getBox();
            // The finger's move is divided by scale and truncated. At scale 0.5, a 7-px move
            // becomes 14 bitmap pixels.
            int dx = (int) ((event.getX() - lastX) / scale);
            int dy = (int) ((event.getY() - lastY) / scale);
            box.offset(dx, dy,
                    image.getBitmap().getWidth(), image.getBitmap().getHeight());
            if (listener != null) listener.onChanged(box.getX1(), box.getY1(), box.getX2(), box.getY2());
            invalidate();
            // The anchor advances only by the converted delta, not to the raw touch point. At
            // scale 2, a 3-px move gives dx 1 and moves lastX by 2, so the leftover pixel carries
            // into the next move instead of being lost.
            lastX += dx * scale;
            lastY += dy * scale;
            return true;
        }
        // Any event other than a move, such as down or up, only resets the anchor, so the next
        // drag starts from the finger's current position.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
