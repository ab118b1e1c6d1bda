/*
 * Fixes LocationsMapper in its TypeReference superclass, giving the container a ready type token
 * instead of one built per call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.locations.LocationsMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedBindDefaultClosure1x3 : TypeReference<LocationsMapper>()
