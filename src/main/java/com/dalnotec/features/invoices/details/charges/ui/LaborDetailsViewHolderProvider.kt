/*
 * Turns LaborDetailsUi items into item_invoice_labor_details rows held by LaborDetailsViewHolder.
 * Items are matched by type and diffed by uiId, then by equals.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceLaborDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.LaborDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class LaborDetailsViewHolderProvider : ViewHolderProvider<ItemInvoiceLaborDetailsBinding, LaborDetailsUi> {

    override fun isRelativeItem(item: Any): Boolean = item is LaborDetailsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> LaborDetailsUi?
    ): BaseViewHolderBinding<ItemInvoiceLaborDetailsBinding, LaborDetailsUi> {
        val binding = ItemInvoiceLaborDetailsBinding.inflate(layoutInflater, parent, false)
        // getItemByPosition is forwarded untouched, so its nullable result reaches the holder as
        // is. This provider adds no null handling.
        return LaborDetailsViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<LaborDetailsUi> {
        return object : DiffUtil.ItemCallback<LaborDetailsUi>() {
            /**
             * A changed labor line that keeps its uiId is updated in place. A new uiId makes
             * DiffUtil treat it as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: LaborDetailsUi, newItem: LaborDetailsUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: LaborDetailsUi, newItem: LaborDetailsUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_labor_details
}
