/*
 * Reducer that returns a ViewState copy with isTermsAccepted flipped; applying it twice gives back
 * the original state.
 */
package com.dalnotec.features.eula.agreement

object EulaAgreementViewModelOnAcceptTermsClickedClosure : (EulaAgreementViewModel.ViewState) -> EulaAgreementViewModel.ViewState {

    override fun invoke(state: EulaAgreementViewModel.ViewState) = state.copy(
        isTermsAccepted = !state.isTermsAccepted,
    )
}
