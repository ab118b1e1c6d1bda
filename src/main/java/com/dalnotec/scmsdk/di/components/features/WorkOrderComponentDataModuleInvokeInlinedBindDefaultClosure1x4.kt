/*
 * Subclassing TypeReference with WorkOrderAssetMapper records that type in the class's generic
 * superclass, which superType reads back.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderAssetMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedBindDefaultClosure1x4 : TypeReference<WorkOrderAssetMapper>() {
}
