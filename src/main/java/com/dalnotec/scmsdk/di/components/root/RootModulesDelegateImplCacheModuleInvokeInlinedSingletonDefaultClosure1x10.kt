/*
 * A type token for the concrete ProvidersLocalDataSourceImpl class, kept in the generic superclass
 * where Kodein can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.providers.ProvidersLocalDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x10 : TypeReference<ProvidersLocalDataSourceImpl>()
