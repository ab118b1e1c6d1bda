/*
 * A binding function that returns the globalCacheProvider held by the given
 * RootModulesDelegateImpl, reading the property again on every invoke.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import org.kodein.di.bindings.NoArgBindingDI

internal class RootModulesDelegateImplLogicModuleClosure1x4(
    private val impl: RootModulesDelegateImpl,
) : (NoArgBindingDI<*>) -> GlobalCacheProvider {

    override fun invoke(p1: NoArgBindingDI<*>): GlobalCacheProvider {
        return impl.globalCacheProvider
    }
}
