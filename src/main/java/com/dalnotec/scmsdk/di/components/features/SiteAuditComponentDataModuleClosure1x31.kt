/*
 * Creates a StatisticItemRemoteMapper with no arguments; closure 1x28 asks the container for this
 * type when building the remote data source.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x31 : (NoArgBindingDI<Any>) -> StatisticItemRemoteMapper {
    override fun invoke(p1: NoArgBindingDI<Any>): StatisticItemRemoteMapper = StatisticItemRemoteMapper()
}
