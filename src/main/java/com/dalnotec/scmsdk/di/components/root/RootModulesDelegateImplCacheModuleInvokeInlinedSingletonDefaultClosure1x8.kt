/*
 * A type token for the concrete SubscribersLocalDataSourceImpl, which Kodein reads from this
 * class's generic superclass at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.createworkorder.SubscribersLocalDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x8 : TypeReference<SubscribersLocalDataSourceImpl>()
