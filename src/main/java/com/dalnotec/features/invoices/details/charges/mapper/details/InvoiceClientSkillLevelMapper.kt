/*
 * Maps a client skill level to its localized label through ResourceProvider, returning an empty
 * string for UNKNOWN. The client-rate and labor mappers both use it.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceClientSkillLevel

import javax.inject.Inject

class InvoiceClientSkillLevelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(model: InvoiceClientSkillLevel): String {
        // The when has a branch for every value and no else, so a new skill level needs a case
        // here before this compiles.
        return when (model) {
            InvoiceClientSkillLevel.SUPERVISOR ->
                resourceProvider.getString(R.string.invoices__skill_level_supervisor)
            InvoiceClientSkillLevel.TECHNICIAN ->
                resourceProvider.getString(R.string.invoices__skill_level_technician)
            InvoiceClientSkillLevel.HELPER ->
                resourceProvider.getString(R.string.invoices__skill_level_helper)
            InvoiceClientSkillLevel.UNKNOWN ->
                ""
        }
    }
}
