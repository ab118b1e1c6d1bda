/*
 * Creates the tax footer row. TaxFooterUi items are matched by type and inflated from
 * item_invoice_tax_footer, and the binding goes into a ChargesTaxViewHolder rather than a holder
 * named after the footer.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceTaxFooterBinding
import com.dalnotec.features.invoices.details.charges.model.TaxFooterUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class TaxFooterViewHolderProvider : ViewHolderProvider<ItemInvoiceTaxFooterBinding, TaxFooterUi> {

    override fun isRelativeItem(item: Any): Boolean = item is TaxFooterUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> TaxFooterUi?
    ): BaseViewHolderBinding<ItemInvoiceTaxFooterBinding, TaxFooterUi> {
        // false keeps the inflated view unattached, because RecyclerView attaches it itself.
        val binding = ItemInvoiceTaxFooterBinding.inflate(layoutInflater, parent, false)
        return ChargesTaxViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<TaxFooterUi> {
        return object : DiffUtil.ItemCallback<TaxFooterUi>() {
            /**
             * Identity is by uiId and content by equals. A footer that keeps its uiId but has a
             * changed value is rebound, not removed and re-added.
             */
            override fun areItemsTheSame(oldItem: TaxFooterUi, newItem: TaxFooterUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: TaxFooterUi, newItem: TaxFooterUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_tax_footer
}
