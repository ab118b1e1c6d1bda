/*
 * Implements the token operations: a refresh asks the repository to renew the token using the user
 * agent and authorization from the device provider, then reads the stored token back. A plain get
 * only reads that stored token. Every failure is converted to an SdkException and rethrown. During
 * a refresh, an HTTP 401 response gets its own mapping.
 */
package com.dalnotec.scmsdk.domain.logic.token

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.features.token.ScmSdkToken
import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository
import io.ktor.http.HttpStatusCode

internal class TokenInteractor(
    private val deviceProvider: DeviceProvider,
    private val failureMapper: FailureMapper,
    private val tokenRepository: TokenRepository
) : ScmToken {

    override suspend fun refreshToken(): ScmSdkToken =
        runCatching {
            // The refresh call's result is not used. The returned token comes from the getToken
            // read that follows, so that read must happen after the refresh finishes.
            tokenRepository.refreshToken(
                deviceProvider.userAgent,
                deviceProvider.authorization
            )

            tokenRepository.getToken()
        }.getOrElse {
            throw refreshTokenFailureMap(it)
        }

    /**
     * Only a CoreException.Network.Response with code 401 becomes Unauthorized. A 500 response, or
     * any non-network failure, goes to the shared mapper instead.
     */
    private fun refreshTokenFailureMap(failure: Throwable): SdkException = when {
        failure is CoreException.Network.Response
                && failure.httpCode == HttpStatusCode.Unauthorized.value -> SdkException.NetworkException.Unauthorized
        else -> failureMapper.map(failure)
    }

    override suspend fun getToken(): ScmSdkToken =
        runCatching {
            tokenRepository.getToken()
        }.getOrElse {
            throw failureMapper.map(it)
        }
}
