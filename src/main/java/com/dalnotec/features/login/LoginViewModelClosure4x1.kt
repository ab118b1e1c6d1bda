/*
 * Collects environment results only to fill the available-environments list: Success stores its
 * environments through SetAvailableEnvironmentsReducer, NoAccess marks environments as not loaded,
 * and other states leave the view state alone.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.GetEnvironmentsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewModelClosure4x1(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope
) : FlowCollector<GetEnvironmentsState> {
    override suspend fun emit(value: GetEnvironmentsState) {
        if (value is GetEnvironmentsState.Success) {
            viewModel.reduce(scope, SetAvailableEnvironmentsReducer(value))
        } else if (value is GetEnvironmentsState.NoAccess) {
            viewModel.reduce(scope, NoAccessEnvironmentsStateReducer)
        }
    }
}
