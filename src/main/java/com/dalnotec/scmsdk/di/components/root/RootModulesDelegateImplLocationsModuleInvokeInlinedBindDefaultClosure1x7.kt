/*
 * Type token for LocationsRemoteDataSource rather than its Impl class, kept in the TypeReference
 * superclass argument for runtime lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.locations.LocationsRemoteDataSource

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedBindDefaultClosure1x7 :
        TypeReference<LocationsRemoteDataSource>()
