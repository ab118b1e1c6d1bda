/*
 * Subclasses Kodein's TypeReference to keep WorkOrderLocalDataSource as a full generic type, so an
 * instance lookup can key on it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.workorder.WorkOrderLocalDataSource
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x1 :
    TypeReference<WorkOrderLocalDataSource>()
