/*
 * Annotating the whole Map type keeps its Any value argument recorded without a wildcard.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x7 : TypeReference<@JvmSuppressWildcards Map<String, Any>>()
