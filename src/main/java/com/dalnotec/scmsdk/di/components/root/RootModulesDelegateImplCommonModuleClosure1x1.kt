package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings

import org.kodein.di.bindings.NoArgBindingDI

/**
 * Binding factory for Settings that prefers the encrypted instance held by impl.
 */
internal class RootModulesDelegateImplCommonModuleClosure1x1(
    private val impl: RootModulesDelegateImpl
) : (NoArgBindingDI<*>) -> Settings {
    // Falls back to default settings when no encrypted settings are set
    override fun invoke(binding: NoArgBindingDI<*>): Settings {
        return impl.encryptedSettings ?: Settings()
    }
}
