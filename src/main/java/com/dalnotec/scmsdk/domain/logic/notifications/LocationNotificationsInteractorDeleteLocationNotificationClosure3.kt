package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

/**
 * Failure mapper for deleting a location notification; it hands every throwable to the shared
 * FailureMapper, so all errors from this call surface as SdkException.
 */
internal class LocationNotificationsInteractorDeleteLocationNotificationClosure3(
    private val mapper: FailureMapper
) : (Throwable) -> SdkException {

    /**
     * Delete location notification failure
     *
     * Maps a throwable to SdkException using the failure mapper
     *
     * @param p1 throwable to map
     * @return mapped SdkException
     */
    override fun invoke(p1: Throwable): SdkException = mapper.map(p1)
}
