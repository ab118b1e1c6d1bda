/*
 * Builds a ProvidersRemoteDataSourceImpl for Kodein: invoke looks up five untagged dependencies
 * from the container by generic type token, then hands them positionally to the constructor. Each
 * token comes from a Providers*TypeRef class whose superType holds the concrete type, paired with
 * the raw class. All five bindings must exist before this runs, or the lookup fails.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.ProvidersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.provider.ProviderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ProviderDataMapper
import com.dalnotec.scmsdk.data.core.remote.providers.ProvidersRemoteDataSourceImpl

import io.ktor.client.HttpClient

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * A stateless object implementing the function type, so this single instance can serve as the
 * creation function for a binding.
 */
internal object RootModulesDelegateImplProvidersModuleClosure1x2 : (NoArgBindingDI<Any>) -> ProvidersRemoteDataSourceImpl {
    /**
     * The casts narrow each token to JVMTypeToken of the target type; the suppression silences the
     * unchecked-cast warning they raise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<Any>): ProvidersRemoteDataSourceImpl {
        // Each dependency is resolved through a generic type token built from its type reference
        val client = provider.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                        typeToken(ProvidersHttpClientTypeRef().superType) as JVMTypeToken<HttpClient>,
                        HttpClient::class.java
                ),
                null
        )
        // The null second argument selects the untagged binding, so a binding of this type
        // registered only under a tag would not match.
        val exceptionMapper = provider.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                        typeToken(ProvidersHttpExceptionMapperTypeRef().superType) as JVMTypeToken<HttpExceptionMapper>,
                        HttpExceptionMapper::class.java
                ),
                null
        )
        val urlProviderDelegate = provider.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                        typeToken(ProvidersUrlProviderDelegateTypeRef().superType) as JVMTypeToken<ProvidersUrlProviderDelegate>,
                        ProvidersUrlProviderDelegate::class.java
                ),
                null
        )
        val remoteProviderMapper = provider.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                        typeToken(ProvidersRemoteMapperTypeRef().superType) as JVMTypeToken<ProviderRemoteMapper>,
                        ProviderRemoteMapper::class.java
                ),
                null
        )
        val providerDataMapper = provider.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                        typeToken(ProvidersDataMapperTypeRef().superType) as JVMTypeToken<ProviderDataMapper>,
                        ProviderDataMapper::class.java
                ),
                null
        )
        // Arguments follow constructor order, not lookup order: the URL delegate comes second and
        // the exception mapper third. All five types differ, so swapping two of them fails to
        // compile.
        return ProvidersRemoteDataSourceImpl(
                client,
                urlProviderDelegate,
                exceptionMapper,
                remoteProviderMapper,
                providerDataMapper
        )
    }
}
