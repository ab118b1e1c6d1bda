/*
 * Lets a list show ChargesHeaderUi rows. It claims items of that type, inflates the header binding
 * into a ChargesHeaderViewHolder, and supplies a DiffUtil callback and the layout id. The single
 * OnChargesClickListener given at construction goes to every view holder it creates.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceChargesHeaderBinding
import com.dalnotec.features.invoices.details.charges.adapter.OnChargesClickListener
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class ChargesHeaderViewHolderProvider(
    private val clickListener: OnChargesClickListener,
) : ViewHolderProvider<ItemInvoiceChargesHeaderBinding, ChargesHeaderUi> {

    override fun isRelativeItem(item: Any): Boolean = item is ChargesHeaderUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> ChargesHeaderUi?
    ): BaseViewHolderBinding<ItemInvoiceChargesHeaderBinding, ChargesHeaderUi> {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemInvoiceChargesHeaderBinding.inflate(layoutInflater, parent, false)
        return ChargesHeaderViewHolder(binding, getItemByPosition, clickListener)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<ChargesHeaderUi> {
        return object : DiffUtil.ItemCallback<ChargesHeaderUi>() {
            /**
             * Rows match by uiId and compare contents with equals(). A header that keeps its uiId
             * but changes its fields is therefore rebound in place, not removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: ChargesHeaderUi, newItem: ChargesHeaderUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: ChargesHeaderUi, newItem: ChargesHeaderUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_charges_header
}
