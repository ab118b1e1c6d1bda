/*
 * Subclasses Kodein's TypeReference with WorkOrderRemoteMapper, preserving that type argument at
 * runtime for resolution through the container.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderRemoteMapper

import org.kodein.type.TypeReference

class WorkOrderRemoteMapperTypeRef : TypeReference<WorkOrderRemoteMapper>()
