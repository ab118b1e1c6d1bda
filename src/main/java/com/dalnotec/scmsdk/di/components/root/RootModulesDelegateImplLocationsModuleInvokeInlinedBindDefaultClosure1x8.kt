/*
 * Type token for the domain LocationsRepository type, not the data-layer Impl, held in its
 * TypeReference superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.repositories.locations.LocationsRepository

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedBindDefaultClosure1x8 : TypeReference<LocationsRepository>()
