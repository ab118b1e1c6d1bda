/*
 * Acts as a function object that turns any Throwable into an SdkException by handing it straight
 * to the injected FailureMapper, keeping no other state.
 */
package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class LocationNotificationsInteractorUnsubscribeFromEmailNotificationsClosure3 constructor(
    private val failureMapper: FailureMapper
) : (Throwable) -> SdkException {

    override operator fun invoke(throwable: Throwable): SdkException = failureMapper.map(throwable)
}
