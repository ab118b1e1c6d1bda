/*
 * Converts one invoice attachment response into attachment display data. The file type comes from
 * the file name, and the date is parsed from its string and then formatted to locale
 * day-month-year text by the injected date provider.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper

import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.attachments.model.getFileTypeByName
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scsdk.application.tools.helper.getDateFromString
import javax.inject.Inject

class InvoiceAttachmentsUiMapper @Inject constructor(
    private val mobileDateProvider: MobileDateProvider
) {

    fun map(model: InvoiceAttachment, isDateFormatMobileEnabled: Boolean): AttachmentData {
        // The description is always set to an empty string, and the URL is the model's uri as
        // given.
        return AttachmentData(
            fileType = getFileTypeByName(model.name),
            fileName = model.name,
            date = mobileDateProvider.formatByLocaleDayMonthYear(
                dateModel = getDateFromString(model.date),
                isDateFormatMobileEnabled = isDateFormatMobileEnabled
            ),
            description = "",
            url = model.uri
        )
    }
}
