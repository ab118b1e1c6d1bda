/*
 * Factory for ProviderRemoteMapper that ignores its binding context, because the mapper takes no
 * dependencies, and builds a fresh instance on every invocation.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.provider.ProviderRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplProvidersModuleClosure1x1 : (NoArgBindingDI<Any>) -> ProviderRemoteMapper {
    override fun invoke(provider: NoArgBindingDI<Any>): ProviderRemoteMapper {
        return ProviderRemoteMapper()
    }
}
