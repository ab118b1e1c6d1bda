/*
 * Wires the AuthorizedUserInteractor by resolving seven dependencies from the binding context,
 * holding each in a local and passing them positionally to the constructor. Two lookups ask for
 * the same FailureMapper type and differ only by tag, so the tags alone decide which mapper fills
 * which slot. If any lookup throws, no interactor is built.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.AuthorizedUserInteractor
import com.dalnotec.scmsdk.domain.logic.user.usecase.AuthChildSubscriberUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.ClearUserDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.RefreshAccountDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserComponentProvideAuthorizedUserDirectClosure1x4 : (NoArgBindingDI<out Any>) -> AuthorizedUserInteractor {

    override fun invoke(computeToken: NoArgBindingDI<out Any>): AuthorizedUserInteractor {
        val userRepository = computeToken.instance<UserRepository>(tag = null)
        val userFeaturesUseCase = computeToken.instance<UserFeaturesUseCase>(tag = null)
        // This is the same tag that the UniversalUserExceptionMapper closure wraps.
        val failureMapper = computeToken.instance<FailureMapper>(tag = ExceptionMapperTag.Failure)
        // Typed as FailureMapper, not UniversalUserExceptionMapper, so it resolves only if a
        // FailureMapper is bound under this tag.
        val universalUserExceptionMapper = computeToken.instance<FailureMapper>(tag = ExceptionMapperTag.UniversalUserException)
        // resolved before the clear-data use case, though passed after it
        val authChildSubscriberUseCase = computeToken.instance<AuthChildSubscriberUseCase>(tag = null)
        val clearUserDataUseCase = computeToken.instance<ClearUserDataUseCase>(tag = null)
        val refreshAccountDataUseCase = computeToken.instance<RefreshAccountDataUseCase>(tag = null)
        // The clear-data use case goes before the subscriber use case here, matching the
        // constructor's positions.
        return AuthorizedUserInteractor(
            userRepository,
            userFeaturesUseCase,
            failureMapper,
            universalUserExceptionMapper,
            clearUserDataUseCase,
            authChildSubscriberUseCase,
            refreshAccountDataUseCase
        )
    }
}
