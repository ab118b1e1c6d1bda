/*
 * Supplies a LocationNotificationMapper to Kodein: invoking this function object ignores the
 * binding context and constructs a new mapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.LocationNotificationMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object LocationNotificationMapperProvider :
    (NoArgBindingDI<*>) -> LocationNotificationMapper {

    override fun invoke(provider: NoArgBindingDI<*>) = LocationNotificationMapper()
}
