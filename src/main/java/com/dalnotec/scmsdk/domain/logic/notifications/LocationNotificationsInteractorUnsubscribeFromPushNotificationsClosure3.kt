/*
 * Works as a plain function from Throwable to SdkException, with all conversion delegated to the
 * injected FailureMapper and nothing else stored.
 */
package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class LocationNotificationsInteractorUnsubscribeFromPushNotificationsClosure3 constructor(
    private val failureMapper: FailureMapper
) : (Throwable) -> SdkException {

    override operator fun invoke(throwable: Throwable): SdkException = failureMapper.map(throwable)
}
