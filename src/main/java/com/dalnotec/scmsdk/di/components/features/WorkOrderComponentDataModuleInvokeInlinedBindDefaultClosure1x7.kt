/*
 * Captures the domain type WorkOrderRepository, rather than WorkOrderRepositoryImpl, as
 * TypeReference's type argument, readable through superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.workorder.WorkOrderRepository
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedBindDefaultClosure1x7 : TypeReference<WorkOrderRepository>() {
}
