/*
 * Creates a NotificationEmailSettingsParamsMapper around a NotificationRulesParamsMapper fetched
 * from the container. The lookup uses a token built from a TypeReference subclass. The
 * suppressions permit use of Kodein members outside normal visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationEmailSettingsParamsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationRulesParamsMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object NotificationEmailSettingsParamsMapperProvider :
    (NoArgBindingDI<*>) -> NotificationEmailSettingsParamsMapper {

    /**
     * The cast is unchecked because typeToken's result carries no compile-time type argument. If
     * no rules mapper binding is registered, Kodein throws here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<*>) = with(provider as DirectDIAware) {
        NotificationEmailSettingsParamsMapper(
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(NotificationEmailSettingsParamsMapperRulesParamsMapperRef().superType) as JVMTypeToken<NotificationRulesParamsMapper>,
                    NotificationRulesParamsMapper::class.java
                )
            )
        )
    }
}
