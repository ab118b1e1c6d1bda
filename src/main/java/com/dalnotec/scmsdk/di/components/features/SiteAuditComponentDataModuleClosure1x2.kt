/*
 * Supplies an AuditCheckItemLocalMapper to the dependency container: each call pulls a
 * StatisticItemShortLocalMapper from the container and hands it to a fresh mapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.StatisticItemShortLocalMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x2 : (NoArgBindingDI<*>) -> AuditCheckItemLocalMapper {

    override fun invoke(provider: NoArgBindingDI<*>): AuditCheckItemLocalMapper {
        // The cast throws ClassCastException if the provider is not DirectDIAware.
        val directDI = (provider as DirectDIAware).directDI
        val statisticItemShortLocalMapper: StatisticItemShortLocalMapper = directDI.instance()
        return AuditCheckItemLocalMapper(statisticItemShortLocalMapper)
    }
}
