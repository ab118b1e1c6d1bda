/*
 * Produces StatisticItemAttachmentLocalMapper for a Kodein binding; invoke has no dependencies to
 * resolve, so the provider is ignored and each call builds a new mapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemAttachmentLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x14 : (NoArgBindingDI<*>) -> StatisticItemAttachmentLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>) = StatisticItemAttachmentLocalMapper()
}
