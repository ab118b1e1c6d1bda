/*
 * Draws a horizontal line under each visible row of a RecyclerView, over the rows, with colour and
 * stroke width read from resources once at construction. The line spans the list's width less its
 * padding and the optional margins, and a predicate on each row's view holder can skip rows.
 */
package com.dalnotec.uikit.itemDecorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    context: Context,
    @ColorRes
    dividerColorId: Int,
    @DimenRes
    dividerHeight: Int,
    @DimenRes
    marginLeftId: Int = 0,
    @DimenRes
    marginRightId: Int = 0,
    private val isDividerApplicable: ((RecyclerView.ViewHolder) -> Boolean)? = null
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    /**
     * Both hold pixel sizes; a margin id of 0 keeps 0, so no inset.
     */
    private var marginLeftDp: Int = 0
    private var marginRightDp: Int = 0

    init {
        val resources = context.resources
        if (marginLeftId != 0) {
            marginLeftDp = resources.getDimensionPixelSize(marginLeftId)
        }
        if (marginRightId != 0) {
            marginRightDp = resources.getDimensionPixelSize(marginRightId)
        }
        paint.color = context.getColor(dividerColorId)
        paint.strokeWidth = resources.getDimension(dividerHeight)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginLeftDp
        val right = parent.width - parent.paddingRight - marginRightDp
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line sits below the row's bottom margin: a bottom of 200 and a margin of 8 draw
            // at y 208.
            val top = child.bottom + params.bottomMargin
            // Without a predicate the call yields null, which is not false, so the row is drawn;
            // only an explicit false skips it.
            val shouldDraw = isDividerApplicable?.invoke(parent.getChildViewHolder(child)) != false
            if (shouldDraw) {
                canvas.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), paint)
            }
        }
    }
}
