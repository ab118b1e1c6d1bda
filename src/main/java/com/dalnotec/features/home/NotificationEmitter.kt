/*
 * Turns notification states into navigation. A WorkOrder state opens its work order at once;
 * CheckIn and ScanBadge states first fetch a location on the background dispatcher, then send a
 * screen event with the location's id and name and the work order id. A failed fetch goes to the
 * model's exceptions emitter instead.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.api.device.notification.model.NotificationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class NotificationEmitter(
    private val model: HomeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<NotificationState> {

    override suspend fun emit(value: NotificationState) {
        when (value) {
            is NotificationState.WorkOrder -> model.openWorkOrder(value.workOrderId)
            is NotificationState.CheckIn -> {
                val location = withContext(
                    model.dispatcherProvider.background(),
                    HomeViewModelClosure3x1x1(model, value)
                ).getOrElse { e ->
                    model.exceptionsEmitter.emit(e)
                    // Returns from emit, not just the lambda, so no navigation event is sent
                    // without a location.
                    return
                }

                // The event is sent through the scope given at construction; the ScanBadge branch
                // below builds GoToBadgesScreen from the same three values.
                model.sendEvent(
                    scope,
                    HomeViewModel.Event.GoToCheckInScreen(
                        location.id,
                        location.name,
                        value.workOrderId
                    )
                )
            }
            is NotificationState.ScanBadge -> {
                val location = withContext(
                    model.dispatcherProvider.background(),
                    HomeViewModelClosure3x1x4(model, value)
                ).getOrElse { e ->
                    model.exceptionsEmitter.emit(e)
                    return
                }
                model.sendEvent(
                    scope,
                    HomeViewModel.Event.GoToBadgesScreen(
                        location.id,
                        location.name,
                        value.workOrderId
                    )
                )
            }
        }
    }
}
