/*
 * Captures the NotificationSettingsLocalDataSource interface type, while its provider builds the
 * concrete NotificationSettingsLocalDataSourceImpl over database queries.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.notifications.NotificationSettingsLocalDataSource
import org.kodein.type.TypeReference

class NotificationSettingsLocalDataSourceTypeRef :
    TypeReference<NotificationSettingsLocalDataSource>()
