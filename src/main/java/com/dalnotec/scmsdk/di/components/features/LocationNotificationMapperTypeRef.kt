/*
 * Subclassing TypeReference records LocationNotificationMapper in the class signature, so its
 * superType reports that type at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.LocationNotificationMapper
import org.kodein.type.TypeReference

class LocationNotificationMapperTypeRef : TypeReference<LocationNotificationMapper>()
