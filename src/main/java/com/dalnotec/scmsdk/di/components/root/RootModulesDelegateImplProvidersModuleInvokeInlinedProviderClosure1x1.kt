@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.provider.ProviderRemoteMapper

import org.kodein.type.TypeReference

/**
 * Type reference for ProviderRemoteMapper as the created type of its provider binding.
 */
class RootModulesDelegateImplProvidersModuleInvokeInlinedProviderClosure1x1 : TypeReference<ProviderRemoteMapper>()
