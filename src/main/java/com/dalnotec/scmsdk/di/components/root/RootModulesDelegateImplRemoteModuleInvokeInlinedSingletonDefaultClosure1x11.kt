/*
 * A TypeReference capturing the concrete RefreshTokenRemoteDataSourceImpl, so a Kodein type token
 * can be built from its superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.RefreshTokenRemoteDataSourceImpl

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x11 :
    TypeReference<RefreshTokenRemoteDataSourceImpl>()
