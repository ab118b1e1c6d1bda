/*
 * Subclasses TypeReference so ScmNotificationsUnsubscribeFromPushes is kept as a runtime type
 * token, with visibility checks on the supertype suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes
import org.kodein.type.TypeReference

internal class ScmNotificationsUnsubscribeFromPushesInstanceType : TypeReference<ScmNotificationsUnsubscribeFromPushes>()
