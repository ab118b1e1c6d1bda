/*
 * Subclassing TypeReference keeps AssetProviderDelegate as the supertype, so superType yields a
 * full type token for resolving it from DI.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.AssetProviderDelegate

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x15x1 : TypeReference<AssetProviderDelegate>()
