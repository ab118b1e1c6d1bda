/*
 * Captures CategoryLocalMapper in TypeReference's generic argument so Kodein resolves the exact
 * type rather than an erased class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.CategoryLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x9 : TypeReference<CategoryLocalMapper>()
