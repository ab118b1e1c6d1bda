/*
 * Kodein type token for the NotificationSettingsRepository interface, captured through a named
 * TypeReference subclass's generic superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository
import org.kodein.type.TypeReference

internal class NotificationSettingsRepositoryBindType : TypeReference<NotificationSettingsRepository>()
