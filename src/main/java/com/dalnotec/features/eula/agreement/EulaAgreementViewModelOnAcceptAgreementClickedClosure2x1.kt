/*
 * Suspend function object for accepting the EULA; it ignores the given scope and returns the
 * string from model.eulaInteractor.acceptEulaAgreement().
 */
package com.dalnotec.features.eula.agreement

import kotlinx.coroutines.CoroutineScope

class EulaAgreementViewModelOnAcceptAgreementClickedClosure2x1(
    private val model: EulaAgreementViewModel,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String =
        model.eulaInteractor.acceptEulaAgreement()
}
