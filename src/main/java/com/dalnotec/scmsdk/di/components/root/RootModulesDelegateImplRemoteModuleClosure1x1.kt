/*
 * Builds the HTTP client for a Kodein binding from two sources: the delegate's HTTP configuration,
 * logging switch and device provider, and the auth settings, URL provider and error code mapper
 * resolved from the container when the binding is requested.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.di.createHttpClient
import io.ktor.client.HttpClient
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Creates the shared HTTP client from the delegate's configuration and bound dependencies. */
internal class RootModulesDelegateImplRemoteModuleClosure1x1(
    private val impl: RootModulesDelegateImpl
) : (NoArgBindingDI<Any>) -> HttpClient {
    override fun invoke(binding: NoArgBindingDI<Any>): HttpClient {
        // Arguments are positional, so their order must follow createHttpClient's parameter list.
        return createHttpClient(
            impl.httpConfig,
            impl.enableLogging,
            impl.deviceProvider,
            binding.instance<AuthSettings>(),
            binding.instance<UrlProvider>(),
            binding.instance<ErrorCodeMapper>(),
        )
    }
}
