/*
 * Sealed set of notification kinds: a work order id, or a store badge scan or check-in with an
 * optional work order id.
 */
package com.dalnotec.scmcoredata.api.device.notification.model

sealed class NotificationState {

    data class WorkOrder(
        val workOrderId: Int,
    ) : NotificationState()

    data class ScanBadge(
        val storeId: String,
        val workOrderId: Int?
    ) : NotificationState()

    data class CheckIn(
        val storeId: String,
        val workOrderId: Int?
    ) : NotificationState()
}
