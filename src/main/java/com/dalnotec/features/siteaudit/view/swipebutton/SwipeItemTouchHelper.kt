/*
 * Set up with no drag directions and LEFT as the only swipe direction; getSwipeDirs further limits
 * swiping to ItemTouchHelperHolder rows. onChildDraw paints the background and icon in the strip a
 * row uncovers as it slides. onSwiped asks the adapter to rebind the row before telling the
 * holder. The recyclerView passed in must be the one this callback's ItemTouchHelper is attached
 * to.
 */
package com.dalnotec.features.siteaudit.view.swipebutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.brandbook.R

/**
 * Lets rows that are ItemTouchHelperHolders be swiped to the left over a red delete background.
 * A finished swipe asks the row to remove its item and puts the row back, so nothing leaves the
 * list until the removal is confirmed.
 */
class SwipeItemTouchHelper(
    context: Context,
    private val recyclerView: RecyclerView,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Created once per callback and re-bounded on every frame instead of allocating during
     * drawing.
     */
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.error))
    /**
     * getDrawable can return null, which is why the icon drawing below is wrapped in let.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete)

    /**
     * Rows that are not holders return 0, which disables swiping for them entirely.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ItemTouchHelperHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    /**
     * Drag flags are 0, so onMove is never expected to reorder anything.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // ItemTouchHelper leaves a swiped row off-screen; notifyItemChanged rebinds it so it
        // slides back, since the item stays until its removal is confirmed.
        recyclerView.adapter?.notifyItemChanged(position)
        (viewHolder as? ItemTouchHelperHolder)?.onRemoveItemClicked(position)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // A left swipe gives a negative dX. With right at 1080 and dX at -200, the red strip spans
        // 880 to 1080.
        if (dX < 0) {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(canvas)
            icon?.let {
                // The same gap is used above the icon and to its right. With a row 120 high and a
                // 48-pixel icon, the margin is 36, so the icon spans 996 to 1044 when right is
                // 1080.
                val margin = (itemView.height - it.intrinsicHeight) / 2
                val top = itemView.top + margin
                val right = itemView.right - margin
                it.setBounds(right - it.intrinsicWidth, top, right, top + it.intrinsicHeight)
                it.draw(canvas)
            }
        }
        // super moves the row by dX. The strip painted here stays in the uncovered area behind it.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
