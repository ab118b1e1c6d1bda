/*
 * Captures TradeRemoteMapper as the generic super type of a TypeReference, so a type token can
 * still name it after erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.TradeRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplCommonModuleInvokeInlinedProviderClosure1x9 : TypeReference<TradeRemoteMapper>()
