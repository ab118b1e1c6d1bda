/*
 * Gives Kodein a type token for NotificationsUnsubscribeFromPushesInteractor, because
 * TypeReference reads this subclass's type argument. The suppressions let the file extend that
 * class despite visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.notifications.NotificationsUnsubscribeFromPushesInteractor
import org.kodein.type.TypeReference

class NotificationsComponentProvideNotificationsUnsubscribePushDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<NotificationsUnsubscribeFromPushesInteractor>()
