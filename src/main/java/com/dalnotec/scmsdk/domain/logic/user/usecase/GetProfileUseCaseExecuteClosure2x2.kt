/*
 * A suspend function object that takes a coroutine scope, starts two async tasks in that scope and
 * waits for both to finish.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Loads subsidiaries and invoice settings in parallel; each task skips itself by account type.
internal class GetProfileUseCaseExecuteClosure2x2(
    private val isUniversal: Boolean,
    private val useCase: GetProfileUseCase
) : suspend (CoroutineScope) -> List<Unit> {

    override suspend fun invoke(scope: CoroutineScope): List<Unit> {
        // Both tasks start as soon as async is called, so they run at the same time and neither
        // waits for the other.
        val deferreds: List<Deferred<Unit>> = listOf(
            scope.async(block = GetProfileUseCaseExecuteSubsidiariesDeferredClosure2x2x1(isUniversal, useCase)),
            scope.async(block = GetProfileUseCaseExecuteInvoicesSettingsDeferredClosure2x2x1(isUniversal, useCase))
        )
        // awaitAll returns once both tasks are done; if either task fails, awaitAll throws that
        // failure.
        return deferreds.awaitAll()
    }
}
