/*
 * Supplies StatisticItemsRemoteMapper for a binding; the stateless object ignores its provider and
 * constructs a new mapper on every call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x19 :
    (NoArgBindingDI<*>) -> StatisticItemsRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<*>): StatisticItemsRemoteMapper =
        StatisticItemsRemoteMapper()

}
