/*
 * Binds one check-in and check-out record to five label-value views: work date, check-in time,
 * check-out time, number of technicians and hours spent. On every bind, each item field is copied
 * only as the value text of its matching view.
 */
package com.dalnotec.features.invoices.details.charges.ui

import com.dalnotec.databinding.ItemInvoiceCheckInOutDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.CheckInOutDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class CheckInOutDetailsViewHolder(
    binding: ItemInvoiceCheckInOutDetailsBinding,
    getItemByPosition: (Int) -> CheckInOutDetailsUi?
) : BaseViewHolderBinding<ItemInvoiceCheckInOutDetailsBinding, CheckInOutDetailsUi>(
    binding,
    getItemByPosition
) {

    override fun onBind(item: CheckInOutDetailsUi) {
        with(binding) {
            workDateLabel.setValueText(item.workDate)
            checkInTypeLabel.setValueText(item.checkInTime)
            checkOutTypeLabel.setValueText(item.checkOutTime)
            numberOfTechLabel.setValueText(item.numberOfTechs)
            hoursLabel.setValueText(item.spentHours)
        }
    }
}
