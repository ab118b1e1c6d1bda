/*
 * A second, separate type token for CategoryLocalMapper; like the others, it exists only to carry
 * the type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.CategoryLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedProviderClosure1x1 : TypeReference<CategoryLocalMapper>()
