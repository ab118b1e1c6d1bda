/*
 * Draws a horizontal line under each visible RecyclerView child except the last one, spanning the
 * list's width minus its padding and the side margins. The constructor converts the margins from
 * dp to pixels and sets the paint once, and every draw pass reuses that paint.
 */
package com.dalnotec.scui.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SCUIDividerItemDecoration(context: Context?, colorResId: Int, strokeWidth: Float,
                                marginLeftDp: Int = 0, marginRightDp: Int = 0) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    /**
     * Holds pixels once init has converted the value, not dp; it stays 0 when no context is given.
     */
    private var marginLeftDp = 0
    private var marginRightDp = 0

    init {
        // With a null context, both margins stay 0 and the paint keeps its default color; only the
        // stroke width is applied.
        context?.let {
            if (marginLeftDp != 0 || marginRightDp != 0) {
                val density = context.resources.displayMetrics.density
                // Converts dp to pixels with truncation, for example 16 dp at density 2.0 gives 32
                // px.
                this.marginLeftDp = (marginLeftDp * density).toInt()
                this.marginRightDp = (marginRightDp * density).toInt()
            }

            paint.color = ContextCompat.getColor(it, colorResId)
        }

        paint.strokeWidth = strokeWidth
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val start = parent.paddingLeft + marginLeftDp
        val end = parent.width - parent.paddingRight - marginRightDp

        // Stopping at childCount - 1 leaves the last visible child without a line; with zero or
        // one children nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The line sits at the child's bottom edge plus its bottom margin.
            val y = (child.bottom + params.bottomMargin).toFloat()
            c.drawLine(start.toFloat(), y, end.toFloat(), y, paint)
        }
    }
}
