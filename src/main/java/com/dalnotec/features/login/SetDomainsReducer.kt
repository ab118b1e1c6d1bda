/*
 * Writes loaded domains into a copy of the view state: each domain of the held Success result is
 * mapped for display with domainUiMapper, then stored with the given selected title and
 * isDomainsLoaded set to true.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.GetDomainsState

internal class SetDomainsReducer(
    private val state: GetDomainsState,
    private val viewModel: LoginViewModel,
    private val selectedDomainTitle: String
) : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(
        state: LoginViewModel.ViewState
    ): LoginViewModel.ViewState {
        val domains = (this.state as GetDomainsState.Success).domains.map { domain ->
            viewModel.domainUiMapper.map(domain)
        }

        return state.copy(
            isDomainsLoaded = true,
            domains = domains,
            selectedDomainTitle = selectedDomainTitle
        )
    }
}
