/*
 * Shows a list of asset attributes in a RecyclerView, choosing one of five view holders for each
 * item from its view type, editability and value. getItemViewType turns each item into a view-type
 * int, and onCreateViewHolder turns that int back into a holder. Binding uses the item at the
 * position, or, for a switch payload, the payload model itself. Taps on text rows, switch touches,
 * history labels and the expand action go to the constructor callbacks. Holders read their current
 * item through bindingAdapterPosition and ignore events while it is NO_POSITION.
 */
package com.dalnotec.features.managedasset.assetdetails.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemAssetTitleBinding
import com.dalnotec.databinding.ItemCreateAssetSwitchBinding
import com.dalnotec.databinding.ItemEditAssetBinding
import com.dalnotec.databinding.ItemEditAssetHistoryBinding
import com.dalnotec.databinding.ItemEditAssetUneditableBinding
import com.dalnotec.features.managedasset.common.AssetAttributesDiffCallbacks
import com.dalnotec.features.managedasset.common.BaseViewHolder
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AssetHistoryUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.features.managedasset.common.model.getAttributeViewTypeByValue
import com.dalnotec.features.managedasset.common.model.isTitle
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes

/**
 * itemCallback receives both tapped text items and changed copies of switch items.
 * workOrderClicked does nothing by default, and a null onExpandClick makes expand taps do nothing.
 */
