/*
 * For each emitted MdmAuth, first logs a managed-tab-shown event to Firebase Analytics, then
 * switches the view state to MDM login, carrying that auth value into the state.
 */
package com.dalnotec.features.login

import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.scmcoredata.api.device.mdm.model.MdmAuth
import com.dalnotec.tools.analytics.event.FeatureEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewModelClosure8x1(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope
) : FlowCollector<MdmAuth> {

    override suspend fun emit(value: MdmAuth) {
        viewModel.scAnalytics.logEvent(
            FeatureEvents.ManagedTabShown(
                types = listOf(AnalyticsType.FIREBASE_ANALYTICS)
            )
        )

        viewModel.reduce(scope, SetMdmLoginReducer(value))
    }
}
