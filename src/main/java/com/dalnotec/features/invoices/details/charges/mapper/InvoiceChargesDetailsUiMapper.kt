/*
 * Turns an invoice details response into the flat list of charge rows for the charges list. Each
 * optional section of the response goes to its own header mapper, which returns one ChargeDataUi,
 * and each null section is skipped, so the list holds at most ten rows. The order of the calls in
 * map is the order of the returned list: tax validation, client rates, check-in/out, then labor,
 * travel, material, freight and other line items, then taxInfo and taxCanadaInfo. The header
 * mappers are injected, and the class holds no other state.
 */
package com.dalnotec.features.invoices.details.charges.mapper

import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceCheckInOutHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceClientRatesHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceFreightHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceLaborHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceMaterialHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceOtherHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxValidationHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTravelHeaderUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import javax.inject.Inject

class InvoiceChargesDetailsUiMapper @Inject constructor(
    private val laborHeaderUiMapper: InvoiceLaborHeaderUiMapper,
    private val materialHeaderUiMapper: InvoiceMaterialHeaderUiMapper,
    private val travelHeaderUiMapper: InvoiceTravelHeaderUiMapper,
    private val otherHeaderUiMapper: InvoiceOtherHeaderUiMapper,
    private val taxHeaderUiMapper: InvoiceTaxHeaderUiMapper,
    private val freightHeaderUiMapper: InvoiceFreightHeaderUiMapper,
    private val checkInOutHeaderUiMapper: InvoiceCheckInOutHeaderUiMapper,
    private val clientRatesHeaderUiMapper: InvoiceClientRatesHeaderUiMapper,
    private val taxValidationHeaderUiMapper: InvoiceTaxValidationHeaderUiMapper,
) {

    /**
     * currencyCode goes to every mapper except tax validation and check-in/out, and
     * isDateFormatMobileEnabled goes only to check-in/out. Example: an invoice with only
     * lineItems.materialsInfo and taxInfo set gives two rows, material first and then tax.
     */
    fun map(invoiceDetails: InvoiceDetails, currencyCode: String, isDateFormatMobileEnabled: Boolean): List<ChargeDataUi> {
        val data = ArrayList<ChargeDataUi>()

        // Each present section adds one row, so moving one of these calls moves that row in the
        // result.
        invoiceDetails.taxValidationInfo?.let { data.add(taxValidationHeaderUiMapper.map(it)) }

        invoiceDetails.clientRatesInfo?.let { data.add(clientRatesHeaderUiMapper.map(it, currencyCode)) }

        invoiceDetails.checkInOutInfo?.let { data.add(checkInOutHeaderUiMapper.map(it, isDateFormatMobileEnabled)) }

        // lineItems is null-checked on each of these five calls, so a null lineItems skips all
        // five line item rows.
        invoiceDetails.lineItems?.laborsInfo?.let { data.add(laborHeaderUiMapper.map(it, currencyCode)) }
        invoiceDetails.lineItems?.travelsInfo?.let { data.add(travelHeaderUiMapper.map(it, currencyCode)) }
        invoiceDetails.lineItems?.materialsInfo?.let { data.add(materialHeaderUiMapper.map(it, currencyCode)) }
        invoiceDetails.lineItems?.freightsInfo?.let { data.add(freightHeaderUiMapper.map(it, currencyCode)) }
        invoiceDetails.lineItems?.othersInfo?.let { data.add(otherHeaderUiMapper.map(it, currencyCode)) }

        // taxInfo and taxCanadaInfo both go through mapTax, so an invoice with both set yields two
        // tax rows.
        invoiceDetails.taxInfo?.let { data.add(taxHeaderUiMapper.mapTax(it, currencyCode)) }
        invoiceDetails.taxCanadaInfo?.let { data.add(taxHeaderUiMapper.mapTax(it, currencyCode)) }

        // An invoice with every section null yields an empty list, not null.
        return data
    }
}
