/*
 * Subclassing TypeReference keeps the type argument LocationsRemoteDataSourceImpl readable at
 * runtime through the subclass's superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.locations.LocationsRemoteDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedProviderClosure1x7 : TypeReference<LocationsRemoteDataSourceImpl>()
