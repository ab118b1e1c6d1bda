/*
 * Captures NotificationEmailSettingsParamsMapper at runtime through the TypeReference superclass
 * signature, matching what NotificationEmailSettingsParamsMapperProvider constructs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationEmailSettingsParamsMapper
import org.kodein.type.TypeReference

class NotificationEmailSettingsParamsMapperTypeRef :
    TypeReference<NotificationEmailSettingsParamsMapper>()
