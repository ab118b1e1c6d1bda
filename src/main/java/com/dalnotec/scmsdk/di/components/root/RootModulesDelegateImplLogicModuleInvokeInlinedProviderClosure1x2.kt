/*
 * Captures GlobalCacheProvider through the TypeReference superclass; superType then yields it for
 * building a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider

import org.kodein.type.TypeReference

class RootModulesDelegateImplLogicModuleInvokeInlinedProviderClosure1x2 : TypeReference<GlobalCacheProvider>()
