/*
 * Subclasses TypeReference with AssetRemoteDataSourceImpl as its type argument, so the supertype's
 * generic parameter carries that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.asset.AssetRemoteDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x15 : TypeReference<AssetRemoteDataSourceImpl>()
