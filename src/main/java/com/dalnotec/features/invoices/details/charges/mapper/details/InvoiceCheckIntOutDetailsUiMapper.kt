/*
 * Turns one check-in/check-out hours record into display strings for the invoice charges details
 * screen. map converts the id and tech count to text and reformats the work date through
 * MobileDateProvider. It reformats both timestamps through the private helper and formats hours to
 * two decimals. The resulting row is never marked mismatched and always carries a zero amount.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.features.invoices.details.charges.model.CheckInOutDetailsUi
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCheckInOutInfo
import com.dalnotec.toolskit.extensions.formatToLocalDecimal
import com.dalnotec.toolskit.extensions.date.stringToDate

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class InvoiceCheckIntOutDetailsUiMapper @Inject constructor(
    private val mobileDateProvider: MobileDateProvider
) {

    fun map(
        model: InvoiceCheckInOutInfo.CheckInOutHours,
        isDateFormatMobileEnabled: Boolean
    ): CheckInOutDetailsUi {
        val id = model.id.toString()
        // The work date is parsed as dd/MM/yyyy and handed to the provider with the device locale
        // and three candidate patterns. If the provider returns an empty string, the raw workDate
        // text is shown instead.
        val workDate = mobileDateProvider.formatDate(
            model.workDate.stringToDate("dd/MM/yyyy"),
            isDateFormatMobileEnabled,
            Locale.getDefault(),
            "dd/MM/yyyy",
            "yyyy/MM/dd",
            "MM/dd/yyyy"
        )
        // Check-in and check-out go through the same helper, so each one falls back to its own raw
        // text on its own.
        val checkInTime = formatStringToDate(model.checkInTime, isDateFormatMobileEnabled)
        val checkOutTime = formatStringToDate(model.checkOutTime, isDateFormatMobileEnabled)
        val numberOfTechs = model.numberOfTechs.toString()
        val hours = model.hours.formatToLocalDecimal("0.00", "%.2f")

        return CheckInOutDetailsUi(
            isMismatched = false,
            uiId = id,
            amount = 0f,
            workDate = workDate.ifEmpty { model.workDate },
            checkInTime = checkInTime,
            checkOutTime = checkOutTime,
            numberOfTechs = numberOfTechs,
            spentHours = hours
        )
    }

    // Falls back to the raw value when it can't be parsed.
    private fun formatStringToDate(dateString: String, isDateFormatMobileEnabled: Boolean): String {
        return try {
            // The input must be a month abbreviation, a two-digit day, a four-digit year and a
            // 12-hour time with AM/PM. Month names are read in US English whatever the device
            // locale is.
            val localDateTime = LocalDateTime.parse(
                dateString,
                DateTimeFormatter.ofPattern("MMM dd yyyy hh:mma", Locale.US)
            )
            // The parsed local time has no zone, so it is read in the device's default time zone
            // to build the Date the provider expects.
            mobileDateProvider.formatByLocaleDaysMonthsDayNumberYearsHours(
                Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant()),
                isDateFormatMobileEnabled
            )
        } catch (e: Exception) {
            // Any failure, in parsing or in the provider, returns the input unchanged, so the row
            // still shows a time.
            dateString
        }
    }
}
