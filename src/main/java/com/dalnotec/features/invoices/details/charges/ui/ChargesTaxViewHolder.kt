/*
 * Binds the tax footer row. The tax percentage label becomes the label text and the tax amount
 * label becomes the value text of a single label-value view.
 */
package com.dalnotec.features.invoices.details.charges.ui

import com.dalnotec.databinding.ItemInvoiceTaxFooterBinding
import com.dalnotec.features.invoices.details.charges.model.TaxFooterUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class ChargesTaxViewHolder(
    binding: ItemInvoiceTaxFooterBinding,
    getItemByPosition: (Int) -> TaxFooterUi?
) : BaseViewHolderBinding<ItemInvoiceTaxFooterBinding, TaxFooterUi>(
    binding,
    getItemByPosition
) {

    override fun onBind(item: TaxFooterUi) {
        binding.taxLabel.setLabelText(item.taxPercentLabel)
        binding.taxLabel.setValueText(item.taxAmountLabel)
    }
}
