/*
 * Suspend function object reaching GetProfileUseCase's internal userRepository; for universal
 * accounts no when branch matches, so invoke does nothing, and scope goes unused.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import kotlinx.coroutines.CoroutineScope

// Loads invoice settings only for non-universal accounts
internal class GetProfileUseCaseExecuteInvoicesSettingsDeferredClosure2x2x1(
    private val isUniversal: Boolean,
    private val useCase: GetProfileUseCase
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            !isUniversal -> useCase.userRepository.loadInvoicesSettings()
        }
    }
}
