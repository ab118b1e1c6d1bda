/*
 * Captures NotificationRulesParamsMapper as a type token, the same type
 * NotificationRulesParamsMapperBindType records, through a separate TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationRulesParamsMapper
import org.kodein.type.TypeReference

internal class NotificationRulesParamsMapperProviderType : TypeReference<NotificationRulesParamsMapper>()
