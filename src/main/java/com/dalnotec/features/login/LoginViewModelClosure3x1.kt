/*
 * Collects environment-loading results into view state updates. A Success result stores the
 * environments along with the uppercased title of the entry flagged current, a NoAccess result
 * marks environments as not loaded, and any other state is ignored.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.GetEnvironmentsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

internal class LoginViewModelClosure3x1(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope
) : FlowCollector<GetEnvironmentsState> {
    override suspend fun emit(value: GetEnvironmentsState) {
        if (value is GetEnvironmentsState.Success) {
            val current = value.environments.find { item -> item.isCurrent }
            // If no entry is flagged current, or its title is null, the result is an empty string;
            // for example, "Prod" becomes "PROD", using the device's default locale.
            val selectedEnvironmentTitle = current?.title?.uppercase(Locale.getDefault()).orEmpty()
            viewModel.reduce(scope,
                SetEnvironmentsReducer(
                    state = value,
                    selectedEnvironmentTitle = selectedEnvironmentTitle
                )
            )
        } else if (value is GetEnvironmentsState.NoAccess) {
            viewModel.reduce(scope, NoAccessEnvironmentsReducer)
        }
    }
}
