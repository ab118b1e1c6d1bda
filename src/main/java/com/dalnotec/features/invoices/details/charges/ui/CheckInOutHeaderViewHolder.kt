/*
 * Binds the check-in and check-out section header. It reads only the bound item's mismatch reason
 * and shows it as the value text of its label.
 */
package com.dalnotec.features.invoices.details.charges.ui

import com.dalnotec.databinding.ItemInvoiceCheckInOutHeaderBinding
import com.dalnotec.features.invoices.details.charges.model.CheckInOutHeaderUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class CheckInOutHeaderViewHolder(
    binding: ItemInvoiceCheckInOutHeaderBinding,
    getItemByPosition: (Int) -> CheckInOutHeaderUi?
) : BaseViewHolderBinding<ItemInvoiceCheckInOutHeaderBinding, CheckInOutHeaderUi>(
    binding,
    getItemByPosition
) {

    override fun onBind(item: CheckInOutHeaderUi) {
        binding.mismatchReasonLabel.setValueText(item.mismatchReason)
    }
}
