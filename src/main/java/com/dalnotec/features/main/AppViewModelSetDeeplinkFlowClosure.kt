package com.dalnotec.features.main

/**
 * Updates whether the app is in a deep link flow.
 *
 * Single Responsibility: apply a single deep-link flow flag.
 *
 * @param isDeepLinkFlow `true` when a deep link flow is active.
 */
internal class AppViewModelSetDeeplinkFlowClosure(private val isDeepLinkFlow: Boolean) : (AppViewModel.ViewState) -> AppViewModel.ViewState {

    /**
     * The result is a copy with only isDeepLinkFlow changed, so the other view state fields are
     * kept.
     */
    override fun invoke(it: AppViewModel.ViewState): AppViewModel.ViewState = it.copy(isDeepLinkFlow = isDeepLinkFlow)
}
