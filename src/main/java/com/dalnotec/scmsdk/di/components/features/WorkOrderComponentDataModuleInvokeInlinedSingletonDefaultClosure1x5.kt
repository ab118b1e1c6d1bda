/*
 * Captures WorkOrderRepositoryImpl, the type WorkOrderComponentDataModuleClosure1x7 builds, as a
 * TypeReference argument readable through superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.workorder.WorkOrderRepositoryImpl
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedSingletonDefaultClosure1x5 : TypeReference<WorkOrderRepositoryImpl>() {
}
