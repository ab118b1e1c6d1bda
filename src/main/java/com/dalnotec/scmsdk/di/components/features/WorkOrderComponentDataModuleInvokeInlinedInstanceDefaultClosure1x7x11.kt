/*
 * Subclasses Kodein's TypeReference to keep WorkOrderActivityMapper as a full generic type, so an
 * instance lookup can key on it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderActivityMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x11 :
    TypeReference<WorkOrderActivityMapper>()
