/*
 * An empty TypeReference subclass naming FeaturesLocalMapper; declaring it as a class is what
 * keeps the type argument from being erased.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.FeaturesLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x3 : TypeReference<FeaturesLocalMapper>()
