/*
 * Covers OtherDetailsUi rows with the item_invoice_other_details layout and an
 * OtherDetailsViewHolder. It uses uiId for DiffUtil identity and equals for content.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceOtherDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.OtherDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class OtherDetailsViewHolderProvider : ViewHolderProvider<ItemInvoiceOtherDetailsBinding, OtherDetailsUi> {

    /**
     * Answers by runtime type only, so any OtherDetailsUi instance is accepted whatever its
     * contents, and every other object gets false.
     */
    override fun isRelativeItem(item: Any): Boolean = item is OtherDetailsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> OtherDetailsUi?
    ): BaseViewHolderBinding<ItemInvoiceOtherDetailsBinding, OtherDetailsUi> {
        // The binding is created per call, so every view holder owns a fresh view tree that
        // RecyclerView later attaches and recycles.
        val binding = ItemInvoiceOtherDetailsBinding.inflate(layoutInflater, parent, false)
        return OtherDetailsViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<OtherDetailsUi> {
        return object : DiffUtil.ItemCallback<OtherDetailsUi>() {
            /**
             * Equal uiIds mean the same row. For example, two entries with uiId 7 across updates
             * are diffed as one item.
             */
            override fun areItemsTheSame(oldItem: OtherDetailsUi, newItem: OtherDetailsUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: OtherDetailsUi, newItem: OtherDetailsUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_other_details
}
