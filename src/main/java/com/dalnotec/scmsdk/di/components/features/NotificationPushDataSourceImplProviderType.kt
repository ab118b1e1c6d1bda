/*
 * Type token for the concrete NotificationPushDataSourceImpl, captured through TypeReference's
 * generic superclass with visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.notifications.NotificationPushDataSourceImpl
import org.kodein.type.TypeReference

internal class NotificationPushDataSourceImplProviderType : TypeReference<NotificationPushDataSourceImpl>()
