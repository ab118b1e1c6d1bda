/*
 * Builds the endpoint URL strings that work-order data sources call by applying endpoint extension
 * functions to base URLs held in UrlSettings. Each method reads its base URL from urlSettings on
 * every call and caches nothing, so it reflects whatever UrlSettings returns at that moment. All
 * methods build on scAuthorizedUrl except provideBudgetInsights, which builds on budgetInsideUrl.
 * No state is shared between methods, and they may be called in any order.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.budgetInsights
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.bulkLocationsV5
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.currencies
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.feedback
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.filteredWorkOrderV5
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.oData
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.priorities
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.subscribers
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.trades
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.validationStatusesForMultipleWorkOrders
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.weatherTypes
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.workOrderAttachments
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.workOrderServiceRequestInfo
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.workOrders
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.workOrdersV1
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.workOrdersV3
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.workOrdersV5
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * Implements WorkOrderUrlProviderDelegate with one base-plus-endpoint call per method, so adding
 * an endpoint means adding it to the interface and delegating to a matching extension here.
 */
internal class WorkOrderProviderDelegateImpl(
	private val urlSettings: UrlSettings,
) : WorkOrderUrlProviderDelegate {

    /**
     * The unversioned, V1, V3 and V5 methods differ only in which endpoint function they apply, so
     * each version resolves to its own path on the same authorized base.
     */
    override fun provideWorkOrders(): String {
        return urlSettings.scAuthorizedUrl.workOrders()
    }

    override fun provideWorkOrdersV1(): String {
        return urlSettings.scAuthorizedUrl.workOrdersV1()
    }

    override fun provideWorkOrdersV3(): String {
        return urlSettings.scAuthorizedUrl.workOrdersV3()
    }

    override fun provideWorkOrdersV5(): String {
        return urlSettings.scAuthorizedUrl.workOrdersV5()
    }

    override fun provideFilteredWorkOrdersV5(): String {
        return urlSettings.scAuthorizedUrl.filteredWorkOrderV5()
    }

    override fun provideOData(): String {
        return urlSettings.scAuthorizedUrl.oData()
    }

    override fun provideSubscribers(): String {
        return urlSettings.scAuthorizedUrl.subscribers()
    }

    /**
     * Delegates to workOrderAttachments, so the returned string is whatever that endpoint function
     * yields for the authorized base URL.
     */
    override fun provideWorkOrder(): String {
        return urlSettings.scAuthorizedUrl.workOrderAttachments()
    }

    override fun provideWorkOrderServiceRequestInfo(): String {
        return urlSettings.scAuthorizedUrl.workOrderServiceRequestInfo()
    }

    override fun provideWeatherTypes(): String {
        return urlSettings.scAuthorizedUrl.weatherTypes()
    }

    override fun provideTrades(): String {
        return urlSettings.scAuthorizedUrl.trades()
    }

    override fun providePriorities(): String {
        return urlSettings.scAuthorizedUrl.priorities()
    }

    override fun provideValidationStatusesForMultipleWorkOrders(): String {
        return urlSettings.scAuthorizedUrl.validationStatusesForMultipleWorkOrders()
    }

    override fun provideCurrencies(): String {
        return urlSettings.scAuthorizedUrl.currencies()
    }

    override fun provideFeedback(): String {
        return urlSettings.scAuthorizedUrl.feedback()
    }

    override fun provideBulkLocationsV5(): String {
        return urlSettings.scAuthorizedUrl.bulkLocationsV5()
    }

    /**
     * Uses budgetInsideUrl rather than scAuthorizedUrl, so changing the authorized base URL leaves
     * this endpoint unaffected.
     */
    override fun provideBudgetInsights(): String {
        return urlSettings.budgetInsideUrl.budgetInsights()
    }
}
