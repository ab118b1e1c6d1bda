/*
 * Lets a list show ChargeSingleLineItemUi rows. It claims items of that type, inflates the
 * single-line binding into a ChargesSingleLineItemViewHolder, and supplies a DiffUtil callback and
 * the layout id. It takes no click listener, so the view holder gets only the binding and the item
 * lookup.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceChargesSingleLineBinding
import com.dalnotec.features.invoices.details.charges.model.ChargeSingleLineItemUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class ChargesSingleLineViewHolderProvider : ViewHolderProvider<ItemInvoiceChargesSingleLineBinding, ChargeSingleLineItemUi> {

    override fun isRelativeItem(item: Any): Boolean = item is ChargeSingleLineItemUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> ChargeSingleLineItemUi?
    ): BaseViewHolderBinding<ItemInvoiceChargesSingleLineBinding, ChargeSingleLineItemUi> {
        val binding = ItemInvoiceChargesSingleLineBinding.inflate(layoutInflater, parent, false)
        // The view holder gets a lookup by position rather than a fixed item, and that lookup can
        // return null.
        return ChargesSingleLineItemViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<ChargeSingleLineItemUi> {
        return object : DiffUtil.ItemCallback<ChargeSingleLineItemUi>() {
            /**
             * Identity rests on uiId, so two items with equal uiId but different fields count as
             * changed, not new.
             */
            override fun areItemsTheSame(oldItem: ChargeSingleLineItemUi, newItem: ChargeSingleLineItemUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: ChargeSingleLineItemUi, newItem: ChargeSingleLineItemUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_charges_single_line
}
