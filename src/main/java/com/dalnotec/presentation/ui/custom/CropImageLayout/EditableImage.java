/*
 * Pairs a fixed bitmap with a replaceable crop box; the box is null until setBox is called, so
 * anything reading getBox must handle that case.
 */
package com.dalnotec.presentation.ui.custom.CropImageLayout;

import android.graphics.Bitmap;

/**
 * The bitmap being cropped and its current crop box.
 */
public class EditableImage {

    private final Bitmap bitmap;
    private ScalableBox box;

    public EditableImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ScalableBox getBox() {
        return box;
    }

    public void setBox(ScalableBox box) {
        this.box = box;
    }
}
