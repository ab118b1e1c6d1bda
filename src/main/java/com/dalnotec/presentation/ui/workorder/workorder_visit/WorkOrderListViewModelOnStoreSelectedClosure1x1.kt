/*
 * Handles a store selection made while app settings are empty: it reads the current user once,
 * records the failure with that user's details, and then shows a generic error.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.ExceptionEvent
import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderListViewModel.WOEvent
import com.dalnotec.tools.analytics.eventnames.UserAnalyticsAttr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class WorkOrderListViewModelOnStoreSelectedClosure1x1(
    private val viewModel: WorkOrderListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the user stream emits once. If that user is null, name and email
        // become empty strings, while id and setup id become the text null.
        val user = viewModel.scAuthorizedUser.subscribeUser().first()

        // Reports the missing app settings to Crashlytics together with the current user's details
        viewModel.analytics.logEvent(
            ExceptionEvent(
                throwable = Throwable("WorkOrderListViewModel onStoreSelected: App settings is empty"),
                params = mapOf(
                    UserAnalyticsAttr.FULL_NAME.value to user?.fullName.orEmpty(),
                    UserAnalyticsAttr.USER_ID.value to user?.id.toString(),
                    UserAnalyticsAttr.SETUP_ID.value to user?.defaultScUserSetupId.toString(),
                    UserAnalyticsAttr.EMAIL.value to user?.email.orEmpty()
                ),
                type = listOf(AnalyticsType.FIREBASE_CRASHLYTICS),
                logMessage = "WorkOrderListViewModel",
            )
        )

        // The error is sent only after logEvent returns, through the scope passed to invoke.
        viewModel.sendEvent(
            scope,
            WOEvent.ShowError(viewModel.resourceProvider.getString(R.string.Something_went_wrong))
        )
    }
}
