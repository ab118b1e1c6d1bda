/*
 * Creates the invoices URL provider delegate from a UrlSettings instance that is resolved out of
 * the container at invocation time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * This object holds no fields. Each call asks the container again, so any scoping or caching is
 * left to the binding it is registered under.
 */
internal object RootModulesDelegateImplCommonModuleClosure1x8 :
        (NoArgBindingDI<*>) -> InvoicesUrlProviderDelegateImpl {

    /**
     * InvoicesUrlSettingsTypeToken supplies UrlSettings as the generic type. The raw UrlSettings
     * class completes the token that Kodein matches against.
     */
    override fun invoke(di: NoArgBindingDI<*>) =
            InvoicesUrlProviderDelegateImpl(
                (di as DirectDIAware).directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(InvoicesUrlSettingsTypeToken().superType) as JVMTypeToken<UrlSettings>,
                        UrlSettings::class.java
                    )
                )
            )
}
