/*
 * Creates the subscribers URL provider delegate from a UrlSettings instance that the container
 * resolves whenever Kodein invokes the binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * This is a stateless singleton, so one shared instance serves as the binding function.
 */
internal object RootModulesDelegateImplCommonModuleClosure1x9 :
    (NoArgBindingDI<*>) -> SubscribersUrlProviderDelegateImpl {

    /**
     * The request is keyed on UrlSettings, which comes from SubscribersUrlSettingsTypeToken's
     * superclass argument, paired with the raw UrlSettings class.
     */
    override fun invoke(di: NoArgBindingDI<*>) =
        SubscribersUrlProviderDelegateImpl(
            (di as DirectDIAware).directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SubscribersUrlSettingsTypeToken().superType) as JVMTypeToken<UrlSettings>,
                    UrlSettings::class.java
                )
            )
        )
}
