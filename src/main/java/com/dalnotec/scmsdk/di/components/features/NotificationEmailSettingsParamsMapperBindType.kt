/*
 * Kodein type token holding NotificationEmailSettingsParamsMapper, obtained through a named
 * TypeReference subclass whose superclass keeps the generic argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationEmailSettingsParamsMapper
import org.kodein.type.TypeReference

internal class NotificationEmailSettingsParamsMapperBindType : TypeReference<NotificationEmailSettingsParamsMapper>()
