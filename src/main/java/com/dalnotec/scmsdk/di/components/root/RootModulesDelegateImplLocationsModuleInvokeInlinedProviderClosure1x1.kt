/*
 * A second runtime type token for LocationsRemoteMapper, separate from the bind-default one, fixed
 * in its TypeReference superclass argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.locations.LocationsRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedProviderClosure1x1 :
        TypeReference<LocationsRemoteMapper>()
