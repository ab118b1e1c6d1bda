/*
 * Suspending lookup that returns whether the ENABLE_ADDITIONAL_CODES app setting is enabled for
 * the issue list's dashboard.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope

class WorkOrderInformationConfirmViewModelLoadDashboardSettingsEnableAdditionalCodesClosure2x1(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val issueList: IssueList,
) : suspend (CoroutineScope) -> Boolean {

    /**
     * When the dashboard or its id is null, orZero turns it into 0, and the setting is queried for
     * id 0.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.scmUserAccess.isAppSettingsEnabled(
        issueList.dashboard?.id.orZero(),
        AppSettingParams.ENABLE_ADDITIONAL_CODES
    )

}
