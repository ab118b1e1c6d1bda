/*
 * Builds an AssetRemoteDataSourceImpl when a no-argument Kodein binding asks for one. It looks up
 * four dependencies in the binding's direct container, each without a tag, and passes them to the
 * constructor. Each lookup builds its type token from the superType of a separate
 * TypeReference-style object, so the generic type is kept despite erasure. The file-level
 * suppressions silence the visibility and exposed-superclass checks so these Kodein type APIs can
 * be used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.AssetProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.asset.AssetRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.asset.AssetsRemoteMapper

import io.ktor.client.HttpClient

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * A stateless singleton that serves as the binding's factory function; any number of bindings or
 * threads can share it.
 */
internal object RootModulesDelegateImplRemoteModuleClosure1x15 :
    (NoArgBindingDI<*>) -> AssetRemoteDataSourceImpl {

    /**
     * JVMTypeToken cannot be verified at runtime because of erasure, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<*>): AssetRemoteDataSourceImpl {
        // Lookups run in order, and a missing binding throws before the constructor is reached.
        val assetsProviderDelegate: AssetProviderDelegate = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x15x1().superType)
                        as JVMTypeToken<AssetProviderDelegate>,
                AssetProviderDelegate::class.java
            ),
            tag = null
        )
        val client: HttpClient = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x15x2().superType)
                        as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            ),
            tag = null
        )
        val httpExceptionMapper: HttpExceptionMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x15x3().superType)
                        as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            ),
            tag = null
        )
        val assetsRemoteMapper: AssetsRemoteMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x15x4().superType)
                        as JVMTypeToken<AssetsRemoteMapper>,
                AssetsRemoteMapper::class.java
            ),
            tag = null
        )

        // Nothing is cached here, so each call creates a new data source from whatever the
        // container returns.
        return AssetRemoteDataSourceImpl(
            assetsProviderDelegate,
            client,
            httpExceptionMapper,
            assetsRemoteMapper
        )
    }
}
