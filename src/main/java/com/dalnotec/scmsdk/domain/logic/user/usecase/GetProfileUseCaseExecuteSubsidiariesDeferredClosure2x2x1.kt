/*
 * Suspend function object reaching GetProfileUseCase's internal subscribersRepository; when the
 * flag is false no branch matches and invoke returns without work, ignoring scope.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import kotlinx.coroutines.CoroutineScope

// Loads subsidiaries only for universal accounts
internal class GetProfileUseCaseExecuteSubsidiariesDeferredClosure2x2x1(
    private val isUniversal: Boolean,
    private val useCase: GetProfileUseCase
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            isUniversal -> useCase.subscribersRepository.loadSubsidiaries()
        }
    }
}
