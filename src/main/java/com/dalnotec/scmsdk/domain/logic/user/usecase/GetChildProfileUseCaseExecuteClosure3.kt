/*
 * Starts a batch of child-user repository loads concurrently in the caller's coroutine scope and
 * suspends until all of them finish. The userSettings.isDashboard flag picks between two fixed
 * sets of three async tasks. In the dashboard branch, one load runs first, and its result feeds
 * two of the tasks. The result is one Unit per task, so callers only learn that every load
 * completed.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Loads the child profile settings in parallel; dashboard users first resolve their setup id.
internal class GetChildProfileUseCaseExecuteClosure3(private val userSettings: UserSettings,
                                                     private val useCase: GetChildProfileUseCase,
                                                     private val params: Int,
                                                     private val defaultScUserSetupId: Int
) : suspend (CoroutineScope) -> List<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope): List<Unit> {
        // A non-positive defaultScUserSetupId still launches all three tasks, but only the
        // invoices load does any work.
        val deferreds: List<Deferred<Unit>> = if (!userSettings.isDashboard) {
            listOf<Deferred<Unit>>(
                    scope.async { useCase.childUserRepository.loadInvoicesSettings() },
                    scope.async { if (defaultScUserSetupId > 0) useCase.childUserRepository.loadFeedbackDashboardSettings(defaultScUserSetupId) },
                    scope.async {
                        // These three loads run one after another inside a single task, in
                        // parallel only with the other two tasks.
                        if (defaultScUserSetupId > 0) {
                            useCase.childUserRepository.loadAppSettings(defaultScUserSetupId)
                            useCase.childUserRepository.loadAppConfirmSettings(defaultScUserSetupId)
                            useCase.childUserRepository.loadNoteSettings(defaultScUserSetupId)
                        }
                    }
            )
        } else {
            // This call completes before any task starts, because its result is passed into the
            // second and third closures.
            val hasFeedback = useCase.childUserRepository.loadProfileDashboardSettings(params, defaultScUserSetupId)
            listOf<Deferred<Unit>>(
                    scope.async(block = GetChildProfileUseCaseExecuteTasksClosure3x1(useCase)),
                    scope.async(block = GetChildProfileUseCaseExecuteTasksClosure3x2(hasFeedback, useCase)),
                    scope.async(block = GetChildProfileUseCaseExecuteTasksClosure3x3(hasFeedback, useCase))
            )
        }
        // awaitAll waits for every task and throws as soon as any one of them fails.
        return deferreds.awaitAll()
    }

}
