/*
 * Supplies NotificationRulesParamsMapper as a superType; the lookup depends on that type alone,
 * not on this class's name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationRulesParamsMapper
import org.kodein.type.TypeReference

class NotificationEmailSettingsParamsMapperRulesParamsMapperRef :
    TypeReference<NotificationRulesParamsMapper>()
