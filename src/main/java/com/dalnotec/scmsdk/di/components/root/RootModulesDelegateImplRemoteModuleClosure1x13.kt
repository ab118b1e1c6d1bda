/*
 * Builds an AuthRemoteDataSourceImpl for a Kodein binding from five untagged dependencies: a
 * UrlProvider, an HttpClient, an HttpExceptionMapper, an AccessTokenMapper and AuthSettings. Each
 * type token comes from one of the AuthRemote TypeRef classes, whose superType keeps the full
 * generic type. The lookups run in the same order as the constructor's parameters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.AuthRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.AccessTokenMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings

import io.ktor.client.HttpClient

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object RootModulesDelegateImplRemoteModuleClosure1x13 : (NoArgBindingDI<Any>) -> AuthRemoteDataSourceImpl {

    // Resolves every dependency from the DI container without a tag and builds the data source.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): AuthRemoteDataSourceImpl {
        // A new AuthRemoteUrlProviderTypeRef is created on each call only so that its superType
        // can be read, and the null tag selects the untagged binding.
        val provider = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AuthRemoteUrlProviderTypeRef().superType) as JVMTypeToken<UrlProvider>,
                UrlProvider::class.java
            ), null
        )
        val client = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AuthRemoteHttpClientTypeRef().superType) as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            ), null
        )
        val mapper = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AuthRemoteHttpExceptionMapperTypeRef().superType) as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            ), null
        )
        val mapper1 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AuthRemoteAccessTokenMapperTypeRef().superType) as JVMTypeToken<AccessTokenMapper>,
                AccessTokenMapper::class.java
            ), null
        )
        // If there is no AuthSettings binding, Instance throws after the four earlier lookups have
        // already run.
        val settings = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AuthRemoteSettingsTypeRef().superType) as JVMTypeToken<AuthSettings>,
                AuthSettings::class.java
            ), null
        )
        // Arguments are passed in resolution order, with the provider before the client, unlike
        // the user data source closure, which takes the client first.
        return AuthRemoteDataSourceImpl(provider, client, mapper, mapper1, settings)
    }
}
