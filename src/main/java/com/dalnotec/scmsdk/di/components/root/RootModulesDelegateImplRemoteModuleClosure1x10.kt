/*
 * Kodein factory that builds a new AccessTokenMapper, with no dependencies, each time it is
 * invoked.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AccessTokenMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x10 : (NoArgBindingDI<Any>) -> AccessTokenMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): AccessTokenMapper {
        return AccessTokenMapper()
    }
}
