/*
 * Subclasses Kodein's TypeReference to keep WorkOrderRemoteDataSource as a full generic type, so
 * an instance lookup can key on it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedInstanceDefaultClosure1x7x2 :
    TypeReference<WorkOrderRemoteDataSource>()
