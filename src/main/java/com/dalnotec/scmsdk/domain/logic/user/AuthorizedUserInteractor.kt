/*
 * Implements ScmAuthorizedUser by passing calls on to UserRepository and a set of use cases.
 * Several calls first check that the repository reports an authorized user. The two streams are
 * returned straight from the repository. The wrapped suspend calls do their checks and work inside
 * a try block. On failure, the caught Throwable goes to a per-method closure built around one of
 * two injected mappers, and whatever that returns is thrown. The three plain id getters have no
 * such wrapping, so their exceptions reach the caller unchanged.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.model.FeedbackDashboardSettings
import com.dalnotec.scmsdk.domain.logic.user.usecase.AuthChildSubscriberUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.ClearUserDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.RefreshAccountDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

import kotlinx.coroutines.flow.Flow

/**
 * Of the two injected FailureMapper instances, only setCurrentSubscriber uses
 * universalUserFailureMapper; every other wrapped method uses failureMapper.
 */
internal class AuthorizedUserInteractor(
    private val userRepository: UserRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val failureMapper: FailureMapper,
    private val universalUserFailureMapper: FailureMapper,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val authChildSubscriberUseCase: AuthChildSubscriberUseCase,
    private val refreshAccountDataUseCase: RefreshAccountDataUseCase
) : ScmAuthorizedUser {

    /**
     * Neither flow makes an authorization check here; both are handed back exactly as the
     * repository supplies them.
     */
    override fun subscribeUser(): Flow<User> = userRepository.subscribeUser()
    override fun subscribeSubsidiaries(): Flow<List<Subscriber>> = userRepository.subscribeSubsidiaries()

    override suspend fun refreshUserProfile() {
        try {
            // The authorization check sits inside the try, so AuthorizedUserOnlyException also
            // passes through the closure instead of reaching the caller as thrown.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            refreshAccountDataUseCase(Unit)
        } catch (e: Throwable) {
            throw AuthorizedUserInteractorRefreshUserProfileClosure3(failureMapper)(e)
        }
    }

    /**
     * Unlike the wrapped methods, AuthorizedUserOnlyException and any repository error propagate
     * raw here and in the next two getters.
     */
    override suspend fun getUserId(): Int {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        return userRepository.getUserId()
    }

    /**
     * The value returned as the default user setup id is the repository's dashboard id.
     */
    override suspend fun getDefaultUserSetupId(): Int {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        return userRepository.getDashboardId()
    }

    override suspend fun getSubscriberId(): Int {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        return userRepository.getSubscriberId()
    }

    override suspend fun setCurrentSubscriber(subscriberId: Int) {
        try {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The authorization check runs before the UNIVERSAL feature lookup. An unauthorized
            // caller therefore gets AuthorizedUserOnlyException, sent through the
            // universalUserFailureMapper closure, rather than UniversalUserOnlyException.
            if (!userFeaturesUseCase(FeatureParams.UNIVERSAL)) throw UserFeatureException.UniversalUserOnlyException
            authChildSubscriberUseCase(subscriberId)
        } catch (e: Throwable) {
            throw AuthorizedUserInteractorSetCurrentSubscriberClosure3(universalUserFailureMapper)(e)
        }
    }

    override suspend fun logout() {
        try {
            // No authorization check is made, so clearUserDataUseCase runs even when no user is
            // signed in.
            clearUserDataUseCase(Unit)
        } catch (e: Throwable) {
            throw AuthorizedUserInteractorLogoutClosure3(failureMapper)(e)
        }
    }

    override suspend fun getUrlForSamlLogout(): String = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        userRepository.getUrlForSamlLogout()
    } catch (e: Throwable) {
        throw AuthorizedUserInteractorGetUrlForSamlLogoutClosure3(failureMapper)(e)
    }

    /**
     * This method and getFeedbackDashboardSettings read from the repository without any
     * authorization check; only their failures are wrapped.
     */
    override suspend fun isQuestionOptional(): Boolean = try {
        userRepository.isQuestionOptional()
    } catch (e: Throwable) {
        throw AuthorizedUserInteractorIsQuestionOptionalClosure3(failureMapper)(e)
    }

    override suspend fun getFeedbackDashboardSettings(): FeedbackDashboardSettings = try {
        userRepository.getFeedbackDashboardSettings()
    } catch (e: Throwable) {
        throw AuthorizedUserInteractorGetFeedbackDashboardSettingsClosure3(failureMapper)(e)
    }

    override suspend fun isExcludedFromFeedbackRating(category: String, trade: String, priority: String): Boolean = try {
        // All three feature flags are fetched before any is tested, so each lookup runs even when
        // the first already returns false.
        val isDashboardSettings = userFeaturesUseCase(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)
        val isFeedback = userFeaturesUseCase(FeatureParams.FEEDBACK)
        val isFeedbackFilters = userFeaturesUseCase(FeatureParams.DASHBOARD_FEEDBACK_FILTERS)
        // If any one of the three flags is off, the answer is false without asking the repository.
        // For example, FEEDBACK on but DASHBOARD_FEEDBACK_FILTERS off gives false. Only when all
        // three are true does the category, trade and priority triple decide the result.
        if (!isDashboardSettings || !isFeedback || !isFeedbackFilters) {
            false
        } else {
            userRepository.isExcludedFromFeedbackRating(category, trade, priority)
        }
    } catch (e: Throwable) {
        throw AuthorizedUserInteractorIsExcludedFromFeedbackRatingClosure3(failureMapper)(e)
    }
}
