/*
 * Kodein provider for StatisticItemQuantityMapper; the mapper needs no dependencies, so the
 * binding goes unused and each call returns a new instance.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemQuantityMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x64 : (NoArgBindingDI<Any>) -> StatisticItemQuantityMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): StatisticItemQuantityMapper {
        return StatisticItemQuantityMapper()
    }
}
