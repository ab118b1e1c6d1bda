/*
 * Provides rows for ClientRateDetailsUi items. It claims them by type, inflates
 * item_invoice_client_rate_details into a ClientRateDetailsViewHolder, and gives DiffUtil a uiId
 * identity with an equals content check.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceClientRateDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.ClientRateDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class ClientRateDetailsViewHolderProvider : ViewHolderProvider<ItemInvoiceClientRateDetailsBinding, ClientRateDetailsUi> {

    override fun isRelativeItem(item: Any): Boolean = item is ClientRateDetailsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> ClientRateDetailsUi?
    ): BaseViewHolderBinding<ItemInvoiceClientRateDetailsBinding, ClientRateDetailsUi> {
        // Passing parent lets the row's root take layout parameters suited to the list, while
        // false leaves attaching it to the RecyclerView.
        val binding = ItemInvoiceClientRateDetailsBinding.inflate(layoutInflater, parent, false)
        return ClientRateDetailsViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<ClientRateDetailsUi> {
        return object : DiffUtil.ItemCallback<ClientRateDetailsUi>() {
            /**
             * uiId needs to be unique within the list for DiffUtil to tell rows apart. Two rows
             * with one uiId would be matched as the same item.
             */
            override fun areItemsTheSame(oldItem: ClientRateDetailsUi, newItem: ClientRateDetailsUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: ClientRateDetailsUi, newItem: ClientRateDetailsUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_client_rate_details
}
