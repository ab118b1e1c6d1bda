/*
 * Captures the concrete NotificationSettingsLocalDataSourceImpl type as a Kodein TypeReference
 * token; the file suppresses visibility checks on that library supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.notifications.NotificationSettingsLocalDataSourceImpl
import org.kodein.type.TypeReference

internal class NotificationSettingsLocalDataSourceImplProviderType : TypeReference<NotificationSettingsLocalDataSourceImpl>()
