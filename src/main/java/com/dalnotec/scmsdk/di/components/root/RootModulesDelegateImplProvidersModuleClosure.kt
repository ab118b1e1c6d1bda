/*
 * Registers two provider bindings on a Kodein builder, one for the provider remote mapper and one
 * for the providers remote data source, so each lookup runs the matching factory object and yields
 * a new instance.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.provider.ProviderRemoteMapper
import com.dalnotec.scmsdk.data.datasources.remote.providers.ProvidersRemoteDataSource
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

/** Binds the provider remote mapper and the providers remote data source. */
internal object RootModulesDelegateImplProvidersModuleClosure : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.apply {
            // Binding the same type twice in one builder makes Kodein fail unless overriding is
            // allowed.
            bind<ProviderRemoteMapper>() with provider(RootModulesDelegateImplProvidersModuleClosure1x1)
            bind<ProvidersRemoteDataSource>() with provider(RootModulesDelegateImplProvidersModuleClosure1x2)
        }
    }
}
