/*
 * Builds a UserRemoteDataSourceImpl for a Kodein binding by resolving eleven dependencies from the
 * container: an HttpClient, an HttpExceptionMapper, a UrlProvider and eight remote mappers. Each
 * lookup turns the superType of a TypeReference subclass into a JVM type token, pairs it with the
 * raw class, and asks directDI for the untagged instance. The resolved values then go to the
 * constructor in its own parameter order, which is not the lookup order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.UserRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.AppConfirmSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.AppSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.FeaturesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.FeedbackDashboardSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.InvoicesCommonDataRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.NoteSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.UserPermissionsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.UserProfileRemoteMapper

import io.ktor.client.HttpClient

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Serves as the creation function of a binding: Kodein calls invoke with the binding context, and
 * the object returned is what that binding hands out.
 */
internal object RootModulesDelegateImplRemoteModuleClosure1x12 : (NoArgBindingDI<Any>) -> UserRemoteDataSourceImpl {

    // Resolves every dependency from the DI container without a tag and builds the data source.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): UserRemoteDataSourceImpl {
        // The superType of the TypeReference subclass carries the full generic type. The unchecked
        // cast narrows the token to HttpClient, and the class argument gives the delegate the raw
        // type. The null second argument selects the binding registered without a tag.
        val client = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x1().superType) as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            ), null
        )
        // If there is no untagged HttpExceptionMapper binding, Instance throws and the data source
        // is never built; the same holds for each lookup here.
        val mapper = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x2().superType) as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            ), null
        )
        // This is resolved third but passed second to the constructor, so the order of lookups
        // only decides which dependency is obtained first.
        val provider = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x3().superType) as JVMTypeToken<UrlProvider>,
                UrlProvider::class.java
            ), null
        )
        // The eight mappers from here on keep the same relative order as the constructor's
        // trailing arguments, mapper1 through mapper8.
        val mapper1 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x4().superType) as JVMTypeToken<UserProfileRemoteMapper>,
                UserProfileRemoteMapper::class.java
            ), null
        )
        val mapper2 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x5().superType) as JVMTypeToken<UserPermissionsRemoteMapper>,
                UserPermissionsRemoteMapper::class.java
            ), null
        )
        // Every lookup creates a new TypeReference instance, and so a new token, on each call to
        // invoke.
        val mapper3 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x6().superType) as JVMTypeToken<FeaturesRemoteMapper>,
                FeaturesRemoteMapper::class.java
            ), null
        )
        val mapper4 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x7().superType) as JVMTypeToken<AppSettingsRemoteMapper>,
                AppSettingsRemoteMapper::class.java
            ), null
        )
        val mapper5 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x8().superType) as JVMTypeToken<AppConfirmSettingsRemoteMapper>,
                AppConfirmSettingsRemoteMapper::class.java
            ), null
        )
        val mapper6 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x9().superType) as JVMTypeToken<NoteSettingsRemoteMapper>,
                NoteSettingsRemoteMapper::class.java
            ), null
        )
        val mapper7 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x10().superType) as JVMTypeToken<InvoicesCommonDataRemoteMapper>,
                InvoicesCommonDataRemoteMapper::class.java
            ), null
        )
        val mapper8 = singleton.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x11().superType) as JVMTypeToken<FeedbackDashboardSettingsRemoteMapper>,
                FeedbackDashboardSettingsRemoteMapper::class.java
            ), null
        )
        // Arguments go by position: client, then provider, then the exception mapper, even though
        // the exception mapper was resolved before the provider.
        return UserRemoteDataSourceImpl(client, provider, mapper, mapper1, mapper2, mapper3, mapper4, mapper5,
            mapper6, mapper7, mapper8)
    }
}
