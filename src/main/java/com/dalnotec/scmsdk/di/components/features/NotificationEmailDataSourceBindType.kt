/*
 * Type token for NotificationEmailDataSource, built by subclassing TypeReference so the generic
 * argument survives erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationEmailDataSource
import org.kodein.type.TypeReference

internal class NotificationEmailDataSourceBindType : TypeReference<NotificationEmailDataSource>()
