/*
 * Captures LocationsRemoteMapper as the generic argument of a TypeReference subclass, giving the
 * container a reusable runtime type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.locations.LocationsRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedBindDefaultClosure1x1 :
        TypeReference<LocationsRemoteMapper>()
