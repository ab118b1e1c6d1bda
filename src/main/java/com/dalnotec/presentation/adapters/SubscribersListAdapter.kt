/*
 * Binds a list of Subsidiary items into rows built from a data-bound list-item layout and reports
 * a tapped row's item through onUniversalAccountSelected. Rows are created in onCreateViewHolder,
 * which keeps the most recent binding in a shared field, and filled in onBindViewHolder from each
 * item's view model. The selectedItem property holds one item id: only the row whose id matches is
 * bound as selected, and changing it redraws every row. Filtering comes from the base class, whose
 * filterString is passed to selectText on the name view.
 */
package com.dalnotec.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.databinding.ModalListItemViewBinding
import com.dalnotec.presentation.ui.custom.SelectedListItemViewModel
import com.dalnotec.presentation.ui.custom.toViewModel
import com.dalnotec.scsdk.application.tools.extension.selectText
import com.dalnotec.scsdk.domain.models.Subsidiary
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter

class SubscribersListAdapter(
    childSubscribers: List<Subsidiary>,
    private val onUniversalAccountSelected: (subscriber: Subsidiary) -> Unit
) :
    BaseRecyclerViewFilterableAdapter<Subsidiary>(childSubscribers.toMutableList(), R.layout.modal_list_item_view) {

    /**
     * Replaced on every onCreateViewHolder call, so it refers to the binding of the last row
     * created rather than to any particular row.
     */
    private lateinit var binding: ModalListItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            ModalListItemViewBinding.inflate(LayoutInflater.from(parent.context))
        return Holder(binding)
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
       return Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Subsidiary, position: Int) {
        holder as Holder
        // Selection is decided by id, so with the default of -1 no row shows as selected unless
        // some item's id is -1.
        val isSelected = selectedItem == item.id

        holder.bind(item.toViewModel(isSelected))
        holder.binding.listItem = item.toViewModel(isSelected)
        holder.binding.root.setOnClickListener { onUniversalAccountSelected(item) }

        // selectText is only called for a non-empty filter.
        if (filterString.isNotEmpty()) {
            holder.binding.nameItemList.selectText(filterString)
        }
    }

    inner class Holder(internal var binding: ModalListItemViewBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new variable right away instead of on the next frame,
         * so a reused row does not briefly show the previous item.
         */
        fun bind(data: SelectedListItemViewModel) {
            binding.setVariable(2, data)
            binding.executePendingBindings()
        }
    }

    /**
     * Setting this, even to the same id, calls notifyDataSetChanged, which rebinds all rows so the
     * old and the new selection are both redrawn.
     */
    var selectedItem = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
