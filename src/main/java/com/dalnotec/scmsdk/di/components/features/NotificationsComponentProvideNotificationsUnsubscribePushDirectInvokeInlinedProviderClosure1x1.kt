/*
 * A separate type token for the same interactor, built the same way. Kodein's TypeReference takes
 * the type from the argument declared on this subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.notifications.NotificationsUnsubscribeFromPushesInteractor
import org.kodein.type.TypeReference

class NotificationsComponentProvideNotificationsUnsubscribePushDirectInvokeInlinedProviderClosure1x1 : TypeReference<NotificationsUnsubscribeFromPushesInteractor>()
