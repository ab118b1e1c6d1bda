package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.UpdateProfileReason
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.first

/**
 * Loads the signed-in account: the profile first; a universal account then signs in to its
 * default subscriber (a subscriber id above 0 in the params wins over the stored one); only then is
 * the user marked authorized.
 */
internal class GetAccountDataUseCase(
    private val getProfileUseCase: GetProfileUseCase,
    private val authChildSubscriberUseCase: AuthChildSubscriberUseCase,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val tokenRepository: TokenRepository,
    private val deviceProvider: DeviceProvider
) : UseCase<GetAccountDataUseCase.Params, Unit> {

    /**
     * subscriberId -1 means no subscriber was chosen by the caller.
     */
    data class Params(val subscriberId: Int, val reason: UpdateProfileReason)

    override suspend fun execute(params: Params) {
        getProfileUseCase()

        val account = userRepository.subscribeAccount().first()
        if (account.isUniversal) {
            val subscriberId = if (params.subscriberId > 0) params.subscriberId else userRepository.getSubscriberId()
            if (subscriberId > 0) authChildSubscriberUseCase(subscriberId)
        }
        authRepository.setAuthorized(true)
    }
}
