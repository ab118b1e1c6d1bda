/*
 * Subclassing TypeReference keeps the type argument DistrictsRemoteMapper readable at runtime
 * through the subclass's superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.locations.DistrictsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedProviderClosure1x2 : TypeReference<DistrictsRemoteMapper>()
