/*
 * Supplies WorkOrderAttachmentLocalMapper to a Kodein binding; the singleton's invoke needs
 * nothing from the provider and builds a fresh mapper per call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderAttachmentLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x10 : (NoArgBindingDI<*>) -> WorkOrderAttachmentLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>) = WorkOrderAttachmentLocalMapper()
}
