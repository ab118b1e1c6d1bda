/*
 * Supplies the tax validation info row. Items of type TaxValidationInfoUi are claimed, inflated
 * from item_invoice_tax_validation_info into a TaxValidationInfoViewHolder, and diffed by uiId,
 * then by equals.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceTaxValidationInfoBinding
import com.dalnotec.features.invoices.details.charges.model.TaxValidationInfoUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class TaxValidationInfoViewHolderProvider : ViewHolderProvider<ItemInvoiceTaxValidationInfoBinding, TaxValidationInfoUi> {

    override fun isRelativeItem(item: Any): Boolean = item is TaxValidationInfoUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> TaxValidationInfoUi?
    ): BaseViewHolderBinding<ItemInvoiceTaxValidationInfoBinding, TaxValidationInfoUi> {
        val binding = ItemInvoiceTaxValidationInfoBinding.inflate(layoutInflater, parent, false)
        // The holder receives the raw nullable lookup. No default item is substituted for a null
        // result here.
        return TaxValidationInfoViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<TaxValidationInfoUi> {
        return object : DiffUtil.ItemCallback<TaxValidationInfoUi>() {
            /**
             * Same uiId with unequal contents yields a change notification and a rebind. Same uiId
             * with equal contents leaves the row as it is.
             */
            override fun areItemsTheSame(oldItem: TaxValidationInfoUi, newItem: TaxValidationInfoUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: TaxValidationInfoUi, newItem: TaxValidationInfoUi): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_invoice_tax_validation_info
}
