@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.categories.CategoriesRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.datasources.remote.categories.CategoriesRemoteDataSource

import io.ktor.client.HttpClient

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Registers CategoriesRemoteDataSource in a Kodein DI builder, backed by a lazily built
 * CategoriesRemoteDataSourceImpl singleton. It opens a binding keyed by the interface, borrows the
 * builder's scope and context, wraps a factory in a Singleton and attaches it with bind.with.
 * Dependencies are resolved only when the singleton is first requested, so the URL delegate,
 * HttpClient and HttpExceptionMapper bindings must exist by then rather than at registration.
 */
internal object RootModulesDelegateImplCategoriesRemoteModuleClosure : (DI.Builder) -> Unit {
    override fun invoke(
        builder: DI.Builder
    ) {
        // With a null tag the binding sits under the bare interface key, so consumers request
        // CategoriesRemoteDataSource untagged.
        val bind = builder.Bind(GenericJVMTypeTokenDelegate(typeToken(CategoriesRemoteDataSourceTypeRef().superType) as JVMTypeToken<CategoriesRemoteDataSource>, CategoriesRemoteDataSource::class.java), null, null
        )
        // The cast throws ClassCastException if the builder is not a DI.BindBuilder.WithScope;
        // scope, context type and explicit context are reused so the singleton lives in the
        // builder's scope.
        val scope = (builder as DI.BindBuilder.WithScope<Any>).scope
        val contextType = builder.contextType
        val explicitContext = builder.explicitContext
        val token = GenericJVMTypeTokenDelegate(typeToken(CategoriesRemoteDataSourceImplTypeRef().superType) as JVMTypeToken<CategoriesRemoteDataSourceImpl>, CategoriesRemoteDataSourceImpl::class.java)
        // The block runs on first retrieval and its result is kept for later requests; token names
        // the concrete type the singleton creates.
        Singleton(scope, contextType, explicitContext, token, null, true) {
            // Each dependency is looked up untagged through directDI at creation time, so a
            // missing binding fails here, not at registration.
            val delegate = directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(CategoriesUrlProviderDelegateTypeRef().superType) as JVMTypeToken<CategoriesUrlProviderDelegate>, CategoriesUrlProviderDelegate::class.java), null) as CategoriesUrlProviderDelegate
            val client = directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(HttpClientTypeRef().superType) as JVMTypeToken<HttpClient>, HttpClient::class.java), null) as HttpClient
            val mapper = directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(HttpExceptionMapperTypeRef().superType) as JVMTypeToken<HttpExceptionMapper>, HttpExceptionMapper::class.java), null) as HttpExceptionMapper
            // Arguments follow the constructor's order (client, delegate, mapper), not the lookup
            // order above.
            CategoriesRemoteDataSourceImpl(client, delegate, mapper)
        }.also {
            // Attaching the singleton to the interface binding makes a request for
            // CategoriesRemoteDataSource return this CategoriesRemoteDataSourceImpl instance.
            bind.with(it)
        }
    }
}
