/*
 * Builds a tax header from InvoiceTaxInfo with one single-line child row per tax item. Each row
 * label fills the format string in labelTax with the item's one-based position. The header title
 * depends on whether the model carries a name.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.details.charges.mapper.details.SingleLineDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxInfo
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceTaxHeaderUiMapper @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val singleLineDetailsUiMapper: SingleLineDetailsUiMapper
) {

    /**
     * Loaded once when the mapper is constructed, so every mapTax call reuses the same format
     * pattern.
     */
    private val labelTax = resourceProvider.getString(R.string.invoices__tax_details_label)

    /**
     * Rows are numbered from 1 in item order: three items with indexes 0, 1 and 2 get labels
     * filled with "1", "2" and "3". An empty taxItems list gives a header with no children.
     */
    fun mapTax(model: InvoiceTaxInfo, currencyCode: String): ChargeDataUi {
        return ChargesHeaderUi(
                isMismatched = false,
                uiId = getUniqueId(),
                amount = model.totalAmount,
                title = mapTitle(model.name),
                subTotalAmount = model.totalAmount.formatToCurrency(),
                subTotalsCurrency = currencyCode,
                childrenDataUi = model.taxItems.mapIndexed { index, item ->
                    singleLineDetailsUiMapper.map(
                            title = String.format(labelTax, (index + 1).toString()),
                            amount = item.amount,
                            glCode = item.glCode
                    )
                }
        )
    }

    /**
     * A null name selects the plain title. Any non-null name is passed as the format argument of
     * the named title.
     */
    private fun mapTitle(name: String?): String {
        return if (name == null) {
            resourceProvider.getString(R.string.invoices__tax_header_title)
        } else {
            resourceProvider.getString(R.string.invoices__tax_with_name_header_title, name)
        }
    }
}
