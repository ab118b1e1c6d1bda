/*
 * Creates a NotificationsPushParamsMapper around a NotificationRulesParamsMapper resolved from
 * Kodein, built the same way as the email settings params mapper. The file suppressions permit use
 * of Kodein members outside normal visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationRulesParamsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationsPushParamsMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object NotificationsPushParamsMapperProvider :
    (NoArgBindingDI<*>) -> NotificationsPushParamsMapper {

    /**
     * typeToken's result is cast unchecked to the expected token type, and the lookup throws if no
     * rules mapper binding exists.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<*>) = with(provider as DirectDIAware) {
        NotificationsPushParamsMapper(
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(NotificationsPushParamsMapperRulesParamsMapperRef().superType) as JVMTypeToken<NotificationRulesParamsMapper>,
                    NotificationRulesParamsMapper::class.java
                )
            )
        )
    }
}
