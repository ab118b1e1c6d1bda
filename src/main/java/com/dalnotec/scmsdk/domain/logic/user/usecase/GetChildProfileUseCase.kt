/*
 * Loads a child profile in stages: three concurrent repository loads, a settings read, a scoped
 * closure given the settings, params and default setup id, then finishLoadProfile.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings
import com.dalnotec.scmsdk.domain.repositories.user.ChildUserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetChildProfileUseCase(
  internal val childUserRepository: ChildUserRepository
) : UseCase<Int, Unit> {

  override suspend fun execute(params: Int) {
    // If any load fails, coroutineScope cancels the others and rethrows, so the later stages never
    // run.
    coroutineScope {
      listOf(
          async { childUserRepository.loadProfile() },
          async { childUserRepository.loadProfilePermissions() },
          async { childUserRepository.loadProfileFeatures() }
      ).awaitAll()
    }

    val settings: UserSettings = childUserRepository.getUserSettings()
    val scUserSetupId = settings.defaultScUserSetupId

    // Loads the settings that depend on the user's setup
    coroutineScope(GetChildProfileUseCaseExecuteClosure3(settings, this, params, scUserSetupId))

    // Reached only after both scopes complete without an exception.
    childUserRepository.finishLoadProfile()
  }
}
