/*
 * Type token for the NotificationSettingsRepository interface; it holds the same type as
 * NotificationSettingsRepositoryBindType through a separate subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository
import org.kodein.type.TypeReference

internal class NotificationSettingsRepositoryInstanceType : TypeReference<NotificationSettingsRepository>()
