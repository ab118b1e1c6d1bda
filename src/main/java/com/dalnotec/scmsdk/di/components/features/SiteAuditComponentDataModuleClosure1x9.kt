/*
 * Provider for a Kodein no-argument binding that constructs a new WorkOrderContactInfoLocalMapper
 * on every call and ignores the context, because the constructor takes no arguments.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderContactInfoLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x9 :
    (NoArgBindingDI<*>) -> WorkOrderContactInfoLocalMapper {
    override fun invoke(context: NoArgBindingDI<*>): WorkOrderContactInfoLocalMapper {
        return WorkOrderContactInfoLocalMapper()
    }
}
