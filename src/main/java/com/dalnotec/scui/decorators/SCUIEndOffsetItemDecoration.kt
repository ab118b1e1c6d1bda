package com.dalnotec.scui.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The rules of SCUIDividerItemDecoration plus empty space of [endOffsetDp] below the last item,
 * so the end of the list can scroll clear of overlaying buttons.
 */
class SCUIEndOffsetItemDecoration(
    context: Context?,
    colorResId: Int,
    strokeWidth: Float,
    marginLeftDp: Int,
    marginRightDp: Int,
    endOffsetDp: Int
) : RecyclerView.ItemDecoration() {

    private val divider = SCUIDividerItemDecoration(context, colorResId, strokeWidth, marginLeftDp, marginRightDp)
    private val endOffset = (endOffsetDp * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider.onDrawOver(c, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = endOffset
        }
    }
}
