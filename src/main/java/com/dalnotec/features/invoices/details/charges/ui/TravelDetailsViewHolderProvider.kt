/*
 * Maps TravelDetailsUi items to item_invoice_travel_details rows backed by
 * TravelDetailsViewHolder. uiId serves as the DiffUtil identity and equals as the content test.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceTravelDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.TravelDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class TravelDetailsViewHolderProvider : ViewHolderProvider<ItemInvoiceTravelDetailsBinding, TravelDetailsUi> {

    override fun isRelativeItem(item: Any): Boolean = item is TravelDetailsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> TravelDetailsUi?
    ): BaseViewHolderBinding<ItemInvoiceTravelDetailsBinding, TravelDetailsUi> {
        // Inflating against parent without attaching gives the row list-appropriate layout
        // parameters and leaves insertion to RecyclerView.
        val binding = ItemInvoiceTravelDetailsBinding.inflate(layoutInflater, parent, false)
        return TravelDetailsViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<TravelDetailsUi> {
        return object : DiffUtil.ItemCallback<TravelDetailsUi>() {
            /**
             * While uiId stays stable across updates, DiffUtil reports an edited travel row as a
             * change. Otherwise it reports a removal and an insertion.
             */
            override fun areItemsTheSame(oldItem: TravelDetailsUi, newItem: TravelDetailsUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: TravelDetailsUi, newItem: TravelDetailsUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_travel_details
}
