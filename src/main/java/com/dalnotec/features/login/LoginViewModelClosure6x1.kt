/*
 * Collects domain-loading results into the view state. Success maps the domains for display and
 * records the display title of the entry flagged current, NoAccess marks domains as not loaded,
 * and other states are ignored.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.GetDomainsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewModelClosure6x1(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope
) : FlowCollector<GetDomainsState> {
    override suspend fun emit(value: GetDomainsState) {
        if (value is GetDomainsState.Success) {
            val current = value.domains.find { item -> item.isCurrent }
            // The current domain goes through the same domainUiMapper that SetDomainsReducer uses
            // for the list, so the title comes from the same mapping; with no current entry the
            // title is empty.
            val selectedDomainTitle = current?.let { viewModel.domainUiMapper.map(it) }?.title.orEmpty()

            viewModel.reduce(
                scope,
                SetDomainsReducer(
                    state = value,
                    viewModel = viewModel,
                    selectedDomainTitle = selectedDomainTitle
                )
            )
        } else if (value is GetDomainsState.NoAccess) {
            viewModel.reduce(scope, NoAccessDomainsReducer)
        }
    }
}
