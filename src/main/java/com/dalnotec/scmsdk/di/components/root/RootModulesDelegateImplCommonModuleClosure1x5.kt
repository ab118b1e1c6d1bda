/*
 * Creates AuthSettingsImpl around a Settings store fetched from the container whenever Kodein
 * invokes the binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.core.settings.AuthSettingsImpl
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * This is a stateless singleton, so one shared instance serves as the binding function.
 */
internal object RootModulesDelegateImplCommonModuleClosure1x5 : (NoArgBindingDI<*>) -> AuthSettingsImpl {

    /**
     * The lookup uses the Settings type alone, because AuthSettingsTypeToken contributes only its
     * type argument and not its own class.
     */
    override fun invoke(di: NoArgBindingDI<*>) =
        AuthSettingsImpl(
            (di as DirectDIAware).directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(AuthSettingsTypeToken().superType) as JVMTypeToken<Settings>,
                    Settings::class.java
                )
            )
        )
}
