/*
 * Binds a LaborDetailsUi to the labor row: skill level as the label, optional GL code and
 * on/offshore chips, the rate, hours and amount values, the dispute reason, and a mismatch icon
 * shown only when the item is flagged.
 */
package com.dalnotec.features.invoices.details.charges.ui

import androidx.core.view.isVisible

import com.dalnotec.databinding.ItemInvoiceLaborDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.LaborDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class LaborDetailsViewHolder(
    binding: ItemInvoiceLaborDetailsBinding,
    getItemByPosition: (Int) -> LaborDetailsUi?
) : BaseViewHolderBinding<ItemInvoiceLaborDetailsBinding, LaborDetailsUi>(
    binding = binding,
    getItemByPosition = getItemByPosition
) {

    override fun onBind(item: LaborDetailsUi) {
        with(binding) {
            laborTechnicianLabel.setLabelText(item.skillLevel)

            buttonGlCode.text = item.glCodeLabel
            // Hidden only for null or ""; a value of spaces still shows the button, whereas the
            // on/offshore label below also hides blank text such as "  ".
            buttonGlCode.isVisible = item.glCodeLabel.isNullOrEmpty().not()

            onOffShoreLabel.text = item.offOnShore
            onOffShoreLabel.isVisible = item.offOnShore.isNullOrBlank().not()

            numberOfTechLabel.setValueText(item.numberOfTech)

            laborTypeLabel.setValueText(item.laborType)

            hourlyRateLabel.setValueText(item.hourlyRate)

            agreedHourlyRateLabel.setValueText(item.agreedHourlyRate)

            hoursLabel.setValueText(item.hours)

            totalAmountLabel.setValueText(item.totalAmount)

            disputeReasonLabel.setValueText(item.reasonForMismatch)

            mismatchIcon.isVisible = item.isMismatched
        }
    }

}
