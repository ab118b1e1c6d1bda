/*
 * Adapter for a list of checkable text options; rows holding a DescriptionItemUi also carry a
 * description field. DiffCallback matches rows by id and rebinds them when their value or
 * selection changes. Row taps and description edits are forwarded with the bound item's id to the
 * two constructor lambdas.
 */
package com.dalnotec.commonfeatures.textselect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dalnotec.commonfeatures.databinding.ScfeaturesItemTextSelectBinding
import com.dalnotec.commonfeatures.textselect.model.DescriptionItemUi
import com.dalnotec.commonfeatures.textselect.model.TextItemUi
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter

class SelectAdapter(
    private val onSelectChangedListener: (Int) -> Unit,
    internal val onDescriptionChangedListener: (Int, String) -> Unit
) : BaseRecyclerViewWithInnerViewHolderAdapter<TextItemUi, ScfeaturesItemTextSelectBinding>(DiffCallback) {

    /**
     * A change to only descriptionHint is not seen as a content change, so that row is not
     * rebound.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<TextItemUi>() {

        override fun areItemsTheSame(oldItem: TextItemUi, newItem: TextItemUi): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TextItemUi, newItem: TextItemUi): Boolean =
            oldItem.value == newItem.value
                    && oldItem.isSelected == newItem.isSelected
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseInnerViewHolder {
        return SelectItemViewHolder(ScfeaturesItemTextSelectBinding.inflate(inflater, parent, false))
    }

    inner class SelectItemViewHolder(
        binding: ScfeaturesItemTextSelectBinding
    ) : BaseInnerViewHolder(binding) {

        /**
         * Listeners are attached once per holder and read model when they fire, so a recycled
         * holder reports the item bound now; while model is null nothing is sent.
         */
        init {
            binding.root.setOnClickListener {
                model?.run {
                    onSelectChangedListener(id)
                }
            }
            binding.itemTextSelectValue.setOnDescriptionChanged { description ->
                model?.run {
                    onDescriptionChangedListener(id, description)
                }
            }
        }

        override fun onBind(item: TextItemUi) {
            val isSelected = item.isSelected
            binding.itemTextSelectValue.apply {
                this.value = item.value
                this.checked = item.isSelected
                val isDescription = item is DescriptionItemUi
                // Plain items and a null hint both set an empty hint, which clears any hint left
                // from a previously bound item.
                setDescriptionHint(if (item is DescriptionItemUi) item.descriptionHint ?: "" else "")
                // For example, an unselected DescriptionItemUi hides the field, and selecting it
                // shows the field; plain items always hide it.
                setDescriptionVisible(isDescription && isSelected)
            }
        }
    }
}
