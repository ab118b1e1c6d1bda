/*
 * Assembles an invoice's charge sections by handing each optional part of the invoice to its own
 * header mapper and collecting the results in one list. Parts whose info is null are skipped, so a
 * section appears only when the invoice carries it. The currency code goes to every money-related
 * section, while the date format flag goes only to the check-in/out section. Nothing is shared
 * between calls, so the mapper can be reused for any number of invoices.
 */
package com.dalnotec.features.invoices.common.mapper

import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceCheckInOutHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceClientRatesHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceLaborHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceMaterialHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceOtherHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxValidationHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTravelHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.Invoice
import javax.inject.Inject

class InvoiceChargesUiMapper @Inject constructor(
    private val laborHeaderUiMapper: InvoiceLaborHeaderUiMapper,
    private val materialHeaderUiMapper: InvoiceMaterialHeaderUiMapper,
    private val travelHeaderUiMapper: InvoiceTravelHeaderUiMapper,
    private val otherHeaderUiMapper: InvoiceOtherHeaderUiMapper,
    private val checkInOutHeaderUiMapper: InvoiceCheckInOutHeaderUiMapper,
    private val clientRatesHeaderUiMapper: InvoiceClientRatesHeaderUiMapper,
    private val taxValidationHeaderUiMapper: InvoiceTaxValidationHeaderUiMapper
) {

    /**
     * Sections are added in a fixed order: tax validation, client rates, check-in/out, then the
     * labor, travel, materials and other line items, so callers receive them in that order.
     */
    fun map(
        invoice: Invoice,
        currencyCode: String,
        isDateFormatMobileEnabled: Boolean
    ): List<ChargeDataUi> {
        // Filled step by step and returned as a read-only List, which is empty when the invoice
        // has none of these parts.
        val charges = arrayListOf<ChargeDataUi>()

        invoice.taxValidationInfo?.let { info ->
            charges += taxValidationHeaderUiMapper.map(info)
        }

        invoice.clientRatesInfo?.let { info ->
            charges += clientRatesHeaderUiMapper.map(info, currencyCode)
        }

        // The check-in/out section gets no currency code, only the flag that picks the date
        // format.
        invoice.checkInOutInfo?.let { info ->
            charges += checkInOutHeaderUiMapper.map(info, isDateFormatMobileEnabled)
        }

        // lineItems itself is read without a null check, while each group inside it may be null
        // and is then left out.
        invoice.lineItems.laborsInfo?.let { info ->
            charges += laborHeaderUiMapper.map(info, currencyCode)
        }

        invoice.lineItems.travelsInfo?.let { info ->
            charges += travelHeaderUiMapper.map(info, currencyCode)
        }

        invoice.lineItems.materialsInfo?.let { info ->
            charges += materialHeaderUiMapper.map(info, currencyCode)
        }

        invoice.lineItems.othersInfo?.let { info ->
            charges += otherHeaderUiMapper.map(info, currencyCode)
        }
        // Charges are kept in the order their parts were checked.
        return charges
    }

}
