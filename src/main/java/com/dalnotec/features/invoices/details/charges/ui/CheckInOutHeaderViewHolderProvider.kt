/*
 * Serves the check-in/out header row. CheckInOutHeaderUi items pass the type check, and each gets
 * an item_invoice_check_in_out_header binding inside a CheckInOutHeaderViewHolder. DiffUtil
 * matches headers by uiId and compares them by equals.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceCheckInOutHeaderBinding
import com.dalnotec.features.invoices.details.charges.model.CheckInOutHeaderUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class CheckInOutHeaderViewHolderProvider : ViewHolderProvider<ItemInvoiceCheckInOutHeaderBinding, CheckInOutHeaderUi> {

    /**
     * The is check also accepts any subclass of CheckInOutHeaderUi.
     */
    override fun isRelativeItem(item: Any): Boolean = item is CheckInOutHeaderUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> CheckInOutHeaderUi?
    ): BaseViewHolderBinding<ItemInvoiceCheckInOutHeaderBinding, CheckInOutHeaderUi> {
        val binding = ItemInvoiceCheckInOutHeaderBinding.inflate(layoutInflater, parent, false)
        return CheckInOutHeaderViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<CheckInOutHeaderUi> {
        return object : DiffUtil.ItemCallback<CheckInOutHeaderUi>() {
            /**
             * For example, an old and a new header that both have uiId 3 count as the same row. If
             * equals then says they differ, the row is rebound in place instead of being replaced.
             */
            override fun areItemsTheSame(oldItem: CheckInOutHeaderUi, newItem: CheckInOutHeaderUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: CheckInOutHeaderUi, newItem: CheckInOutHeaderUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_check_in_out_header
}
