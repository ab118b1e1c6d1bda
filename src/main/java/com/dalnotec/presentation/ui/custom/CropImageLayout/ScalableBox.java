package com.dalnotec.presentation.ui.custom.CropImageLayout;

/**
 * Crop box in the bitmap's own pixel coordinates: left/top (x1, y1) to right/bottom (x2, y2).
 */
public class ScalableBox {

    private int x1;
    private int y1;
    private int x2;
    private int y2;

    public ScalableBox(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public int getX1() {
        return x1;
    }

    public int getY1() {
        return y1;
    }

    public int getX2() {
        return x2;
    }

    public int getY2() {
        return y2;
    }

    /** Moves the box by (dx, dy), kept inside a width x height bitmap. */
    void offset(int dx, int dy, int width, int height) {
        dx = Math.max(-x1, Math.min(dx, width - x2));
        dy = Math.max(-y1, Math.min(dy, height - y2));
        x1 += dx;
        x2 += dx;
        y1 += dy;
        y2 += dy;
    }
}
