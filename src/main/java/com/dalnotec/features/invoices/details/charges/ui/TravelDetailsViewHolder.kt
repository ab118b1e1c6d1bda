/*
 * Binds a TravelDetailsUi to a travel charge row, showing unit, unit price, quantity and total as
 * values, and the GL code button only when its label is neither null nor empty.
 */
package com.dalnotec.features.invoices.details.charges.ui

import androidx.core.view.isVisible

import com.dalnotec.databinding.ItemInvoiceTravelDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.TravelDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class TravelDetailsViewHolder(
    binding: ItemInvoiceTravelDetailsBinding,
    getItemByPosition: (Int) -> TravelDetailsUi?
) : BaseViewHolderBinding<ItemInvoiceTravelDetailsBinding, TravelDetailsUi>(
    binding = binding,
    getItemByPosition = getItemByPosition
) {

    override fun onBind(item: TravelDetailsUi) {
        with(binding) {
            buttonGlCode.text = item.glCodeLabel
            buttonGlCode.isVisible = item.glCodeLabel.isNullOrEmpty().not()

            // One row carries two fields: the item's description becomes the label text and the
            // on/offshore value becomes its value text.
            onOffShoreLabel.setLabelText(item.description)
            onOffShoreLabel.setValueText(item.offOnShore)

            unitLabel.setValueText(item.unitType)

            unitPriceLabel.setValueText(item.unitPrice)

            quantityLabel.setValueText(item.quantity)

            totalAmountLabel.setValueText(item.totalAmount)
        }
    }

}
