/*
 * Function object that Kodein invokes to obtain WorkOrderTroubleshootingFieldLocalMapper; the
 * provider argument goes unused because the mapper's constructor takes no arguments, so every call
 * yields a new instance.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderTroubleshootingFieldLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x12 : (NoArgBindingDI<*>) -> WorkOrderTroubleshootingFieldLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>) = WorkOrderTroubleshootingFieldLocalMapper()
}
