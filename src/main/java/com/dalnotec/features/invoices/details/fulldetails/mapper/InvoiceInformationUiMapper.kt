/*
 * Builds the invoice information UI model from an invoice details response. Dates become locale
 * day-month-year text, amounts become currency strings, and the work order summary becomes colored
 * styled text. The public map hands the proposal to the proposal mapper and the opened-by and
 * called-by blocks to private helpers, which stack optional lines above a formatted date. The
 * color and the track label are read from resources once, when the mapper is created.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.dalnotec.brandbook.R
import com.dalnotec.features.invoices.details.fulldetails.model.InvoiceInformationUi
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceUserAction
import com.dalnotec.scsdk.application.tools.helper.getDateFromString
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceInformationUiMapper @Inject constructor(
    resourceProvider: ResourceProvider,
    private val invoiceProposalUiMapper: InvoiceProposalUiMapper,
    private val mobileDateProvider: MobileDateProvider
) {

    /**
     * This is resolved once at construction and reused as the span color for the tracking prefix.
     */
    private val colorPrimary = resourceProvider.getColor(R.color.primary)
    private val trackNumber = resourceProvider.getString(com.dalnotec.localization.R.string.track_number)
    private val NEW_LINE = "\n"

    /**
     * The project id, opener, proposal and caller become null when their source is null. The
     * proposal's currency label falls back to an empty code when the invoice has no currency.
     */
    fun map(
        invoiceDetails: InvoiceDetails,
        isDateFormatMobileEnabled: Boolean
    ): InvoiceInformationUi = InvoiceInformationUi(
        invoiceDescription = invoiceDetails.description,
        projectId = invoiceDetails.projectId?.toString(),
        posted = mobileDateProvider.formatByLocaleDayMonthYear(
            dateModel = getDateFromString(invoiceDetails.createdDate),
            isDateFormatMobileEnabled = isDateFormatMobileEnabled
        ),
        openBy = invoiceDetails.openBy?.let {
            mapOpenedBy(
                it,
                isDateFormatMobileEnabled
            )
        },
        proposal = invoiceDetails.proposal?.let { invoiceProposalUiMapper.map(it, (invoiceDetails.currency?.alphabeticalCode ?: "")) },
        priority = invoiceDetails.priority,
        woDescription = mapWoDescription(invoiceDetails),
        woPurchaseOrder = invoiceDetails.workOrder.purchaseOrder,
        woId = invoiceDetails.workOrder.id,
        woTrackingNumber = invoiceDetails.workOrder.trackingNumber,
        woNte = invoiceDetails.workOrder.nte.formatToCurrency(),
        woCompleted = mobileDateProvider.formatByLocaleDayMonthYear(
            dateModel = getDateFromString(invoiceDetails.workOrder.completedDate),
            isDateFormatMobileEnabled = isDateFormatMobileEnabled
        ),
        woCalledBy = invoiceDetails.workOrder.calledBy?.let {
            mapCalledBy(
                it,
                isDateFormatMobileEnabled
            )
        },
        woAssignee = invoiceDetails.woAssigneeUser
    )

    /**
     * For tracking number 123, the result is the track label followed by "123 " in the primary
     * color, then the work order description with no styling.
     */
    private fun mapWoDescription(model: InvoiceDetails): SpannedString {
        val builder = SpannableStringBuilder()
        val woData = model.workOrder
        // The start offset is captured before appending so that the span covers exactly the label
        // and the number, including the trailing space.
        val trackingTitleStartSpan = builder.length
        builder.append("$trackNumber${woData.trackingNumber} ")
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span start take the color, while text
        // appended at its end, such as the description, stays uncolored.
        builder.setSpan(
            ForegroundColorSpan(colorPrimary),
            trackingTitleStartSpan,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(woData.description)
        return SpannedString(builder)
    }

    /**
     * Each present field, the name and then the id, takes its own line, and the date always ends
     * the text. A name and an id give "name\nid\ndate", while both null leave only the date.
     */
    private fun mapOpenedBy(userActionData: InvoiceUserAction, isDateFormatMobileEnabled: Boolean): String {
        val builder = StringBuilder()
        userActionData.userName?.let {
            builder.append(it)
            builder.append(NEW_LINE)
        }
        userActionData.userId?.let {
            builder.append(it)
            builder.append(NEW_LINE)
        }
        builder.append(
            mobileDateProvider.formatByLocaleDayMonthYear(
                dateModel = getDateFromString(userActionData.actionDate),
                isDateFormatMobileEnabled = isDateFormatMobileEnabled
            )
        )
        return builder.toString()
    }

    /**
     * This uses the same layout as the opened-by text but without the user id: an optional name
     * line above the formatted action date.
     */
    private fun mapCalledBy(
        invoiceUserAction: InvoiceUserAction,
        isDateFormatMobileEnabled: Boolean
    ): String {
        val builder = StringBuilder()
        invoiceUserAction.userName?.let {
            builder.append(it)
            builder.append(NEW_LINE)
        }

        builder.append(
            mobileDateProvider.formatByLocaleDayMonthYear(
                dateModel = getDateFromString(invoiceUserAction.actionDate),
                isDateFormatMobileEnabled = isDateFormatMobileEnabled
            )
        )
        return builder.toString()
    }
}
