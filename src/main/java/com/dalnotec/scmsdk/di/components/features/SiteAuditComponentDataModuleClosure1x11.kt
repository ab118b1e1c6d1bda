/*
 * Singleton function object Kodein can call to produce WorkOrderAdditionalFieldLocalMapper; invoke
 * resolves no dependencies from the provider, so each call just constructs a new mapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderAdditionalFieldLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x11 : (NoArgBindingDI<*>) -> WorkOrderAdditionalFieldLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>) = WorkOrderAdditionalFieldLocalMapper()
}
