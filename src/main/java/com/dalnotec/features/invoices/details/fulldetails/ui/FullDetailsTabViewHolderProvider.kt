/*
 * Supplies the full-details tab row. FullDetailsDataUi items are matched by type and inflated from
 * item_invoice_full_details_tab into a FullDetailsTabViewHolder. That holder receives the three
 * click callbacks given to this provider at construction. DiffUtil compares these rows by equals
 * for both identity and contents.
 */
package com.dalnotec.features.invoices.details.fulldetails.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceFullDetailsTabBinding
import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.details.FullDetailsDataUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * The same three callbacks, one taking AttachmentData and two taking an Int, are shared by every
 * holder this provider creates.
 */
class FullDetailsTabViewHolderProvider(
    private val onAttachmentClick: (AttachmentData) -> Unit,
    private val onProposalClick: (Int) -> Unit,
    private val onWorkOrderDescriptionClick: (Int) -> Unit,
) : ViewHolderProvider<ItemInvoiceFullDetailsTabBinding, FullDetailsDataUi> {

    override fun isRelativeItem(item: Any): Boolean = item is FullDetailsDataUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> FullDetailsDataUi?
    ): BaseViewHolderBinding<ItemInvoiceFullDetailsTabBinding, FullDetailsDataUi> {
        val binding = ItemInvoiceFullDetailsTabBinding.inflate(layoutInflater, parent, false)
        // The lookup is wrapped with !!, so the holder sees a non-null function. A position for
        // which getItemByPosition returns null throws NullPointerException when the wrapped
        // function is invoked.
        return FullDetailsTabViewHolder(binding, { getItemByPosition(it)!! }, onAttachmentClick, onProposalClick, onWorkOrderDescriptionClick)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<FullDetailsDataUi> {
        return object : DiffUtil.ItemCallback<FullDetailsDataUi>() {
            override fun areItemsTheSame(oldItem: FullDetailsDataUi, newItem: FullDetailsDataUi): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: FullDetailsDataUi, newItem: FullDetailsDataUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_full_details_tab
}
