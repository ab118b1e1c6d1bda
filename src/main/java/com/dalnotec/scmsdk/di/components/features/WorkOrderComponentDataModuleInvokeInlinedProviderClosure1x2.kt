/*
 * Another empty TypeReference for WorkOrderBudgetMapper, matching BindDefaultClosure1x6; its
 * superType carries the full mapper type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderBudgetMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedProviderClosure1x2 : TypeReference<WorkOrderBudgetMapper>() {
}
