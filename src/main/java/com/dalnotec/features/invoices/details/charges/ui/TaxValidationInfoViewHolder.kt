/*
 * Binds a TaxValidationInfoUi to the tax summary row, copying total sales tax, total use tax and
 * the dispute reason into value labels with no visibility or formatting logic of its own.
 */
package com.dalnotec.features.invoices.details.charges.ui

import com.dalnotec.databinding.ItemInvoiceTaxValidationInfoBinding
import com.dalnotec.features.invoices.details.charges.model.TaxValidationInfoUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class TaxValidationInfoViewHolder(
    binding: ItemInvoiceTaxValidationInfoBinding,
    getItemByPosition: (Int) -> TaxValidationInfoUi?
) : BaseViewHolderBinding<ItemInvoiceTaxValidationInfoBinding, TaxValidationInfoUi>(
    binding = binding,
    getItemByPosition = getItemByPosition
) {

    override fun onBind(item: TaxValidationInfoUi) {
        with(binding) {
            totalSalesTaxLabel.setValueText(item.totalSalesTax)
            totalUseTaxLabel.setValueText(item.totalUseTax)
            disputeReasonLabel.setValueText(item.disputeReason)
        }
    }

}
