package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.UserPermissions

/**
 * The permissions of a profile that has none loaded yet: nothing granted.
 */
class GetDefaultPermissionsUseCase : UseCase<Unit, UserPermissions> {
    override suspend fun execute(params: Unit): UserPermissions {
        return UserPermissions(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false)
    }
}
