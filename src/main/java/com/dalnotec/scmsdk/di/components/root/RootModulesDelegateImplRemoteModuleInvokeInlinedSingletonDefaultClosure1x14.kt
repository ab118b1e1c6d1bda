/*
 * Anchors AssetsRemoteMapper as TypeReference's concrete type argument, so the type can be
 * recovered at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.asset.AssetsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x14 : TypeReference<AssetsRemoteMapper>()
