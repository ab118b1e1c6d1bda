/*
 * Wraps a container-provided Settings store in UrlSettingsImpl each time the binding is invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.core.settings.UrlSettingsImpl
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * This object has no fields, so repeated invocations differ only in what the container returns.
 */
internal object RootModulesDelegateImplCommonModuleClosure1x6 : (NoArgBindingDI<*>) -> UrlSettingsImpl {

    /**
     * UrlSettingsTypeToken yields Settings as the generic type. The raw Settings class completes
     * the token that Kodein matches against.
     */
    override fun invoke(di: NoArgBindingDI<*>) =
        UrlSettingsImpl(
            (di as DirectDIAware).directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(UrlSettingsTypeToken().superType) as JVMTypeToken<Settings>,
                    Settings::class.java
                )
            )
        )
}
