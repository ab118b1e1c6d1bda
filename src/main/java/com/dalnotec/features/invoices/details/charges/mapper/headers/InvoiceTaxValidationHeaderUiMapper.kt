/*
 * Produces a tax validation header whose children all come from InvoiceTaxValidationUiMapper,
 * under a localized title. Unlike the other header mappers in this package, it passes no currency,
 * subtotal or GL code and fixes amount to 0. It also takes isMismatched from the model rather than
 * a constant false, so the header's mismatch state follows the model.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxValidationUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxValidationInfo
import javax.inject.Inject

class InvoiceTaxValidationHeaderUiMapper @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val invoiceTaxValidationUiMapper: InvoiceTaxValidationUiMapper
) {

    fun map(model: InvoiceTaxValidationInfo): ChargeDataUi {
        return ChargesHeaderUi(
                uiId = getUniqueId(),
                amount = 0f,
                title = resourceProvider.getString(R.string.invoices__tax_validation_header_title),
                childrenDataUi = invoiceTaxValidationUiMapper.map(model),
                isMismatched = model.isMismatched
        )
    }

}
