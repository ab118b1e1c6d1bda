/*
 * Kodein provider that builds a StatisticItemCommentMapper, taking its one constructor argument
 * from the container through the binding's DirectDI view.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemCommentMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x63 : (NoArgBindingDI<Any>) -> StatisticItemCommentMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): StatisticItemCommentMapper {
        // The `as` cast throws ClassCastException if the binding does not implement DirectDIAware.
        val directDI = (binding as DirectDIAware).directDI
        return StatisticItemCommentMapper(directDI.instance())
    }
}
