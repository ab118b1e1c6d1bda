/*
 * Captures the NotificationPushDataSource interface type, while the push provider returns the
 * concrete NotificationPushDataSourceImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationPushDataSource
import org.kodein.type.TypeReference

class NotificationPushDataSourceTypeRef : TypeReference<NotificationPushDataSource>()
