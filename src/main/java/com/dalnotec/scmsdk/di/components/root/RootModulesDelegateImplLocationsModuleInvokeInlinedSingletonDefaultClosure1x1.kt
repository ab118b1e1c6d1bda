/*
 * Subclassing TypeReference keeps the type argument LocationsRepositoryImpl readable at runtime
 * through the subclass's superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.repositories.locations.LocationsRepositoryImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedSingletonDefaultClosure1x1 : TypeReference<LocationsRepositoryImpl>()
