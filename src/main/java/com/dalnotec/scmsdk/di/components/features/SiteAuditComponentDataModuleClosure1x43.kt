/*
 * Builds a StatisticItemLocalParamsMapper for a Kodein no-argument binding directly, without
 * resolving anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.StatisticItemLocalParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x43 : (NoArgBindingDI<Any>) -> StatisticItemLocalParamsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): StatisticItemLocalParamsMapper {

        return StatisticItemLocalParamsMapper()
    }
}
