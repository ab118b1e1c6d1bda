/*
 * Supplies NotificationSettingsMapper to Kodein; the binding context goes unused and every call
 * returns a freshly constructed mapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.NotificationSettingsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object NotificationSettingsMapperProvider : (NoArgBindingDI<*>) -> NotificationSettingsMapper {

    override fun invoke(provider: NoArgBindingDI<*>) = NotificationSettingsMapper()
}
