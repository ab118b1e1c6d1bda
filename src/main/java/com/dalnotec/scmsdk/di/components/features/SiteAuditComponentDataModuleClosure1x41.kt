/*
 * Builds an AuditCheckItemParamsMapper when Kodein invokes this no-argument binding. It combines a
 * SiteAuditToolsProvider with the statistic-item and issue params mappers, all three resolved from
 * the calling container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckItemParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.IssueLocalParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.StatisticItemLocalParamsMapper
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditToolsProvider
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x41 : (NoArgBindingDI<Any>) -> AuditCheckItemParamsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckItemParamsMapper {
        // Each lookup fails if its type has no binding in the container.
        val siteAuditToolsProvider = bindingDI.instance<SiteAuditToolsProvider>()
        val statisticItemLocalParamsMapper = bindingDI.instance<StatisticItemLocalParamsMapper>()
        val issueLocalParamsMapper = bindingDI.instance<IssueLocalParamsMapper>()

        // Arguments are positional and must follow the constructor's parameter order.
        return AuditCheckItemParamsMapper(
            siteAuditToolsProvider,
            statisticItemLocalParamsMapper,
            issueLocalParamsMapper
        )
    }
}
