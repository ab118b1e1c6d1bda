/*
 * Moves existing credentials into the SDK. Depending on the migration type, it validates and saves
 * access or JWT tokens, then loads the account profile with the LOGIN reason. Unlike the methods
 * that return a Result, failures here are mapped by FailureMapper and thrown. The steps run in a
 * fixed order: validate, save tokens, load the profile, and clear the auth repository if the
 * profile load fails.
 */
package com.dalnotec.scmsdk.domain.logic.migration

import com.dalnotec.scmsdk.api.exceptions.ValidationParamsException
import com.dalnotec.scmsdk.api.features.migration.ConfigurationMigrationParams
import com.dalnotec.scmsdk.api.features.migration.MigrationTokenTypeParams
import com.dalnotec.scmsdk.api.features.migration.ScmMigration
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.validators.Validator
import com.dalnotec.scmsdk.domain.logic.user.model.UpdateProfileReason
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAccountDataUseCase
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository

internal class MigrationInteractor(
    private val failureMapper: FailureMapper,
    private val emptyValueValidator: Validator,
    private val tokenRepository: TokenRepository,
    private val getAccountDataUseCase: GetAccountDataUseCase,
    private val authRepository: AuthRepository
) : ScmMigration {

    override suspend fun migration(params: ConfigurationMigrationParams) {
        try {
            // Both token branches check token, refreshToken and tokenType in that order. The first
            // empty one throws EmptyParamsException before anything is saved.
            when (params.migrationType) {
                MigrationTokenTypeParams.ACCESS_TOKEN -> {
                    if (!emptyValueValidator.isValid(params.token))
                        throw ValidationParamsException.EmptyParamsException
                    if (!emptyValueValidator.isValid(params.refreshToken))
                        throw ValidationParamsException.EmptyParamsException
                    if (!emptyValueValidator.isValid(params.tokenType))
                        throw ValidationParamsException.EmptyParamsException

                    tokenRepository.saveAccessToken(
                        token = params.token,
                        tokenType = params.tokenType,
                        refreshToken = params.refreshToken
                    )
                }
                MigrationTokenTypeParams.JWT_TOKEN -> {
                    if (!emptyValueValidator.isValid(params.token))
                        throw ValidationParamsException.EmptyParamsException
                    if (!emptyValueValidator.isValid(params.refreshToken))
                        throw ValidationParamsException.EmptyParamsException
                    if (!emptyValueValidator.isValid(params.tokenType))
                        throw ValidationParamsException.EmptyParamsException

                    // The same token, refresh token and type are stored for both the current user
                    // and the parent user.
                    tokenRepository.saveParentJwtToken(
                        currentUserToken = params.token,
                        currentUserTokenType = params.tokenType,
                        currentUserRefreshToken = params.refreshToken,
                        parentUserToken = params.token,
                        parentUserRefreshToken = params.refreshToken,
                        parentUserTokenType = params.tokenType
                    )
                }
                else -> {
                    // nothing to save for other token types
                }
            }

            // Runs for every migration type, so types other than the two above load the profile
            // without saving any token.
            loadProfile(params.defaultSubscribeId)
        } catch (e: Throwable) {
            // Maps both validation and profile-load errors. The mapped exception is thrown rather
            // than returned, so callers must catch it.
            throw failureMapper.map(e)
        }
    }

    private suspend fun loadProfile(defaultSubscribeId: Int) {
        try {
            getAccountDataUseCase(
                GetAccountDataUseCase.Params(
                    defaultSubscribeId,
                    UpdateProfileReason.LOGIN
                )
            )
        } catch (e: Throwable) {
            // Clears the auth repository before rethrowing the original error, which the catch in
            // migration then maps.
            authRepository.clear()
            throw e
        }
    }
}
