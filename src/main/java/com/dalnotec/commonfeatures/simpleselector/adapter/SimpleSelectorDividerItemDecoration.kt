/*
 * Draws a horizontal divider under each visible RecyclerView row, over the item views, with color
 * and thickness read from resources at construction. Rows get the regular height, except where a
 * selected row sits directly above an unselected one, where the section height marks the end of
 * the selected block.
 */
package com.dalnotec.commonfeatures.simpleselector.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

internal class SimpleSelectorDividerItemDecoration(
    context: Context,
    @ColorRes dividerColorId: Int,
    @DimenRes dividerHeight: Int,
    @DimenRes dividerSectionHeight: Int,
    @DimenRes marginLeftId: Int = 0,
    @DimenRes marginRightId: Int = 0,
    private val isLastItemDecorated: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    /**
     * Pixel sizes despite the names; a zero resource id leaves the margin at 0.
     */
    private var marginLeftDp = 0
    private var marginRightDp = 0
    private var regularHeight = 0f
    private var sectionSelectorHeight = 0f

    init {
        context.resources.let { resources ->
            if (marginLeftId != 0) {
                marginLeftDp = resources.getDimensionPixelSize(marginLeftId)
            }
            if (marginRightId != 0) {
                marginRightDp = resources.getDimensionPixelSize(marginRightId)
            }
            paint.color = context.getColor(dividerColorId)
            regularHeight = resources.getDimension(dividerHeight)
            sectionSelectorHeight = resources.getDimension(dividerSectionHeight)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val paddingLeft = parent.paddingLeft + marginLeftDp
        // Right end of the line: view width less right padding and right margin.
        val paddingRight = parent.width - parent.paddingRight - marginRightDp

        val childCount = parent.childCount
        // Every visible child gets a line, the last item only when isLastItemDecorated is set; a
        // section line needs a next child, so the last child always gets the regular height.
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            // Compares the adapter position with the item count, so only the data's final item is
            // skipped, not whatever child happens to be last on screen.
            if (!isLastItemDecorated && parent.getChildAdapterPosition(child) == state.itemCount - 1) {
                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line sits at the child's bottom edge plus its bottom margin; the stroke is
            // centered on that y, so half its width falls on each side.
            val top = child.bottom + params.bottomMargin

            // A thicker divider separates the last selected item from the unselected ones below it
            val isSectionSelector = index != childCount - 1 && child.isSelected && parent.getChildAt(
                index + 1
            ).isSelected.not()

            // E.g. rows A and B selected and C not: the line under B uses the section height,
            // those under A and C the regular one.
            paint.strokeWidth = if (isSectionSelector) sectionSelectorHeight else regularHeight

            c.drawLine(
                paddingLeft.toFloat(),
                top.toFloat(),
                paddingRight.toFloat(),
                top.toFloat(),
                paint
            )
        }
    }
}
