/*
 * Reports whether a user is authorized by asking UserRepository, and rethrows any failure as the
 * exception built by FailureMapper.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

class UnauthorizedUserInteractor(
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmUnauthorizedUser {

    override suspend fun isAuthorized(): Boolean {
        return try {
            userRepository.isAuthorized()
        } catch (t: Throwable) {
            // Because Throwable is caught, callers get the exception that FailureMapper.map
            // returns, not the repository's raw error.
            throw failureMapper.map(t)
        }
    }
}
