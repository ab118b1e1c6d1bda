/*
 * Exposes a flow of NotificationState values and a suspend call that takes an Android Bundle and
 * returns a Boolean.
 */
package com.dalnotec.scmcoredata.api.device.notification

import android.os.Bundle
import com.dalnotec.scmcoredata.api.device.notification.model.NotificationState
import kotlinx.coroutines.flow.Flow

interface NotificationProvider {

    /* API: Provide */

    val notificationFlow: Flow<NotificationState>

    suspend fun processBundle(bundle: Bundle): Boolean
}
