/*
 * Answers a role check by testing whether the roles stored in the user repository contain the
 * requested role's value.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.UserRoles
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * True when the stored profile holds the role's code.
 */
class UserRoleUseCase(
    private val userRepository: UserRepository
) : UseCase<UserRoles, Boolean> {

    override suspend fun execute(params: UserRoles): Boolean {
        return userRepository.getUserRoles().contains(params.value)
    }
}
