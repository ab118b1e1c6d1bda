/*
 * Logs the captured throwable to analytics under a fixed message, sent only to the Crashlytics
 * type.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.network.extensions.logException
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelLogAnalyticsExceptionClosure(
    private val model: WorkOrderInformationConfirmViewModel,
    private val throwable: Throwable
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the throwable is fixed at construction, so each instance reports
     * the same error each time it runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.scAnalytics.logException(
            "WorkOrderInformationConfirmViewModel error",
            throwable,
            listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
        )
    }
}
