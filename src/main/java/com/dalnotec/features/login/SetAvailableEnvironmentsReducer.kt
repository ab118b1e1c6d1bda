/*
 * Stores the environments of the held result as availableEnvironments in a copy of the view state.
 * The constructor argument must be a Success, otherwise the cast throws.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.GetEnvironmentsState

internal class SetAvailableEnvironmentsReducer(
    private val state: GetEnvironmentsState,
) : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            availableEnvironments = (this.state as GetEnvironmentsState.Success).environments
        )
    }
}
