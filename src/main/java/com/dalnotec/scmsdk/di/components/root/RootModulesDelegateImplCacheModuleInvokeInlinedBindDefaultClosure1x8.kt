/*
 * A type token naming SubscribersLocalDataSource, which Kodein reads from this class's generic
 * superclass to keep a type that erasure would otherwise lose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x8 : TypeReference<SubscribersLocalDataSource>()
