package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Logout: drops the stored profile data and the locations cached for this user.
 */
internal class ClearUserDataUseCase(
    private val userRepository: UserRepository,
    private val globalCacheProvider: GlobalCacheProvider
) : UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit) {
        userRepository.clearProfileData()
        globalCacheProvider.setWorkOrderLocationsState(emptyList())
    }
}
