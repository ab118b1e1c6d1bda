/*
 * Builds a StatisticItemShortMapper for a Kodein no-argument binding directly, without resolving
 * anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.StatisticItemShortMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x40 : (NoArgBindingDI<Any>) -> StatisticItemShortMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): StatisticItemShortMapper {

        return StatisticItemShortMapper()
    }
}
