/*
 * Subclasses Kodein's TypeReference so the WorkOrderMapper type is kept as a key when resolving an
 * instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x9 :
    TypeReference<WorkOrderMapper>()
