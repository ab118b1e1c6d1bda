/*
 * Supplies an AuthRepositoryImpl by resolving the auth remote source, auth settings and token
 * mapper from the container. For example, AuthSettingsType().superType is AuthSettings, so
 * typeToken turns it into the JVMTypeToken that, paired with AuthSettings::class.java, forms the
 * lookup key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.AuthRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.mapper.auth.UserTokenLocalMapper
import com.dalnotec.scmsdk.data.repositories.auth.AuthRepositoryImpl

import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Singleton binding: builds the auth repository from instances resolved in the container.
internal object RootModulesDelegateImplDataModuleClosure1x16 : (NoArgBindingDI<out Any>) -> AuthRepositoryImpl {

  override fun invoke(noArgBindingDI: NoArgBindingDI<out Any>): AuthRepositoryImpl {
    // Reaching directDI requires DirectDIAware; a context of another type makes this cast throw
    // ClassCastException.
    val directDIAware = noArgBindingDI as DirectDIAware
    // Dependencies are resolved in the written order and passed positionally, and a new set of
    // TypeReference objects is created on every call to invoke.
    return AuthRepositoryImpl(
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AuthRemoteDataSourceType().superType) as JVMTypeToken<AuthRemoteDataSource>,
                AuthRemoteDataSource::class.java
            ),
            null
        ),
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AuthSettingsType().superType) as JVMTypeToken<AuthSettings>,
                AuthSettings::class.java
            ),
            null
        ),
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(UserTokenLocalMapperType().superType) as JVMTypeToken<UserTokenLocalMapper>,
                UserTokenLocalMapper::class.java
            ),
            null
        )
    )
  }
}
