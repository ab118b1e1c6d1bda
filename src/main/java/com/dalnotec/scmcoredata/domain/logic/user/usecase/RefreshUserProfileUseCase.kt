/*
 * Tells the authorized user to reload its profile, forwarding the call with no parameters and no
 * result.
 */
package com.dalnotec.scmcoredata.domain.logic.user.usecase

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.toolskit.usecase.UseCase

import javax.inject.Inject

class RefreshUserProfileUseCase @Inject constructor(
    private val scmAuthorizedUser: ScmAuthorizedUser,
): UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit) {
        scmAuthorizedUser.refreshUserProfile()
    }
}