internal class AssetAttributeAdapter(
    private val itemCallback: (item: AssetAttributeUi) -> Unit,
    private val workOrderClicked: (trackingNumber: Int) -> Unit = {},
    private val onExpandClick: (() -> Unit)? = null,
): ListAdapter<AssetAttributeUi, BaseViewHolder<AssetAttributeUi, ViewBinding>>(AssetAttributesDiffCallbacks) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<AssetAttributeUi, ViewBinding> { val r = when (getAttributeViewTypeByValue(viewType)) {
        AttributeViewTypeUi.Title,
        -> TitleItemViewHolder(parent)

        // Text and TextMultiLine share one holder, so the two types differ only in the int that
        // getItemViewType returns.
        AttributeViewTypeUi.Text,
        AttributeViewTypeUi.TextMultiLine,
        -> StringItemViewHolder(parent)

        AttributeViewTypeUi.Switcher,
        -> SwitchItemViewHolder(parent)

        AttributeViewTypeUi.Uneditable -> UneditableItemViewHolder(parent)
        AttributeViewTypeUi.History -> AssetHistoryViewHolder(parent)
    }
        // Each branch builds a holder typed with its own binding class, so the result is cast to
        // the ViewBinding-typed holder that the adapter signature expects.
        return r as BaseViewHolder<AssetAttributeUi, ViewBinding>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AssetAttributeUi, ViewBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    //если в payload пришла модель с Boolean-значением (переключатель), биндим её напрямую
    override fun onBindViewHolder(
        holder: BaseViewHolder<AssetAttributeUi, ViewBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the last payload is read. A Boolean value is bound straight from that payload model
        // instead of the list item, so the switch shows the new state. Any other case goes to
        // super, which falls back to the two-argument full bind.
        if (payloads.isNotEmpty()) {
            val model = payloads.last() as AssetAttributeUi
            if (model.value is Boolean) {
                holder.bind(model)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val current = getItem(position)
        return when {
            // The order of the branches matters. A non-editable TextMultiLine item with value ""
            // becomes Uneditable, while the same item with value "abc" stays TextMultiLine.
            current.viewType == AttributeViewTypeUi.TextMultiLine &&
                !current.isEditable &&
                current.value.toString().isBlank() -> AttributeViewTypeUi.Uneditable.value

            current.viewType == AttributeViewTypeUi.TextMultiLine -> AttributeViewTypeUi.TextMultiLine.value
            current.viewType == AttributeViewTypeUi.History       -> AttributeViewTypeUi.History.value
            // Switcher stays Switcher even when it is not editable, and its holder then shows it
            // disabled.
            current.viewType == AttributeViewTypeUi.Switcher      -> AttributeViewTypeUi.Switcher.value
            // Any other non-editable item becomes Uneditable unless its id is a title id. Title
            // ids fall through to their own view type.
            !current.isEditable && !current.id.isTitle()          -> AttributeViewTypeUi.Uneditable.value
            else                                                  -> current.viewType.value
        }
    }

    inner class AssetHistoryViewHolder(
        parent: ViewGroup,
    ): BaseViewHolder<AssetAttributeUi, ItemEditAssetHistoryBinding>(
        binding = ItemEditAssetHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        init {
            // The expand action does not depend on the item, so it needs no position check.
            binding.historyExpandAction.setOnClickListener { onExpandClick?.invoke() }
            binding.assetHistoryInfoLabel.setOnClickListener{
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // If the value is not an AssetHistoryUi or has no tracking number, the tap does
                // nothing.
                val trackingNumber = (getItem().value as? AssetHistoryUi)?.trackingNumber
                trackingNumber?.let {
                    workOrderClicked(it)
                }
            }
        }

        private fun getItem() = this@AssetAttributeAdapter.getItem(bindingAdapterPosition)

        override fun bind(item: AssetAttributeUi) {
            // This cast relies on the holder being created only for items whose view type is
            // History.
            val info  = item.value  as AssetHistoryUi
            binding.historyExpandAction.isVisible = info.isExpandActionVisible
            binding.historyExpandAction.text = info.expandActionLabel
            binding.assetHistoryInfoLabel.text = info.details
        }
    }

    inner class StringItemViewHolder(
        parent: ViewGroup,
    ): BaseViewHolder<AssetAttributeUi, ItemEditAssetBinding>(
        binding = ItemEditAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemCallback(getItem())
            }
        }

        private fun getItem() = this@AssetAttributeAdapter.getItem(bindingAdapterPosition)

        /**
         * The label's inflated colour list is saved so it can be restored after a hint has
         * switched the label to the secondary colour. Without this, a recycled holder would keep
         * the hint colour.
         */
        private val valueTextColors = binding.valueLabel.textColors

        override fun bind(item: AssetAttributeUi) {
            binding.titleLabel.text = item.titleForUi
            // A blank value shows hintValue in the secondary colour instead of an empty label.
            if (item.value.toString().isBlank()) {
                binding.valueLabel.text = item.hintValue
                binding.valueLabel.setTextColorRes(R.color.onSurfaceSecondary)
            } else {
                binding.valueLabel.text = item.value.toString()
                binding.valueLabel.setTextColor(valueTextColors)
            }
        }
    }

    inner class SwitchItemViewHolder(
        parent: ViewGroup,
    ): BaseViewHolder<AssetAttributeUi, ItemCreateAssetSwitchBinding>(
        binding = ItemCreateAssetSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        init {
            // The switch is driven on ACTION_DOWN, and the listener returns true so the widget
            // does not toggle itself. Its visible state changes only when the updated model is
            // bound back. Non-editable items also consume the press without sending anything.
            binding.button.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnTouchListener true
                    val current = getItem()
                    if (current.isEditable) {
                        // The new value is the opposite of the current checked state, so a checked
                        // switch sends a copy with value false.
                        val clone = current.copy(value = !binding.button.isChecked)
                        itemCallback(clone)
                    }
                    true
                } else {
                    false
                }
            }
        }

        private fun getItem() = this@AssetAttributeAdapter.getItem(bindingAdapterPosition)

        override fun bind(item: AssetAttributeUi) {
            val switcher = binding.button
            switcher.text = item.titleForUi
            switcher.isChecked = item.getBooleanValue()
            switcher.isActivated = item.isEditable
            switcher.isEnabled = item.isEditable
        }

        /**
         * A value that is not a Boolean is shown as unchecked.
         */
        private fun AssetAttributeUi.getBooleanValue() = value as? Boolean ?: false
    }

    inner class TitleItemViewHolder(
        parent: ViewGroup,
    ): BaseViewHolder<AssetAttributeUi, ItemAssetTitleBinding>(
        binding = ItemAssetTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        override fun bind(item: AssetAttributeUi) {
            binding.label.text = item.titleForUi
        }
    }

    inner class UneditableItemViewHolder(
        parent: ViewGroup,
    ): BaseViewHolder<AssetAttributeUi, ItemEditAssetUneditableBinding>(
        binding = ItemEditAssetUneditableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        override fun bind(item: AssetAttributeUi) {
            binding.titleLabel.text = item.titleForUi
            // The value is shown as-is, so a blank multi-line value that was routed here shows an
            // empty label.
            binding.valueLabel.text = item.value.toString()
        }
    }
}
