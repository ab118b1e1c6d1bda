/*
 * Asks the direct container for three dependencies and passes them to the ChildUserRepositoryImpl
 * constructor. Each lookup pairs a type token, made from a TypeReference subclass's superType,
 * with the raw class, so Kodein matches the exact generic type. For example,
 * UserRemoteDataSourceType().superType is UserRemoteDataSource, and typeToken turns it into the
 * JVMTypeToken used as the second key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.UserRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.user.UserSettingsMapper
import com.dalnotec.scmsdk.data.repositories.user.ChildUserRepositoryImpl

import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Singleton binding: builds the child user repository from instances resolved in the container.
internal object RootModulesDelegateImplDataModuleClosure1x15 : (NoArgBindingDI<out Any>) -> ChildUserRepositoryImpl {

    override fun invoke(noArgBindingDI: NoArgBindingDI<out Any>): ChildUserRepositoryImpl {
        // The cast exposes directDI for synchronous lookups; Kotlin's as throws ClassCastException
        // if the binding context is not DirectDIAware.
        val directDIAware = noArgBindingDI as DirectDIAware
        // Arguments are evaluated left to right and passed by position, so they must follow the
        // constructor's order: local source, remote source, settings mapper. A null tag selects
        // the untagged binding; if any lookup throws, no repository is created.
        return ChildUserRepositoryImpl(
            directDIAware.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(RootModulesDelegateImplDataModuleInvokeInlinedInstanceDefaultClosure1x15x1().superType) as JVMTypeToken<UserLocalDataSource>,
                    UserLocalDataSource::class.java
                ),
                null
            ),
            directDIAware.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(UserRemoteDataSourceType().superType) as JVMTypeToken<UserRemoteDataSource>,
                    UserRemoteDataSource::class.java
                ),
                null
            ),
            directDIAware.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(UserSettingsMapperType().superType) as JVMTypeToken<UserSettingsMapper>,
                    UserSettingsMapper::class.java
                ),
                null
            )
        )
    }
}
