/*
 * Converts a notification Bundle into a NotificationState, or null when none applies.
 */
package com.dalnotec.scmcoredata.domain.device.notification.mapper

import android.os.Bundle
import com.dalnotec.scmcoredata.api.device.notification.model.NotificationState

interface NotificationStateMapper {

    suspend fun map(bundle: Bundle): NotificationState?
}
