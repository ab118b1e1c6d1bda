/*
 * Refreshes the user's profile through the repositories: loads it, reads the first user and
 * account, and for non-universal accounts reloads permissions and features and rebuilds per-page
 * settings from dashboard ids, then finishes inside coroutineScope.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

internal class GetProfileUseCase(
    internal val userRepository: UserRepository,
    internal val subscribersRepository: SubscribersRepository
) : UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit) {

        // Load user
        userRepository.loadProfile()

        // first() waits for one emission; if the flow ends empty it throws NoSuchElementException.
        val user = userRepository.subscribeUser()
            .first()

        val userAccount = userRepository.subscribeAccount()
            .first()

        val defaultSetupId = user.defaultScUserSetupId
        val isUniversal = userAccount.isUniversal

        if (!isUniversal) {
            userRepository.loadPermissions()
            userRepository.loadFeatures()

            val pageIds = user.dashboards.map { it.id }

            userRepository.deleteAllAppSettings()
            userRepository.deleteAllAppConfirmSettings()
            userRepository.deleteAllNoteSettings()
            userRepository.addAppSettings(pageIds)
            userRepository.addAppConfirmSettings(pageIds)
            userRepository.addNoteSettings(pageIds)
        }

        when {
            // Zero or below counts as no default setup, so nothing is loaded.
            defaultSetupId > 0
                    && !isUniversal -> userRepository.loadFeedbackDashboardSettings(defaultSetupId)
        }

        // coroutineScope returns only after the closure and its child coroutines finish.
        coroutineScope(GetProfileUseCaseExecuteClosure2x2(isUniversal, this))

    }
}
