/*
 * Builds rows for TaxValidationDetailsUi from item_invoice_tax_validation_details and wraps each
 * binding in a TaxValidationDetailsViewHolder. It supplies DiffUtil a uiId identity check and an
 * equals content check.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceTaxValidationDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.TaxValidationDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class TaxValidationDetailsViewHolderProvider : ViewHolderProvider<ItemInvoiceTaxValidationDetailsBinding, TaxValidationDetailsUi> {

    /**
     * Only TaxValidationDetailsUi or its subtypes match. TaxValidationInfoUi items are matched by
     * a separate provider.
     */
    override fun isRelativeItem(item: Any): Boolean = item is TaxValidationDetailsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> TaxValidationDetailsUi?
    ): BaseViewHolderBinding<ItemInvoiceTaxValidationDetailsBinding, TaxValidationDetailsUi> {
        val binding = ItemInvoiceTaxValidationDetailsBinding.inflate(layoutInflater, parent, false)
        // Each call wraps a new binding, with the position lookup passed in unchanged.
        return TaxValidationDetailsViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<TaxValidationDetailsUi> {
        return object : DiffUtil.ItemCallback<TaxValidationDetailsUi>() {
            /**
             * If two entries share a uiId, DiffUtil pairs them as one item. So uiId must differ
             * between validation rows that are meant to show separately.
             */
            override fun areItemsTheSame(oldItem: TaxValidationDetailsUi, newItem: TaxValidationDetailsUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: TaxValidationDetailsUi, newItem: TaxValidationDetailsUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_tax_validation_details
}
