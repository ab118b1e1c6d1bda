/*
 * Captures NotificationSettingsRepositoryImpl, the concrete class
 * NotificationSettingsRepositoryFactory returns, as a Kodein TypeReference type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.notifications.NotificationSettingsRepositoryImpl
import org.kodein.type.TypeReference

internal class NotificationSettingsRepositoryImplSingletonType : TypeReference<NotificationSettingsRepositoryImpl>()
