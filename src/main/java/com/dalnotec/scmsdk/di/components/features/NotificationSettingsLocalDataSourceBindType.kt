/*
 * Type token for the NotificationSettingsLocalDataSource interface, made by subclassing Kodein's
 * TypeReference so the argument is readable at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.notifications.NotificationSettingsLocalDataSource
import org.kodein.type.TypeReference

internal class NotificationSettingsLocalDataSourceBindType : TypeReference<NotificationSettingsLocalDataSource>()
