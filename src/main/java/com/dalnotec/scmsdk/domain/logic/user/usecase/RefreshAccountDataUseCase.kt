package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.UpdateProfileReason
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Reloads the account. A universal user is working under a subscriber's token, so the parent token
 * is put back first and the current subscriber is signed in again by [GetAccountDataUseCase].
 */
internal class RefreshAccountDataUseCase(
    private val getAccountDataUseCase: GetAccountDataUseCase,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository
) : UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit) {
        if (userFeaturesUseCase(FeatureParams.UNIVERSAL)) authRepository.replaceTokenForUniversalUser()
        getAccountDataUseCase(GetAccountDataUseCase.Params(userRepository.getSubscriberId(), UpdateProfileReason.REFRESH))
    }
}
