/*
 * Factory for a Kodein binding that builds the refresh token remote data source: it resolves the
 * URL provider, HTTP client and HTTP exception mapper from the container, then adds the device
 * provider held by the delegate.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.RefreshTokenRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import io.ktor.client.HttpClient
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class RootModulesDelegateImplRemoteModuleClosure1x11(
    private val impl: RootModulesDelegateImpl
) : (NoArgBindingDI<Any>) -> RefreshTokenRemoteDataSourceImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): RefreshTokenRemoteDataSourceImpl {
        val urlProvider = binding.instance<UrlProvider>()
        // Resolved from the same container, so an HttpClient binding must be registered there or
        // the lookup fails.
        val client = binding.instance<HttpClient>()
        val httpExceptionMapper = binding.instance<HttpExceptionMapper>()
        return RefreshTokenRemoteDataSourceImpl(
            urlProvider,
            client,
            httpExceptionMapper,
            impl.deviceProvider
        )
    }
}
