/*
 * Supplies NotificationRulesParamsMapper to Kodein; each call ignores the binding context and
 * constructs a new mapper with no dependencies.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationRulesParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object NotificationRulesParamsMapperProvider :
    (NoArgBindingDI<*>) -> NotificationRulesParamsMapper {

    override fun invoke(provider: NoArgBindingDI<*>) = NotificationRulesParamsMapper()
}
