/*
 * Wraps an email address as a preselected InvoiceEmailUi with a fresh unique id and a user type
 * built from the localized provider label in parentheses.
 */
package com.dalnotec.features.invoices.common.mapper

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class InvoiceEmailUiMapper @Inject constructor(
    resourceProvider: ResourceProvider
) {
    private val providerLabel = resourceProvider.getString(R.string.Provider)

    /**
     * userName defaults to empty when only the address is known.
     */
    fun map(email: String, userName: String = "") = InvoiceEmailUi(
        id = getUniqueId(),
        email = email,
        userName = userName,
        userType = "($providerLabel)",
        isSelected = true
    )

}
