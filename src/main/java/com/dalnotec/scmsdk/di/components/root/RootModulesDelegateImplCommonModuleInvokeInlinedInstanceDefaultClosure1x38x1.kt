/*
 * Kodein TypeReference whose generic supertype records TradeLocalMapper, letting that type be
 * identified at runtime for container lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.TradeLocalMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplCommonModuleInvokeInlinedInstanceDefaultClosure1x38x1 : TypeReference<TradeLocalMapper>()
