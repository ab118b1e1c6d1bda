/*
 * Provider for a Kodein no-argument binding that constructs a new WorkOrderIssueRequestLocalMapper
 * on every call and ignores the context, because the constructor takes no arguments.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderIssueRequestLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x8 :
    (NoArgBindingDI<*>) -> WorkOrderIssueRequestLocalMapper {
    override fun invoke(context: NoArgBindingDI<*>): WorkOrderIssueRequestLocalMapper {
        return WorkOrderIssueRequestLocalMapper()
    }
}
