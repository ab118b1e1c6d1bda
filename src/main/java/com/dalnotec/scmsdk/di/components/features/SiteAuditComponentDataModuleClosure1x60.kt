/*
 * Binding function for SearchHistoryItemMapper: each invocation returns a newly created mapper,
 * independent of anything else in the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.SearchHistoryItemMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x60 :
    (NoArgBindingDI<Any>) -> SearchHistoryItemMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): SearchHistoryItemMapper =
        SearchHistoryItemMapper()
}
