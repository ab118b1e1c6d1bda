/*
 * Captures ScmNotifications as a type token, the same type ScmNotificationsBindType records, via a
 * separate class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import org.kodein.type.TypeReference

internal class ScmNotificationsInstanceType : TypeReference<ScmNotifications>()
