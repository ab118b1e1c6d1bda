/*
 * Binds a MaterialDetailsUi to a material row, pairing each charged value with its agreed
 * counterpart: unit price with agreed price, and markup with agreed markup. A discrepancy flag
 * puts a warning on the charged value and, together with a non-blank reason, reveals that reason's
 * row.
 */
package com.dalnotec.features.invoices.details.charges.ui

import androidx.core.view.isVisible

import com.dalnotec.databinding.ItemInvoiceMaterialDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.MaterialDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class MaterialDetailsViewHolder(
    binding: ItemInvoiceMaterialDetailsBinding,
    getItemByPosition: (Int) -> MaterialDetailsUi?
) : BaseViewHolderBinding<ItemInvoiceMaterialDetailsBinding, MaterialDetailsUi>(
    binding = binding,
    getItemByPosition = getItemByPosition
) {

    override fun onBind(item: MaterialDetailsUi) {
        with(binding) {
            materialDescriptionLabel.text = item.description

            buttonGlCode.text = item.glCodeLabel
            buttonGlCode.isVisible = item.glCodeLabel.isNullOrEmpty().not()

            priceLabel.setValueText(item.unitPrice)
            agreedPriceLabel.setValueText(item.agreedPartPrice)
            priceLabel.setWarningIcon(item.isPartPriceDiscrepancy)

            reasonForMismatchPriceLabel.setValueText(item.partPriceDiscrepancyReason)
            // The reason row needs both the flag and text: flag true with reason " " stays hidden,
            // and so does flag false with a filled reason.
            reasonForMismatchPriceLabel.isVisible = item.isPartPriceDiscrepancy
                    && item.partPriceDiscrepancyReason.isNotBlank()

            unitTypeLabel.setValueText(item.unitType)

            markupLabel.setValueText(item.markUpPercent)
            agreedMarkupLabel.setValueText(item.agreedMarkUpPercent)
            markupLabel.setWarningIcon(item.isMarkUpDiscrepancy)

            reasonForMismatchMarkUpLabel.setValueText(item.markUpDiscrepancyReason)
            // The markup reason may be null; the safe call then yields null, which is not == true,
            // so a null reason hides the row just like a blank one.
            reasonForMismatchMarkUpLabel.isVisible = item.isMarkUpDiscrepancy
                    && item.markUpDiscrepancyReason?.isNotBlank() == true

            quantityLabel.setValueText(item.quantity)

            totalAmountLabel.setValueText(item.totalAmount)

            partNumberLabel.setValueText(item.partNumber)
        }
    }

}
