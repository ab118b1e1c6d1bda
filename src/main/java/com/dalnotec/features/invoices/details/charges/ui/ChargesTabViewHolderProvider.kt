/*
 * Supplies the charges-tab row of a multi-type list. Items are matched by being
 * ChargesDetailsDummy, and each row is inflated from item_invoice_charges_tab and wrapped in a
 * ChargesTabViewHolder. DiffUtil compares rows by equals only.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceChargesTabBinding
import com.dalnotec.features.invoices.details.ChargesDetailsDummy
import com.dalnotec.features.invoices.details.charges.adapter.ChargesAdapter
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * The single ChargesAdapter passed in is given to every holder this provider creates, so all those
 * holders share one adapter instance.
 */
class ChargesTabViewHolderProvider(
    private val chargesAdapter: ChargesAdapter,
) : ViewHolderProvider<ItemInvoiceChargesTabBinding, ChargesDetailsDummy> {

    override fun isRelativeItem(item: Any): Boolean = item is ChargesDetailsDummy

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> ChargesDetailsDummy?
    ): BaseViewHolderBinding<ItemInvoiceChargesTabBinding, ChargesDetailsDummy> {
        val binding = ItemInvoiceChargesTabBinding.inflate(layoutInflater, parent, false)
        return ChargesTabViewHolder(binding, getItemByPosition, chargesAdapter)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<ChargesDetailsDummy> {
        return object : DiffUtil.ItemCallback<ChargesDetailsDummy>() {
            /**
             * Identity is equals here rather than a uiId. So when any value of the item changes,
             * DiffUtil sees a removed row and an inserted one, not a changed row.
             */
            override fun areItemsTheSame(oldItem: ChargesDetailsDummy, newItem: ChargesDetailsDummy): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: ChargesDetailsDummy, newItem: ChargesDetailsDummy): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_charges_tab
}
