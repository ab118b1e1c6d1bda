/*
 * Kodein-facing singleton factory for StatisticItemQuantityLocalMapper; invoke takes nothing from
 * the provider and returns a newly constructed mapper on every call, with no shared state.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemQuantityLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x15 : (NoArgBindingDI<*>) -> StatisticItemQuantityLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>): StatisticItemQuantityLocalMapper = StatisticItemQuantityLocalMapper()
}
