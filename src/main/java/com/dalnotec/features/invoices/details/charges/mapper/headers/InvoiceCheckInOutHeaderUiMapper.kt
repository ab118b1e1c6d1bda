/*
 * Builds the check-in/check-out section of an invoice's charges as one ChargesHeaderUi. Its
 * children are an optional mismatch-reason row followed by one row per recorded hours entry. Each
 * hours entry goes to checkIntOutDetailsUiMapper along with isDateFormatMobileEnabled. The total
 * time becomes a localized text through resourceProvider, and the header amount is fixed at 0
 * rather than read from the model.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceCheckIntOutDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.features.invoices.details.charges.model.CheckInOutHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCheckInOutInfo
import com.dalnotec.toolskit.extensions.formatToLocalDecimal
import javax.inject.Inject

class InvoiceCheckInOutHeaderUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val checkIntOutDetailsUiMapper: InvoiceCheckIntOutDetailsUiMapper
) {

    fun map(model: InvoiceCheckInOutInfo, isDateFormatMobileEnabled: Boolean): ChargeDataUi =
        ChargesHeaderUi(
            isMismatched = model.isMismatched,
            uiId = getUniqueId(),
            amount = 0f,
            title = resourceProvider.getString(R.string.invoices__check_in_out_header_title),
            childrenDataUi = mapChildrenData(
                mismatchReason = model.mismatchReason,
                list = model.checkInOutHours,
                isDateFormatMobileEnabled = isDateFormatMobileEnabled
            ),
            totalSpentTime = mapSpentTime(model.totalTime)
        )

    private fun mapChildrenData(
        mismatchReason: String,
        list: List<InvoiceCheckInOutInfo.CheckInOutHours>,
        isDateFormatMobileEnabled: Boolean
    ): List<ChargeDataUi> {
        val items = mutableListOf<ChargeDataUi>()

        // An empty mismatchReason adds no reason row, so the children are only the mapped hours
        // entries. When present, the reason row is itself marked not mismatched and carries amount
        // 0.
        if (mismatchReason.isNotEmpty()) {
            items.add(
                CheckInOutHeaderUi(
                    uiId = getUniqueId(),
                    isMismatched = false,
                    amount = 0f,
                    mismatchReason = mismatchReason
                )
            )
        }

        // Hours rows come after the optional reason row and keep the order of the input list.
        items.addAll(list.map { checkIntOutDetailsUiMapper.map(it, isDateFormatMobileEnabled) })

        return items
    }

    /**
     * The unit label is plural only when time is strictly above 1: 2.5 takes the hours label,
     * while both 1.0 and 0.5 take the one-hour label.
     */
    private fun mapSpentTime(time: Float) = resourceProvider.getString(
        R.string.invoices__check_total_hours,
        time.formatToLocalDecimal("0.00", "%.2f"),
        resourceProvider.getString(
            if (time > 1) R.string.invoices__hours_label_short else R.string.invoices__one_hour_label_short
        )
    )
}
