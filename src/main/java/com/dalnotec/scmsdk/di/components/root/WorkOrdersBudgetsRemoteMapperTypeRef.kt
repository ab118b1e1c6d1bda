/*
 * Kodein TypeReference whose type argument is WorkOrdersBudgetsRemoteMapper, kept in the generic
 * superclass so container lookups can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrdersBudgetsRemoteMapper

import org.kodein.type.TypeReference

class WorkOrdersBudgetsRemoteMapperTypeRef : TypeReference<WorkOrdersBudgetsRemoteMapper>()
