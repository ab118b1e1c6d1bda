/*
 * Fills one client rate row from a ClientRateDetailsUi: a skill level that is always shown, plus
 * four optional rate lines (travel, regular, overtime, double time), each shown only when its
 * value is present and then given its rate and mismatch warning.
 */
package com.dalnotec.features.invoices.details.charges.ui

import androidx.core.view.isVisible

import com.dalnotec.databinding.ItemInvoiceClientRateDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.ClientRateDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class ClientRateDetailsViewHolder(
    binding: ItemInvoiceClientRateDetailsBinding,
    getItemByPosition: (Int) -> ClientRateDetailsUi?
) : BaseViewHolderBinding<ItemInvoiceClientRateDetailsBinding, ClientRateDetailsUi>(
    binding = binding,
    getItemByPosition = getItemByPosition
) {

    override fun onBind(item: ClientRateDetailsUi) {
        with(binding) {
            skillLevelLabel.setValueText(item.skillLevel)

            // Visibility is assigned on every bind, not only hidden, so a line hidden for one item
            // appears again for the next item that has that rate; while hidden, its text and
            // warning are left as they were.
            travelTimeLabel.isVisible = item.travelTime != null
            item.travelTime?.let {
                travelTimeLabel.setValueText(it.rate)
                travelTimeLabel.setWarningIcon(it.isMismatched)
            }

            regularTimeLabel.isVisible = item.regularTime != null
            item.regularTime?.let {
                regularTimeLabel.setValueText(it.rate)
                regularTimeLabel.setWarningIcon(it.isMismatched)
            }

            overTimeLabel.isVisible = item.overTime != null
            item.overTime?.let {
                overTimeLabel.setValueText(it.rate)
                overTimeLabel.setWarningIcon(it.isMismatched)
            }

            doubleTimeLabel.isVisible = item.doubleTime != null
            item.doubleTime?.let {
                doubleTimeLabel.setValueText(it.rate)
                doubleTimeLabel.setWarningIcon(it.isMismatched)
            }

        }
    }

}
