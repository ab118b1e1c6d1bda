/*
 * Answers permission, feature, app-setting and dashboard-setting queries for the SDK by delegating
 * to one injected use case per query. Permission, feature and app-setting calls first ask the user
 * repository whether a user is authorized and throw AuthorizedUserOnlyException otherwise. Any
 * failure there, including that exception, is passed through the failure mapper and the mapped
 * result is thrown. Dashboard queries skip both the authorization check and the mapping.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.model.DashboardSettings
import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsWithValueUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAllDashboardSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserPermissionsUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

class UserAccessInteractor(
    private val failureMapper: FailureMapper,
    private val userPermissionsUseCase: UserPermissionsUseCase,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val appSettingsWithValueUseCase: AppSettingsWithValueUseCase,
    private val userRepository: UserRepository,
    private val getAllDashboardSettingsUseCase: GetAllDashboardSettingsUseCase
) : ScmUserAccess {

    override suspend fun isPermissionGranted(permission: UserPermissionParams): Boolean {
        // runCatching also catches the AuthorizedUserOnlyException thrown in this block, so
        // callers receive whatever the mapper turns it into rather than the raw exception.
        return runCatching {
            if (userRepository.isAuthorized())
                userPermissionsUseCase.invoke(permission)
            else throw UserFeatureException.AuthorizedUserOnlyException
        }.getOrElse {
            // The mapper's return value is thrown in place of the original throwable.
            throw failureMapper.map(it)
        }
    }

    override suspend fun isFeatureEnabled(feature: FeatureParams): Boolean {
        return runCatching {
            if (userRepository.isAuthorized())
                userFeaturesUseCase.invoke(feature)
            else throw UserFeatureException.AuthorizedUserOnlyException
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun isAppSettingsEnabled(setting: AppSettingParams): Boolean {
        // Passing 0 means "no setup id": the delegate turns any value of 0 or below into null.
        return isAppSettingsEnabled(0, setting)
    }

    override suspend fun isAppSettingsEnabled(setupId: Int, setting: AppSettingParams): Boolean {
        return runCatching {
            if (userRepository.isAuthorized()) {
                // takeIf maps non-positive ids to null, so setupId 3 yields 3 while 0 or -1 yields
                // null, letting the use case tell an explicit setup apart from none.
                val useCaseParams = AppSettingsUseCase.Params(
                    setupId = setupId.takeIf { it > 0 },
                    setting = setting,
                )
                appSettingsUseCase.invoke(useCaseParams)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun getAppSettingsValue(setting: AppSettingWithValueParams): AppSettingWithValue {
        return getAppSettingsValue(0, setting)
    }

    override suspend fun getAppSettingsValue(
        setupId: Int,
        setting: AppSettingWithValueParams
    ): AppSettingWithValue {
        return runCatching {
            if (userRepository.isAuthorized()) {
                // Same setup id rule as the boolean variant: for example, 0 from the
                // single-argument overload becomes null.
                val useCaseParams = AppSettingsWithValueUseCase.Params(
                    setupId = setupId.takeIf { it > 0 },
                    setting = setting,
                )
                appSettingsWithValueUseCase.invoke(useCaseParams)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun getDashboardSettings(setupId: Int): DashboardSettings {
        // Not wrapped in runCatching or the authorization check, so exceptions from the use case
        // reach the caller unmapped.
        return getAllDashboardSettingsUseCase.invoke(setupId)
    }

    override suspend fun getDashboardSettings(): DashboardSettings {
        // Passes null directly, the same value the other methods derive from a non-positive setup
        // id.
        return getAllDashboardSettingsUseCase.invoke(null)
    }
}
