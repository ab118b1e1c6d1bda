/*
 * Converts an SDK Invoice into the InvoiceUi model, and hands currency, GL code label, action
 * buttons and charge sections to injected mappers. The creation date is formatted through
 * MobileDateProvider. The currency is mapped first because its alphabetical code feeds the charge
 * mapper. Localized strings and the primary color are resolved once at construction and reused for
 * every invoice. A missing trade, category or provider name falls back to zero or an empty string.
 */
package com.dalnotec.features.invoices.common.mapper

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.dalnotec.brandbook.R
import com.dalnotec.features.invoices.common.model.InvoiceStatusUi
import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceActionButtonsUiMapper
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.Invoice
import com.dalnotec.scsdk.application.tools.helper.getDateFromString
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceUiMapper @Inject constructor(
    resourceProvider: ResourceProvider,
    private val currencyUiMapper: CurrencyUiMapper,
    private val invoiceActionButtonsUiMapper: InvoiceActionButtonsUiMapper,
    private val invoiceChargesUiMapper: InvoiceChargesUiMapper,
    private val glCodeUiMapper: GlCodeUiMapper,
    private val mobileDateProvider: MobileDateProvider
) {
    private val colorPrimary = resourceProvider.getColor(R.color.primary)
    private val trackNumber = resourceProvider.getString(com.dalnotec.localization.R.string.track_number)

    /**
     * Convenience overload that maps the invoice as not selected.
     */
    fun map(model: Invoice, isDateFormatMobileEnabled: Boolean) =
        map(model, false, isDateFormatMobileEnabled)

    fun map(model: Invoice, isSelected: Boolean, isDateFormatMobileEnabled: Boolean): InvoiceUi {
        // Mapped before the result is built because the charge sections need its code, and a null
        // currency yields an empty code here.
        val currency = currencyUiMapper.map(model.currency)
        // createdDate is parsed from its string form and then formatted per locale as day, month
        // and year, with the flag passed through to choose the format.
        val date = mobileDateProvider.formatByLocaleDayMonthYear(
            getDateFromString(model.createdDate),
            isDateFormatMobileEnabled
        )
        return InvoiceUi(
            id = model.id,
            number = model.number,
            amount = model.totalAmount,
            amountLabel = model.totalAmount.formatToCurrency(),
            currency = currency,
            glCode = model.glCode,
            glCodeLabel = glCodeUiMapper.map(model.glCode),
            status = InvoiceStatusUi.mapInvoiceStatus(model.status),
            date = date,
            tradeId = model.trade?.id ?: 0,
            tradeName = model.trade?.name.orEmpty(),
            providerName = model.providerName.orEmpty(),
            categoryName = model.category?.name.orEmpty(),
            woId = model.workOrder.id,
            description = model.workOrder.description,
            woDescription = mapWoDescription(model),
            location = model.location,
            availableStatusActions = model.availableStatusActions
                .filter { it.isAvailable }
                .map { it.action },
            listOfButtons = invoiceActionButtonsUiMapper.map(
                model = model.availableStatusActions,
                invoiceStatus = model.status
            ),
            listOfChargeDetails = invoiceChargesUiMapper.map(
                invoice = model,
                currencyCode = currency.alphabeticalCode,
                isDateFormatMobileEnabled = isDateFormatMobileEnabled
            ),
            isMismatched = model.isAnyMismatch,
            isSelected = isSelected
        )
    }

    /**
     * Builds the work order text as the tracking label and number, a space and the description,
     * with the prefix tinted in the primary color. For example, tracking number 42 and description
     * Leak give the label, 42, a space and Leak, and everything up to and including that space is
     * colored.
     */
    private fun mapWoDescription(model: Invoice): SpannedString {
        val spannable = SpannableStringBuilder()
        val workOrder = model.workOrder

        val orderColorSpan = ForegroundColorSpan(colorPrimary)
        // The builder is empty, so this is 0, and the span covers exactly the prefix appended
        // next.
        val startSpan = spannable.length
        spannable.append("$trackNumber${workOrder.trackingNumber} ")
        // With an exclusive end, text appended after the span does not take its color, so the
        // description stays plain.
        spannable.setSpan(
            orderColorSpan, startSpan,
            spannable.length, SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.append(workOrder.description)

        // Copied into an immutable SpannedString so the returned text cannot be changed through
        // the builder.
        return SpannedString(spannable)
    }

}
