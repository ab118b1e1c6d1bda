package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Switches a universal user to one of its subscribers: takes a token for the subscriber, marks it
 * current and loads the subscriber's profile. Takes the subscriber id.
 */
internal class AuthChildSubscriberUseCase(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val getChildProfileUseCase: GetChildProfileUseCase,
    private val deviceProvider: DeviceProvider
) : UseCase<Int, Unit> {

    override suspend fun execute(params: Int) {
        authRepository.authWithChildSubscriberJwtToken(params.toString(), deviceProvider.userAgent)
        userRepository.setCurrentSubscriber(params)
        getChildProfileUseCase(params)
    }
}
