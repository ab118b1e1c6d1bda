/*
 * Type token for StoreLocationsLocalDataSource itself, not its Impl class, held as the
 * TypeReference superclass argument for runtime lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.StoreLocationsLocalDataSource

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedBindDefaultClosure1x6 :
        TypeReference<StoreLocationsLocalDataSource>()
