/*
 * Carries CategoriesLocalDataSourceImpl as its generic supertype so Kodein can derive a runtime
 * type token for that class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.categories.CategoriesLocalDataSourceImpl

import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x9 : TypeReference<CategoriesLocalDataSourceImpl>()
