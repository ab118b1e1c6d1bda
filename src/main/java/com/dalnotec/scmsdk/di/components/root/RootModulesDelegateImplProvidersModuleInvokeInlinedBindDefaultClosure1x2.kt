@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.providers.ProvidersRemoteDataSource

import org.kodein.type.TypeReference

/**
 * Type reference for the ProvidersRemoteDataSource interface, the type callers resolve from the
 * container.
 */
class RootModulesDelegateImplProvidersModuleInvokeInlinedBindDefaultClosure1x2 : TypeReference<ProvidersRemoteDataSource>()
