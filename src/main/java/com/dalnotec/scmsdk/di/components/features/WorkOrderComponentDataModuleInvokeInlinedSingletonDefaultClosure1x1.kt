/*
 * Fixes WorkOrdersParamsMapper as TypeReference's argument, the same type BindDefaultClosure1x1
 * captures, for retrieval through superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrdersParamsMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedSingletonDefaultClosure1x1 : TypeReference<WorkOrdersParamsMapper>() {
}
