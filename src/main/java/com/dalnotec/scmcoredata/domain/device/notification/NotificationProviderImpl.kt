/*
 * Turns incoming Bundles into NotificationState values through the mapper and passes them to
 * collectors through a channel.
 */
package com.dalnotec.scmcoredata.domain.device.notification

import android.os.Bundle
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider
import com.dalnotec.scmcoredata.api.device.notification.model.NotificationState
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapper
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class NotificationProviderImpl @Inject constructor(
        private val notificationStateMapper: NotificationStateMapper
) : NotificationProvider {

    /**
     * Capacity 1 lets one state wait unread, so a second send suspends processBundle until a
     * collector takes the first.
     */
    private val notificationChannel = Channel<NotificationState>(1)
    /**
     * Because receiveAsFlow reads from one channel, each state goes to only one collector.
     */
    override val notificationFlow: Flow<NotificationState> = notificationChannel.receiveAsFlow()

    override suspend fun processBundle(bundle: Bundle): Boolean {
        // Returns true only after the mapped state has been sent; a null mapping sends nothing and
        // returns false.
        return notificationStateMapper.map(bundle)?.run {
            notificationChannel.send(this)
            return@run true
        } ?: false
    }
}
