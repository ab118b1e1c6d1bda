/*
 * Suspending lookup that returns whether the ALWAYS_SHOW_LOCATION_NOTES app setting is enabled for
 * the issue list's dashboard.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope

class WorkOrderInformationConfirmViewModelLoadDashboardSettingsAlwaysShowLocationNotesClosure2x1(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val issueList: IssueList,
) : suspend (CoroutineScope) -> Boolean {

    /**
     * A null dashboard or id becomes 0 through orZero, so the check still runs, using dashboard id
     * 0.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.scmUserAccess.isAppSettingsEnabled(
        issueList.dashboard?.id.orZero(),
        AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES
    )

}
