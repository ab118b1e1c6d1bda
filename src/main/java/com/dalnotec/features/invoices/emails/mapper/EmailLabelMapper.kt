/*
 * Builds the text for the email picker label. When nothing is selected it returns a localized
 * prompt, otherwise the selected emails joined with ", ", so selected emails A and B give "A, B".
 */
package com.dalnotec.features.invoices.emails.mapper

import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class EmailLabelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    fun map(emails: List<InvoiceEmailUi>): String {
        val selectedItems = emails.filter { it.isSelected }
        if (selectedItems.isEmpty()) {
            return resourceProvider.getString(R.string.invoices__select_email_label)
        } else {
            return selectedItems.joinToString { it.email }
        }
    }

}
