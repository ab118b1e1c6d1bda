package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

/**
 * Failure mapper for loading notification settings; it hands every throwable to the shared
 * FailureMapper, so callers only ever see SdkException from this load.
 */
internal class LocationNotificationsInteractorGetNotificationSettingsClosure3(
    private val mapper: FailureMapper
) : (Throwable) -> SdkException {

    /**
     * Get notification settings failure
     *
     * Maps a throwable to SdkException using the failure mapper
     *
     * @param p1 throwable to map
     * @return mapped SdkException
     */
    override fun invoke(p1: Throwable): SdkException = mapper.map(p1)
}
