/*
 * Pins FeaturesLocalMapper as the generic argument of TypeReference, which Kodein reads back from
 * this class at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.FeaturesLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x3 : TypeReference<FeaturesLocalMapper>()
