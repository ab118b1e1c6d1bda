/*
 * Provider for a Kodein no-argument binding that returns a new WorkOrderLocalMapper on each call
 * and reads nothing from the context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x7 : (NoArgBindingDI<*>) -> WorkOrderLocalMapper {
    override fun invoke(context: NoArgBindingDI<*>): WorkOrderLocalMapper {
        return WorkOrderLocalMapper()
    }
}
