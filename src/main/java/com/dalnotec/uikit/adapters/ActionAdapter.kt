/*
 * Shows a list of ActionDataUi entries as full-width MaterialButtons and reports the tapped
 * entry's actionId through onClick. Each entry's buttonStyleAttrId is its view type, so buttons of
 * different styles get separate holders and are not recycled across styles. ListAdapter diffs each
 * submitted list with DiffCallback, matching entries by actionId.
 */
package com.dalnotec.uikit.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dalnotec.uikit.R

private const val EMPTY_INT_VALUE = 0

class ActionAdapter(private val onClick: (Int) -> Unit) : ListAdapter<ActionDataUi, ActionAdapter.ActionViewHolder>(
    DiffCallback
) {

    /**
     * Entries with the same actionId count as one item, and data class equality then decides
     * whether it needs a rebind; for example, a new label under the same id triggers one.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<ActionDataUi>() {

        override fun areItemsTheSame(oldItem: ActionDataUi, newItem: ActionDataUi): Boolean {
            return oldItem.actionId == newItem.actionId
        }

        override fun areContentsTheSame(oldItem: ActionDataUi, newItem: ActionDataUi): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        // The view type is the button style attribute; 0 means the default style.
        val button = if (viewType == EMPTY_INT_VALUE) {
            MaterialButton(parent.context)
        } else {
            // The third argument is the default style attribute, so the theme attribute the entry
            // names supplies the button's look.
            MaterialButton(parent.context, null, viewType)
        }
        // Fills the parent's width, with the default margin on the left and right and the smallest
        // default margin above and below.
        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            parent.context.resources.apply {
                val margin = getDimensionPixelSize(R.dimen.scuikit_margin_default)
                val marginSmallest = getDimensionPixelSize(R.dimen.scuikit_margin_default_smallest)
                setMargins(margin, marginSmallest, margin, marginSmallest)
            }
        }
        return ActionViewHolder(button)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).buttonStyleAttrId
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class ActionViewHolder(private val actionView: MaterialButton) : RecyclerView.ViewHolder(actionView) {

        fun onBind(item: ActionDataUi) = with(actionView) {
            text = item.actionLabel
        }

        init {
            // Set once per holder, so it reads the current binding position at click time instead
            // of capturing an item; a tap while the holder has no position is ignored.
            actionView.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(getItem(bindingAdapterPosition).actionId)
            }
        }
    }
}
