/*
 * Creates a StatisticItemShortLocalMapper for the container without reading anything from the
 * binding context, returning a fresh instance on every invoke call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.StatisticItemShortLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x3 : (NoArgBindingDI<Any>) -> StatisticItemShortLocalMapper {
    override fun invoke(p1: NoArgBindingDI<Any>): StatisticItemShortLocalMapper = StatisticItemShortLocalMapper()
}
