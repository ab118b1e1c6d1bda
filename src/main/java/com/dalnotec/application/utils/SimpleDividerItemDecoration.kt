/*
 * Paints a horizontal divider across the RecyclerView's padded width below each attached child
 * except the last. It draws over the rows after they are drawn.
 */
package com.dalnotec.application.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable, at its own height, under every row but the last.
 */
class SimpleDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    @DrawableRes dividerRes: Int = com.dalnotec.brandbook.R.drawable.list_divider_thin
) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once at construction; when it is null, onDrawOver draws nothing.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stops one short of childCount. With 3 attached children only indices 0 and 1 get a
        // divider, and with 0 or 1 children the range is empty.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
