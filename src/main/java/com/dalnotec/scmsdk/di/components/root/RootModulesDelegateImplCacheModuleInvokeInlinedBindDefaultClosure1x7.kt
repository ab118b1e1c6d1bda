/*
 * @JvmSuppressWildcards keeps the value type recorded as plain Any, not as a wildcard, in this
 * type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x7 : TypeReference<Map<String, @JvmSuppressWildcards Any>>()
