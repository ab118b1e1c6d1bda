/*
 * Builds a fresh ProvidersRepositoryImpl on each invoke, for use as a Kodein binding body.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.repositories.providers.ProvidersRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RootModulesDelegateImplDataModuleClosure1x20 : (NoArgBindingDI<Any>) -> ProvidersRepositoryImpl {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): ProvidersRepositoryImpl = with(bindingDI) {
        // Each instance() call infers the type it requests from the constructor parameter it
        // fills.
        ProvidersRepositoryImpl(
            instance(),
            instance(),
            instance()
        )
    }
}
