/*
 * Builds a CategoriesUrlProviderDelegateImpl for a Kodein binding. On each call it reaches the
 * container through the binding context and passes the untagged UrlSettings instance to the
 * constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object RootModulesDelegateImplCommonModuleClosure1x10 : (NoArgBindingDI<*>) -> CategoriesUrlProviderDelegateImpl {
    override fun invoke(binding: NoArgBindingDI<*>): CategoriesUrlProviderDelegateImpl {
        // The cast throws ClassCastException when the binding context is not DirectDIAware. A null
        // tag means this gets the same UrlSettings as the other settings-based delegates.
        return (binding as DirectDIAware).directDI.let { directDI2 ->
            CategoriesUrlProviderDelegateImpl(
                directDI2.Instance(GenericJVMTypeTokenDelegate(
                    typeToken(CategoriesUrlProviderUrlSettingsTypeRef().superType) as JVMTypeToken<UrlSettings>,
                    UrlSettings::class.java
                ), null) as UrlSettings
            )
        }
    }
}
