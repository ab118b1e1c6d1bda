/*
 * Singleton factory for SearchHistoryLocalMapper in a Kodein binding; invoke reads nothing from
 * the provider and constructs a new mapper each time.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.SearchHistoryLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x13 : (NoArgBindingDI<*>) -> SearchHistoryLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>): SearchHistoryLocalMapper = SearchHistoryLocalMapper()
}
