/*
 * Maps a check-in/out notification Bundle to a NotificationState for an authorized user, choosing
 * the state by notification type and whether the BADGE feature is enabled.
 */
package com.dalnotec.scmcoredata.domain.device.notification.mapper

import android.os.Bundle
import com.dalnotec.scmcoredata.api.device.notification.model.NotificationState
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.domain.models.notifications.CheckInOutNotification
import com.dalnotec.scsdk.domain.models.notifications.CheckInOutNotificationType
import javax.inject.Inject

class NotificationStateMapperImpl @Inject constructor(
        private val scmUserAccess: ScmUserAccess,
        private val unauthorizedUser: ScmUnauthorizedUser
) : NotificationStateMapper {

    override suspend fun map(bundle: Bundle): NotificationState? {
        // Unauthorized users get null before the bundle is read.
        if (!unauthorizedUser.isAuthorized()) return null
        // A missing extra, or an extra of another type, yields null.
        val notification = bundle.getSerializable(SCSDK.getNotificationManager().APP_NOTIFICATION) as? CheckInOutNotification ?: return null
        val type = notification.type.toString()

        // A check-out always gives WorkOrder; with BADGE disabled, every type, including check-in,
        // gives WorkOrder too.
        return if (
                CheckInOutNotificationType.isCheckOut(type) || !scmUserAccess.isFeatureEnabled(FeatureParams.BADGE)
        ) {
            NotificationState.WorkOrder(notification.workOrderId)
        } else {
            // Reached only with BADGE enabled and a type other than check-out; for example, a
            // check-in gives CheckIn with its store ID, and any unrecognized type gives null.
            when {
                CheckInOutNotificationType.isCheckIn(type) -> NotificationState.CheckIn(notification.storeId, notification.workOrderId)
                CheckInOutNotificationType.isBadgeScanRequired(type) -> NotificationState.ScanBadge(notification.storeId, notification.workOrderId)
                else -> null
            }
        }
    }
}
