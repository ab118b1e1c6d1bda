package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

/**
 * Failure mapper for the token refresh flow; every throwable goes through the shared FailureMapper
 * and comes back as SdkException.
 */
internal class LocationNotificationsInteractorOnRefreshTokenClosure3(
    private val mapper: FailureMapper
) : (Throwable) -> SdkException {

    /**
     * On refresh token failure
     *
     * Maps a throwable to SdkException using the failure mapper
     *
     * @param p1 throwable to map
     * @return mapped SdkException
     */
    override fun invoke(p1: Throwable): SdkException = mapper.map(p1)
}
