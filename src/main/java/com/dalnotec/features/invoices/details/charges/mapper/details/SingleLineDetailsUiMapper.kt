/*
 * Builds a generic one-line charge row from a caller-supplied title and amount. The amount is
 * formatted as currency, and a GL code label is added only when a code is given.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeSingleLineItemUi
import com.dalnotec.toolskit.extensions.formatToCurrency

import javax.inject.Inject

class SingleLineDetailsUiMapper @Inject constructor(
    private val glCodeUiMapper: GlCodeUiMapper
) {

    /**
     * Each call generates a new uiId and the row is never mismatched. Omitting glCode leaves both
     * glCode and glCodeLabel null.
     */
    fun map(title: String, amount: Float, glCode: String? = null) =
        ChargeSingleLineItemUi(
            isMismatched = false,
            uiId = getUniqueId(),
            amount = amount,
            totalAmount = amount.formatToCurrency(),
            title = title,
            glCode = glCode,
            glCodeLabel = glCode?.let { glCodeUiMapper.map(it) },
        )
}
