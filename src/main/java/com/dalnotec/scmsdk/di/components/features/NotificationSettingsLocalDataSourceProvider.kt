/*
 * Creates a NotificationSettingsLocalDataSourceImpl over locationNotificationQueries. The queries
 * are read from the constructor-supplied component's database at each call, not from the Kodein
 * binding context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.notifications.NotificationSettingsLocalDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI

internal class NotificationSettingsLocalDataSourceProvider(
    private val component: NotificationsComponent
) : (NoArgBindingDI<*>) -> NotificationSettingsLocalDataSourceImpl {

    override fun invoke(provider: NoArgBindingDI<*>) = NotificationSettingsLocalDataSourceImpl(
        component.database.locationNotificationQueries
    )
}
