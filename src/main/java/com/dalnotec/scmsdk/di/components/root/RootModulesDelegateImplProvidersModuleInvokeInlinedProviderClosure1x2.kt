@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.providers.ProvidersRemoteDataSourceImpl

import org.kodein.type.TypeReference

/**
 * Type reference for ProvidersRemoteDataSourceImpl, the concrete type the provider builds for the
 * interface binding.
 */
class RootModulesDelegateImplProvidersModuleInvokeInlinedProviderClosure1x2 : TypeReference<ProvidersRemoteDataSourceImpl>()
