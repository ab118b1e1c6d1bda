/*
 * Moves the signed-in user's session into ScmMigration and then clears local user and login data.
 * canMigration only reports whether UserInfoRepo holds a user. migration reads both the JWT and
 * access tokens, builds ConfigurationMigrationParams from whichever one applies, and clears both
 * repositories once the migration call returns.
 */
package com.dalnotec.scmcoredata.domain.logic.migration

import com.dalnotec.scmcoredata.api.features.migration.UserMigration
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository
import com.dalnotec.scmsdk.api.features.migration.ConfigurationMigrationParams
import com.dalnotec.scmsdk.api.features.migration.MigrationTokenTypeParams
import com.dalnotec.scmsdk.api.features.migration.ScmMigration
import com.dalnotec.scsdk.application.tools.extension.toIntNonException
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import javax.inject.Inject

class UserMigrationImpl @Inject constructor(
    private val userRepo: UserInfoRepo,
    private val scMigration: ScmMigration,
    private val loginRepository: LoginRepository
) : UserMigration {

    override suspend fun canMigration(): Boolean {
        return userRepo.hasUser()
    }

    override suspend fun migration() {
        val jwtToken = loginRepository.getJwtToken()
        val authToken = loginRepository.getAccessToken()

        // A non-empty JWT token selects the JWT path, which sends the parent token and parent
        // refresh token and takes the subscriber id from the access token's login. Otherwise the
        // access token's own values are sent with subscriber id 0.
        val params = when {
            jwtToken.token.isNotEmpty() -> ConfigurationMigrationParams(
                migrationType = MigrationTokenTypeParams.JWT_TOKEN,
                token = jwtToken.parentToken,
                tokenType = jwtToken.tokenType,
                refreshToken = jwtToken.parentRefreshToken,
                defaultSubscribeId = authToken.login.toIntNonException()
            )
            else -> ConfigurationMigrationParams(
                migrationType = MigrationTokenTypeParams.ACCESS_TOKEN,
                token = authToken.token,
                tokenType = authToken.tokenType,
                refreshToken = authToken.refreshToken,
                defaultSubscribeId = DEFAULT_SUBSCRIBER_ID
            )
        }

        // The clearing below runs only after this call returns; if it throws, both repositories
        // keep their data.
        scMigration.migration(params)
        userRepo.clear()
        loginRepository.clear()
    }

    companion object {
        /**
         * Subscriber id sent on the access-token path.
         */
        private const val DEFAULT_SUBSCRIBER_ID = 0
    }
}
