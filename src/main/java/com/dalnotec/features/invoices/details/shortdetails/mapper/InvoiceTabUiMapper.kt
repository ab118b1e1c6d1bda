/*
 * Chooses the title and flag for each details tab. The full-details page gets the details title
 * and a false flag, and the charges page gets the charges title with its own isMismatched value.
 */
package com.dalnotec.features.invoices.details.shortdetails.mapper

import com.dalnotec.features.invoices.details.ChargesDetailsDummy
import com.dalnotec.features.invoices.details.FullDetailsDataUi
import com.dalnotec.features.invoices.details.InvoiceDetailsDataUi
import com.dalnotec.features.invoices.details.shortdetails.model.TabUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class InvoiceTabUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(invoiceDetailsDataUi: InvoiceDetailsDataUi): TabUi {
        // This when has no else branch yet compiles, so InvoiceDetailsDataUi has only these two
        // subtypes; adding another requires a branch here.
        return when (invoiceDetailsDataUi) {
            is FullDetailsDataUi -> TabUi(resourceProvider.getString(R.string.invoices__details_tab_title), false)
            is ChargesDetailsDummy -> TabUi(
                resourceProvider.getString(R.string.invoices__charges_tab_title),
                invoiceDetailsDataUi.isMismatched
            )
        }
    }

}
