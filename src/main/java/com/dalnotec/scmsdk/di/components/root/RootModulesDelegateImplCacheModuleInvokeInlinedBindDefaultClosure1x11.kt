/*
 * A type token for ProvidersLocalDataSource; the file-level suppressions silence the visibility
 * errors so this class can extend Kodein's TypeReference directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x11 : TypeReference<ProvidersLocalDataSource>()
