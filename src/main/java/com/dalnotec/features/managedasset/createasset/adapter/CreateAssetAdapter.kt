/*
 * Shows a create-asset form in a RecyclerView, one asset attribute per row, using ListAdapter
 * diffing. Each item's viewType value picks a title, text or switch row. Text and switch rows do
 * not change their own state: they pass an attribute to itemCallback, and the row only changes
 * after the owner submits an updated list. Payload binds let switch rows rebind from the changed
 * item alone.
 */
package com.dalnotec.features.managedasset.createasset.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemAssetTitleBinding
import com.dalnotec.databinding.ItemCreateAssetBinding
import com.dalnotec.databinding.ItemCreateAssetSwitchBinding
import com.dalnotec.features.managedasset.common.AssetAttributesDiffCallbacks
import com.dalnotec.features.managedasset.common.BaseViewHolder
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.features.managedasset.common.model.getAttributeViewTypeByValue
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes
import com.dalnotec.toolskit.extensions.toBooleanStrictIgnoreCaseOrDefault

class CreateAssetAdapter(private val itemCallback: (attribute: AssetAttributeUi) -> Unit) :
    ListAdapter<AssetAttributeUi, BaseViewHolder<AssetAttributeUi, ViewBinding>>(
        AssetAttributesDiffCallbacks
    ) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<AssetAttributeUi, ViewBinding>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * If there are no payloads, super falls back to the two-argument bind above, which gives a
     * full rebind from the current list item.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<AssetAttributeUi, ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the last payload counts, and the cast needs every payload to be an
            // AssetAttributeUi. For example, toggling a switch from false to true yields a payload
            // whose value is true, which is bound directly.
            val item = payloads.last() as AssetAttributeUi
            if (item.value is Boolean) {
                holder.bind(item)
            } else {
                // A non-Boolean payload value is still handled by a full rebind from
                // getItem(position).
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AssetAttributeUi, ViewBinding> {
        // Text and TextMultiLine share one holder, and any unlisted view type falls back to a
        // title row.
        return when (getAttributeViewTypeByValue(viewType)) {
            AttributeViewTypeUi.Title -> TitleItemViewHolder(parent)
            AttributeViewTypeUi.Text, AttributeViewTypeUi.TextMultiLine -> StringItemViewHolder(
                parent
            )
            AttributeViewTypeUi.Switcher -> SwitchItemViewHolder(parent)
            else -> TitleItemViewHolder(parent)
        }
    }

    /**
     * The int stored here is what getAttributeViewTypeByValue turns back into a view type in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType.value

    inner class TitleItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<AssetAttributeUi, ItemAssetTitleBinding>(
            ItemAssetTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

        override fun bind(item: AssetAttributeUi) {
            binding.label.text = item.titleForUi
        }
    }

    inner class StringItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<AssetAttributeUi, ItemCreateAssetBinding>(
            ItemCreateAssetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

        /**
         * The listener is set once per holder. It reads the item at click time, so a recycled
         * holder reports the row it currently shows.
         */
        init {
            binding.valueAction.setOnClickListener {
                // NO_POSITION occurs while a row is being removed or the list is still updating,
                // and reading getItem at that position would fail.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemCallback(getItem())
            }
        }

        private fun getItem(): AssetAttributeUi = getItem(bindingAdapterPosition)

        override fun bind(item: AssetAttributeUi) {
            binding.titleLabel.text = item.titleForUi
            // A blank value such as "" or "   " shows the hint in the secondary color; anything
            // else shows the value's text in the normal color.
            if (item.value.toString().isBlank()) {
                binding.valueAction.text = item.hintValue
                binding.valueAction.setTextColorRes(R.color.onSurfaceSecondary)
            } else {
                binding.valueAction.text = item.value.toString()
                binding.valueAction.setTextColorRes(R.color.onSurface)
            }
        }
    }

    inner class SwitchItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<AssetAttributeUi, ItemCreateAssetSwitchBinding>(
            ItemCreateAssetSwitchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

        init {
            // The touch is handled on ACTION_DOWN and consumed, so the switch's own handling never
            // sees the press. The callback gets a copy with the opposite of the shown state, and
            // the switch only flips when the owner submits that change. Android skips touch
            // listeners on disabled views, so non-editable rows never call back.
            binding.button.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning true here still swallows the press when the row has no
                        // position.
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnTouchListener true
                        itemCallback(getItem().copy(value = !binding.button.isChecked))
                        true
                    }
                    else -> false
                }
            }
        }

        private fun getItem(): AssetAttributeUi = getItem(bindingAdapterPosition)

        override fun bind(item: AssetAttributeUi) {
            binding.button.apply {
                text = item.titleForUi
                // getBooleanValue accepts both real Booleans and text values.
                isChecked = item.getBooleanValue()
                isActivated = item.isEditable
                isEnabled = item.isEditable
            }
        }

        /**
         * A Boolean is used as is; any other value, such as a string, goes through
         * toBooleanStrictIgnoreCaseOrDefault.
         */
        private fun AssetAttributeUi.getBooleanValue(): Boolean = value.let {
            when (it) {
                is Boolean -> it
                else -> it.toBooleanStrictIgnoreCaseOrDefault()
            }
        }
    }
}
