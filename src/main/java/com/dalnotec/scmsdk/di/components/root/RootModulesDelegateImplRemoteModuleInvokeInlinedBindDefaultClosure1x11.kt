/*
 * Subclassing preserves the RefreshTokenRemoteDataSource argument at runtime, which lets the
 * Kodein type-token APIs, reached with visibility checks silenced, recover it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.RefreshTokenRemoteDataSource

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x11 : TypeReference<RefreshTokenRemoteDataSource>()
