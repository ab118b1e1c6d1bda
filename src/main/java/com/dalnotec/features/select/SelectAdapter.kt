/*
 * Backs the text select screen's list with TextItemUi models. Each row holds the item's name and
 * checked state, plus a description hint and field for DescriptionItemUi items. Taps and
 * description edits are not applied here. They go out through the two callbacks with the item id,
 * and the owner is expected to submit an updated list. The companion DiffCallback decides which
 * rows are rebound after such a submit.
 */
package com.dalnotec.features.select

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dalnotec.databinding.ItemTextSelectBinding
import com.dalnotec.features.select.model.DescriptionItemUi
import com.dalnotec.features.select.model.TextItemUi
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter

/**
 * Rows of the text select screen: a tap toggles the item; a selected item with a description
 * shows its description field, whose edits are reported with the item id.
 */
class SelectAdapter(
    private val onSelectChangedListener: (Int) -> Unit,
    private val onDescriptionChangedListener: (Int, String) -> Unit
) : BaseRecyclerViewWithInnerViewHolderAdapter<TextItemUi, ItemTextSelectBinding>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<TextItemUi>() {

        override fun areItemsTheSame(oldItem: TextItemUi, newItem: TextItemUi): Boolean =
            oldItem.id == newItem.id

        /**
         * Only name and isSelected are compared. An item whose other fields alone differ counts as
         * unchanged and is not rebound.
         */
        override fun areContentsTheSame(oldItem: TextItemUi, newItem: TextItemUi): Boolean =
            oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseInnerViewHolder =
        SelectItemViewHolder(ItemTextSelectBinding.inflate(inflater, parent, false))

    inner class SelectItemViewHolder(
        binding: ItemTextSelectBinding
    ) : BaseInnerViewHolder(binding) {

        init {
            // The listeners are set once per holder and read model at event time, so a recycled
            // holder reports the id of the item it currently shows. Before the first bind, model
            // is null and no callback fires.
            binding.root.setOnClickListener {
                model?.run { onSelectChangedListener(id) }
            }
            binding.itemTextSelectValue.setOnDescriptionChanged { description ->
                model?.run { onDescriptionChangedListener(id, description) }
            }
        }

        override fun onBind(item: TextItemUi) {
            binding.itemTextSelectValue.apply {
                value = item.name
                checked = item.isSelected
                // Items that are not DescriptionItemUi get an empty hint, so a recycled view does
                // not keep the previous item's hint.
                setDescriptionHint(if (item is DescriptionItemUi) item.descriptionHint else "")
                // For example, a selected DescriptionItemUi shows the field, an unselected one
                // hides it, and a selected plain TextItemUi also hides it.
                setDescriptionVisible(item is DescriptionItemUi && item.isSelected)
            }
        }
    }
}
