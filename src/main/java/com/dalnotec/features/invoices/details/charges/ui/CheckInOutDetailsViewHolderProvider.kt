/*
 * Maps CheckInOutDetailsUi items onto item_invoice_check_in_out_details rows. A type check claims
 * the item, getViewHolder inflates the binding and wraps it in CheckInOutDetailsViewHolder, and
 * the DiffUtil callback keys rows on uiId.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceCheckInOutDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.CheckInOutDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class CheckInOutDetailsViewHolderProvider : ViewHolderProvider<ItemInvoiceCheckInOutDetailsBinding, CheckInOutDetailsUi> {

    override fun isRelativeItem(item: Any): Boolean = item is CheckInOutDetailsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> CheckInOutDetailsUi?
    ): BaseViewHolderBinding<ItemInvoiceCheckInOutDetailsBinding, CheckInOutDetailsUi> {
        // attachToRoot is false because RecyclerView adds the row view itself. A view already
        // attached to parent would fail when RecyclerView adds it again.
        val binding = ItemInvoiceCheckInOutDetailsBinding.inflate(layoutInflater, parent, false)
        return CheckInOutDetailsViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<CheckInOutDetailsUi> {
        return object : DiffUtil.ItemCallback<CheckInOutDetailsUi>() {
            /**
             * Rows sharing a uiId are one item, so DiffUtil can move them. Only for such pairs
             * does it then ask areContentsTheSame whether to rebind.
             */
            override fun areItemsTheSame(oldItem: CheckInOutDetailsUi, newItem: CheckInOutDetailsUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: CheckInOutDetailsUi, newItem: CheckInOutDetailsUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_check_in_out_details
}
