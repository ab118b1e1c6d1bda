/*
 * Captures CategoriesLocalDataSource as a TypeReference type argument, so Kodein reads the exact
 * type from the superclass signature instead of an erased one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x10 : TypeReference<CategoriesLocalDataSource>()
