/*
 * Shows a selectable, filterable list of items by their toString text, highlights the current
 * filter text in each title and remembers one selected row. A tapped row becomes the selection,
 * fires the callback and redraws all rows. Provider items marked doNotDispatch are greyed out and
 * made unclickable, but only when the user's features have isDoNotDispatch set.
 */
package com.dalnotec.scui.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.R
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

open class SCUISimpleSelectListAdapter<T>(
    data: MutableList<T> = mutableListOf(),
    callback: ((T) -> Unit)? = null,
    val user: UserInfo? = null
) : BaseRecyclerViewFilterableAdapter<T>(data, R.layout.simple_list_item, callback) where T : IFilterable {

    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int) {
        with(holder as Holder) {
            tvTitle.text = item.toString()

            if (filterString.isNotEmpty())
                tvTitle.selectText(filterString)

            // Set on every bind, since recycled row views would otherwise keep another row's
            // selection.
            itemView.isSelected = selectedPosition == position

            itemView.setOnClickListener {
                // The position is the one captured at bind time; notifyDataSetChanged then rebinds
                // every row, which clears the old selection.
                selectedPosition = position
                callback?.invoke(item)
                notifyDataSetChanged()
            }

            if (item is Provider) {
                val userFeatures = user?.features

                // With no user or no features, enabled and clickable state are left unchanged.
                userFeatures?.let {
                    if (it.isDoNotDispatch) {
                        tvTitle.isEnabled = !item.doNotDispatch
                        // Must come after setOnClickListener, since setting a click listener makes
                        // the view clickable again.
                        itemView.isClickable = !item.doNotDispatch
                    }
                }
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: SCUISelectableTextView = view.findViewById(R.id.title)
    }
}
