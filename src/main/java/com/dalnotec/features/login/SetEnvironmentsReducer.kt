/*
 * Copies the view state with the environments of the held Success result, the given selected title
 * and isEnvironmentsLoaded set to true; passing any non-Success state makes the cast throw.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.GetEnvironmentsState

internal class SetEnvironmentsReducer(
    private val state: GetEnvironmentsState,
    private val selectedEnvironmentTitle: String
) : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            isEnvironmentsLoaded = true,
            environments = (this.state as GetEnvironmentsState.Success).environments,
            selectedEnvironmentTitle = selectedEnvironmentTitle
        )
    }
}
