/*
 * Turns client rates info into a ChargesHeaderUi whose children all come from
 * clientRatesDetailsUiMapper, titled with a localized pattern and the given currency code.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceClientRatesDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceClientRatesInfo
import javax.inject.Inject

class InvoiceClientRatesHeaderUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val clientRatesDetailsUiMapper: InvoiceClientRatesDetailsUiMapper
) {

    /**
     * The currency code fills the title pattern through String.format. The header's amount stays 0
     * and its mismatch flag is copied from the model.
     */
    fun map(model: InvoiceClientRatesInfo, currencyCode: String): ChargeDataUi =
        ChargesHeaderUi(
            isMismatched = model.isMismatched,
            uiId = getUniqueId(),
            amount = 0f,
            title = String.format(
                resourceProvider.getString(R.string.invoices__client_rates_header_title),
                currencyCode
            ),
            childrenDataUi = clientRatesDetailsUiMapper.map(model)
        )
}
