package com.dalnotec.scui.decorators

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [itemVerticalMarginDp] of space between consecutive items (none above the first).
 */
class SQUIMarginItemDecoration(itemVerticalMarginDp: Int = 0) : RecyclerView.ItemDecoration() {

    private val verticalMargin = (itemVerticalMarginDp * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = verticalMargin
    }
}
