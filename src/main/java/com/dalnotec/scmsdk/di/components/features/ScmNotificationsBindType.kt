/*
 * Kodein type token for ScmNotifications, built from a named TypeReference subclass so erasure
 * does not lose it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import org.kodein.type.TypeReference

internal class ScmNotificationsBindType : TypeReference<ScmNotifications>()
