/*
 * Implements the SDK's sign-in flows: SSO identifier lookup with a fallback that registers the
 * device as an SSO client, device-id password grant, device-id JWT grant, user id and password,
 * and authorization-code exchange. Every flow except the SSO lookup calls an AuthRepository
 * method, then loads the subscriber profile; if that load fails, stored credentials are cleared
 * before the error goes on. Failures are converted by whichever FailureMapper belongs to the flow,
 * while token reads go to AuthRepository and token updates to DeviceProvider.
 */
package com.dalnotec.scmsdk.domain.logic.auth

import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.ValidationParamsException
import com.dalnotec.scmsdk.api.features.auth.ScmAuth
import com.dalnotec.scmsdk.api.features.auth.SsoAuthState
import com.dalnotec.scmsdk.domain.common.PrivateUserCodes
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.validators.ResultValidator
import com.dalnotec.scmsdk.domain.common.validators.Validator
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.logic.device.GetDeviceIdUseCase
import com.dalnotec.scmsdk.domain.logic.user.model.UpdateProfileReason
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAccountDataUseCase
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.auth.SSORepository
import com.dalnotec.scmsdk.tools.extension.exception

/**
 * Four separate mappers are injected so each flow converts the same low-level failure into its own
 * exception type.
 */
internal class AuthInteractor(
    private val ssoRepository: SSORepository,
    private val authRepository: AuthRepository,
    private val failureMapper: FailureMapper,
    private val ssoIdValidator: ResultValidator,
    private val emptyValueValidator: Validator,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val deviceProvider: DeviceProvider,
    private val ssoExceptionMapper: FailureMapper,
    private val ssoRegistrationExceptionMapper: FailureMapper,
    private val userIdExceptionMapper: FailureMapper,
    private val getAccountDataUseCase: GetAccountDataUseCase
) : ScmAuth {

    override suspend fun authWithSSOId(ssoId: String): SsoAuthState {
        // Validation happens before the try, so its exception reaches the caller unmapped.
        val validationResult = ssoIdValidator.isValid(ssoId)
        if (!validationResult.isSuccess) {
            throw validationResult.exception()
        }

        return try {
            SsoAuthState.SsoUrl(ssoRepository.auth(ssoId))
        } catch (e: Throwable) {
            // Only a mapped SsoProviderNotFoundException switches to registration; every other
            // mapped exception is rethrown. Because registration runs inside the catch block,
            // anything it throws is not caught again by this try.
            when (val exception = ssoExceptionMapper.map(e)) {
                // Unknown SSO provider: register this device as an SSO client instead
                is AuthException.SsoException.SsoProviderNotFoundException -> return ssoClientRegistration(ssoId)
                else -> throw exception
            }
        }
    }

    private suspend fun ssoClientRegistration(ssoId: String): SsoAuthState.SsoClientRegistrationSuccessful {
        try {
            // Any failure here, including a device id lookup failure, is converted by the
            // registration mapper rather than ssoExceptionMapper.
            val deviceId = getDeviceIdUseCase(Unit)
            val deviceDescription = deviceProvider.deviceDescription
            ssoRepository.registration(ssoId, deviceId, deviceDescription)
            return SsoAuthState.SsoClientRegistrationSuccessful
        } catch (e: Throwable) {
            throw ssoRegistrationExceptionMapper.map(e)
        }
    }

    override suspend fun authWithClientId() {
        try {
            val deviceId = getDeviceIdUseCase(Unit)

            // This exception is thrown inside the try, so it also passes through failureMapper
            // before reaching the caller.
            if (!emptyValueValidator.isValid(deviceId)) {
                throw AuthException.SsoException.EmptySsoIdentifierException
            }

            // The device id serves as both username and password, so the server identifies the
            // client by device alone.
            val map = mapOf(
                "username" to deviceId,
                "password" to deviceId,
                "grant_type" to "password",
                "auth_type" to "SSO",
                "user_type" to "Subscriber"
            )

            // A null authorization value is sent as an empty string rather than omitted.
            authRepository.authWithAccessToken(map, deviceProvider.userAgent, deviceProvider.authorization.orEmpty())
            // Runs only after the repository call returns; if it fails, credentials are cleared
            // and the error is then converted by failureMapper below.
            loadProfile()
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    override suspend fun authClientIdWithJwtToken() {
        try {
            val deviceId = getDeviceIdUseCase(Unit)

            if (!emptyValueValidator.isValid(deviceId)) {
                throw AuthException.SsoException.EmptySsoIdentifierException
            }

            // The device id is passed twice, in the same roles as the username and password of the
            // form-based flow.
            authRepository.authMobileAccessCodeWithJwtToken(
                deviceId,
                deviceId,
                "Subscriber",
                deviceProvider.authorization.orEmpty()
            )
            loadProfile()
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    override suspend fun authWithUserId(userId: String, password: String) {
        if (!emptyValueValidator.isValid(userId)
            || !emptyValueValidator.isValid(password)
        ) {
            // Thrown outside the try, so this never goes through userIdExceptionMapper.
            throw ValidationParamsException.EmptyParamsException
        }

        try {
            authRepository.authWithJwtToken(userId, password, deviceProvider.authorization.orEmpty())
            loadProfile()
        } catch (e: Throwable) {
            throw userIdExceptionMapper.map(e)
        }
    }

    override suspend fun authWithAuthenticationCode(authenticationCode: String, redirectUri: String) {
        if (!emptyValueValidator.isValid(authenticationCode) || !emptyValueValidator.isValid(redirectUri)) {
            throw ValidationParamsException.EmptyParamsException
        }

        try {
            val map = mapOf(
                "code" to authenticationCode,
                "grant_type" to "authorization_code",
                "redirect_uri" to redirectUri
            )

            authRepository.authWithJwtToken(map, deviceProvider.userAgent, deviceProvider.authorization.orEmpty())
            loadProfile()
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    private suspend fun loadProfile() {
        try {
            // The profile is always requested for the default subscriber id with the LOGIN reason,
            // whichever flow signed in.
            val params = GetAccountDataUseCase.Params(PrivateUserCodes.DEFAULT_SUBSCRIBER_ID, UpdateProfileReason.LOGIN)
            getAccountDataUseCase(params)
        } catch (e: Throwable) {
            // Drop stored credentials when the profile can't be loaded
            authRepository.clear()
            // The original exception is rethrown unchanged so the calling flow's mapper can
            // convert it; if clear() itself throws, that exception replaces it.
            throw e
        }
    }

    override suspend fun changeAuthorizationToken(token: String) {
        deviceProvider.updateAuthorizationToken(token)
    }

    override suspend fun getToken(): String {
        return authRepository.getToken()
    }
}
