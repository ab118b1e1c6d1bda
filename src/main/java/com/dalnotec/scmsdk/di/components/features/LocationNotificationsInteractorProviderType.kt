/*
 * Subclasses Kodein's TypeReference so LocationNotificationsInteractor is kept as a reified type
 * token, with visibility warnings on the supertype suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.notifications.LocationNotificationsInteractor
import org.kodein.type.TypeReference

internal class LocationNotificationsInteractorProviderType : TypeReference<LocationNotificationsInteractor>()
