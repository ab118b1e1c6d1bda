/*
 * Records NotificationSettingsDelegate so the email data source provider can build the token for
 * requesting the settings delegate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegate
import org.kodein.type.TypeReference

class NotificationEmailDataSourceSettingsDelegateRef :
    TypeReference<NotificationSettingsDelegate>()
