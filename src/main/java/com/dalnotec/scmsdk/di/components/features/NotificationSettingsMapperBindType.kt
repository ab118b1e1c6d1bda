/*
 * Subclasses TypeReference so NotificationSettingsMapper is available to Kodein as a runtime type
 * token rather than an erased class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.NotificationSettingsMapper
import org.kodein.type.TypeReference

internal class NotificationSettingsMapperBindType : TypeReference<NotificationSettingsMapper>()
