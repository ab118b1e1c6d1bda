/*
 * Kodein provider that assembles a StatisticItemComponentsMapper from three mappers fetched from
 * the container: comment, quantity and work order. Each lookup is driven by the declared type of
 * its local variable, so those annotations pick the binding.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemCommentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemComponentsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemQuantityMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemWorkOrderMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x65 : (NoArgBindingDI<Any>) -> StatisticItemComponentsMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): StatisticItemComponentsMapper {
        // The `as` cast throws ClassCastException if the binding is not DirectDIAware.
        val directDI = (binding as DirectDIAware).directDI
        // Resolves the instance built by SiteAuditComponentDataModuleClosure1x63.
        val commentMapper: StatisticItemCommentMapper = directDI.instance()
        // Resolves the instance built by SiteAuditComponentDataModuleClosure1x64.
        val quantityMapper: StatisticItemQuantityMapper = directDI.instance()
        val workOrderMapper: StatisticItemWorkOrderMapper = directDI.instance()
        // The constructor takes work order, comment, quantity in that order, unlike the lookup
        // order above, so a swap here silently pairs parameters wrongly only if types match.
        return StatisticItemComponentsMapper(
            workOrderMapper,
            commentMapper,
            quantityMapper
        )
    }
}
