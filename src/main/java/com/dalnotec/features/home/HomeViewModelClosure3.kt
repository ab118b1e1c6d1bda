/*
 * A suspend block taking a coroutine scope that collects the provider's notification flow, handing
 * each state to a NotificationEmitter bound to that scope.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelClosure3(
    private val notificationProvider: NotificationProvider,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        notificationProvider.notificationFlow.collect(NotificationEmitter(model, scope))
    }
}
