/*
 * Creates a ProvidersLocalDataSourceImpl from the provider queries of the database owned by the
 * passed RootModulesDelegateImpl, which is why it is a class holding that reference.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.providers.ProvidersLocalDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI

internal class RootModulesDelegateImplCacheModuleClosure1x11(private val impl: RootModulesDelegateImpl) :
    (NoArgBindingDI<out Any>) -> ProvidersLocalDataSourceImpl {
    override fun invoke(singleton: NoArgBindingDI<out Any>): ProvidersLocalDataSourceImpl {
        return ProvidersLocalDataSourceImpl(
            impl.database.providerLocalQueries
        )
    }

}
