/*
 * Gives each grid item that the predicate accepts left and right offsets. The outer edges get the
 * full spacing, and each gap between columns adds up to it. Items the predicate rejects keep
 * outRect as it was passed in.
 */
package com.dalnotec.features.managedasset.common.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class AssetGridItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val isOffsetApplicable: (viewHolder: RecyclerView.ViewHolder) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Set once, from the column of the first accepted item this decoration ever sees, and then
     * kept for its whole lifetime. isEvenOrder then decides which side of each item gets the
     * larger share.
     */
    private var isFirstApplicableItem = true
    private var isEvenOrder = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.getChildViewHolder(view)
        val isOffsetApplicable = isOffsetApplicable(viewHolder)
        if (isOffsetApplicable) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            if (isFirstApplicableItem) {
                isFirstApplicableItem = false
                isEvenOrder = column == 0
            }
            if (isEvenOrder) {
                // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left/right 12/4, 8/8 and
                // 4/12. The odd order swaps each pair.
                outRect.left = spacing - spacing * column / spanCount
                outRect.right = spacing * (column + 1) / spanCount
            } else {
                outRect.left = spacing * (column + 1) / spanCount
                outRect.right = spacing - spacing * column / spanCount
            }
        }
    }
}
