/*
 * Runs as a suspending block of the confirm screen's view model and reaches its members through
 * with(viewModel). When an issue list is present, the additional-codes setting is read on the
 * background dispatcher and reduced into the state. The always-show-location-notes setting is then
 * read the same way. GL codes for the request are loaded afterwards, whether or not an issue list
 * was given.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.issue.IssueList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads the issue dashboard's additional-codes and location-notes settings, loads the notes when
 * they are always shown, then the GL codes of the request.
 */
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val issueList: IssueList?,
    private val canDelete: Boolean,
    private val woRequest: CreateWoRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            issueList?.let { issueList ->
                val enableAdditionalCodes = withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsEnableAdditionalCodesClosure2x1(this, issueList)
                )
                // The flag is reduced before the second read starts, so it reaches the state even
                // if the location-notes read throws.
                reduce(WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure2x1(enableAdditionalCodes))
                val alwaysShowLocationNotes = withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsAlwaysShowLocationNotesClosure2x1(this, issueList)
                )
                // A null location id or a false setting skips the notes load; location id 7 with
                // the setting on calls loadLocationNotes(7).
                issueList.locationId?.takeIf { alwaysShowLocationNotes }?.let { loadLocationNotes(it) }
            }
            loadGlCodes(woRequest)
        }
    }
}
