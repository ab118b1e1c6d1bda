/*
 * Kodein TypeReference fixed to WorkOrderNotesRemoteMapper, whose superclass type argument lets
 * the container identify the type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.notes.WorkOrderNotesRemoteMapper

import org.kodein.type.TypeReference

class WorkOrderNotesRemoteMapperTypeRef : TypeReference<WorkOrderNotesRemoteMapper>()
