/*
 * Keeps WorkOrderAssetMapper as TypeReference's type argument, so superType can hand the unerased
 * type to typeToken.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderAssetMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedSingletonDefaultClosure1x4 : TypeReference<WorkOrderAssetMapper>() {
}
