/*
 * Records WorkOrderLocationRemoteMapper in a Kodein TypeReference's generic superclass, keeping
 * the type readable at runtime for DI lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderLocationRemoteMapper

import org.kodein.type.TypeReference

class WorkOrderLocationRemoteMapperTypeRef : TypeReference<WorkOrderLocationRemoteMapper>()
