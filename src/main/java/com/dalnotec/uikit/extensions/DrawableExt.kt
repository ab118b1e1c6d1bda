package com.dalnotec.uikit.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

fun Context.getRoundedDrawable(@ColorRes color: Int, @DimenRes radius: Int): Drawable {
    val drawable = MaterialShapeDrawable(
        ShapeAppearanceModel().toBuilder().setAllCorners(
            CornerFamily.ROUNDED,
            resources.getDimension(radius)
        ).build()
    )
    drawable.fillColor = ContextCompat.getColorStateList(this, color)
    return drawable
}

fun View.getBitmapDrawable(): BitmapDrawable {
    // UNSPECIFIED lets the view take its natural size regardless of parent limits.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val oldLeft = left
    val oldTop = top
    val oldRight = right
    val oldBottom = bottom
    val wasLaidOut = isLaidOut
    measure(widthSpec, heightSpec)
    // Laid out at origin so drawing starts at the bitmap's top-left.
    layout(0, 0, measuredWidth, measuredHeight)

    //Define a bitmap with the same size as the view
    val returnedBitmap = Bitmap.createBitmap(
        measuredWidth, measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    //Bind a canvas to it
    val canvas = Canvas(returnedBitmap)

    //Draw the view on the canvas
    draw(canvas)

    // Reapplies the size and the left, top, right and bottom values a laid-out view had before
    // this call; a view never laid out keeps its measured size at the origin.
    if (wasLaidOut) {
        measure(
            View.MeasureSpec.makeMeasureSpec(oldRight - oldLeft, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(oldBottom - oldTop, View.MeasureSpec.EXACTLY)
        )
        layout(oldLeft, oldTop, oldRight, oldBottom)
    }

    return BitmapDrawable(resources, returnedBitmap)
}

fun Context.getCircularProgressDrawable(
    size: Int = CircularProgressDrawable.LARGE
): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        // size expects CircularProgressDrawable.LARGE or DEFAULT.
        setStyle(size)
        // Animation starts here, so the drawable spins as soon as it is attached.
        start()
    }
}
