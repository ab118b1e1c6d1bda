/*
 * Turns Domain models into DomainUi by matching the raw title exactly against two fixed strings to
 * choose localized labels. It also marks the current domain with a check icon.
 */
package com.dalnotec.presentation.ui.custom.datacenter

import com.dalnotec.brandbook.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.environments.Domain
import javax.inject.Inject

class DomainUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(domain: Domain): DomainUi =
        DomainUi(
            getTitleForUi(domain.title),
            getTitleForList(domain.title),
            domain.value,
            if (domain.isCurrent) R.drawable.ic_check_white else 0,
        )

    private fun getTitleForUi(title: String): String =
        when (title) {
            DOMAIN_GLOBAL_TITLE -> resourceProvider.getString(com.dalnotec.localization.R.string.data_center_global)
            DOMAIN_EUROPE_TITLE -> resourceProvider.getString(com.dalnotec.localization.R.string.data_center_europe)
            else -> ""
        }

    private fun getTitleForList(title: String): String =
        when (title) {
            DOMAIN_GLOBAL_TITLE -> resourceProvider.getString(com.dalnotec.localization.R.string.data_center_global_for_list)
            // Europe uses the same localized string here as in getTitleForUi, while Global has its
            // own list text.
            DOMAIN_EUROPE_TITLE -> resourceProvider.getString(com.dalnotec.localization.R.string.data_center_europe)
            else -> ""
        }

    companion object {
        private const val DOMAIN_GLOBAL_TITLE = "Global (default)"
        private const val DOMAIN_EUROPE_TITLE = "Europe"
    }
}
