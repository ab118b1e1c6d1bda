/*
 * Subclasses Kodein's TypeReference to keep LocationsRepository as a full generic type, so an
 * instance lookup can key on it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.locations.LocationsRepository
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x6 :
    TypeReference<LocationsRepository>()
