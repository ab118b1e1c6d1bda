/*
 * Builds a TokenRepositoryImpl by fetching three dependencies from the binding's container:
 * AuthSettings, then RefreshTokenRemoteDataSource, then UserTokenLocalMapper. Each lookup uses a
 * token made from one dedicated TypeReference subclass's captured super type, paired with that
 * type's raw class. The resolved values go straight into the constructor in that same order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.RefreshTokenRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.mapper.auth.UserTokenLocalMapper
import com.dalnotec.scmsdk.data.repositories.migration.TokenRepositoryImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object RootModulesDelegateImplDataModuleClosure1x13 : (NoArgBindingDI<Any>) -> TokenRepositoryImpl {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>): TokenRepositoryImpl {
        // Pairing the captured generic type with the raw class gives Kodein a token that matches
        // the AuthSettings binding exactly.
        val settingsToken = GenericJVMTypeTokenDelegate(
            typeToken(DataModule13Instance1TypeRef().superType) as JVMTypeToken<AuthSettings>,
            AuthSettings::class.java
        )
        // The null tag means only the untagged AuthSettings binding is used.
        val settings = with(binding) { directDI.Instance(settingsToken, null) }
        val sourceToken = GenericJVMTypeTokenDelegate(
            typeToken(DataModule13Instance2TypeRef().superType) as JVMTypeToken<RefreshTokenRemoteDataSource>,
            RefreshTokenRemoteDataSource::class.java
        )
        // The null tag means only the untagged remote source binding is used.
        val source = with(binding) { directDI.Instance(sourceToken, null) }
        val mapperToken = GenericJVMTypeTokenDelegate(
            typeToken(DataModule13Instance3TypeRef().superType) as JVMTypeToken<UserTokenLocalMapper>,
            UserTokenLocalMapper::class.java
        )
        // The null tag means only the untagged mapper binding is used.
        val mapper = with(binding) { directDI.Instance(mapperToken, null) }
        // Constructor arguments follow the lookup order: settings, remote source, mapper.
        return TokenRepositoryImpl(settings, source, mapper)
    }
}
