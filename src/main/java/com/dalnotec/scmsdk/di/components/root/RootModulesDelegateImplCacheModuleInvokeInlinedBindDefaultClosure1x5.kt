/*
 * A type token for AccountLocalMapper: Kodein inspects the generic superclass of this empty class
 * to learn the full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.AccountLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x5 : TypeReference<AccountLocalMapper>()
