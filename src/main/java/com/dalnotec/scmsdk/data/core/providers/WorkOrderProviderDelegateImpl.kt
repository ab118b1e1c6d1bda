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
 * Builds every work-order endpoint URL from the base URLs held in UrlSettings. No URL is cached,
 * so each call reads the current base URL again and picks up any change to the settings.
 */
internal class WorkOrderProviderDelegateImpl(
	private val urlSettings: UrlSettings,
) : WorkOrderUrlProviderDelegate {

    /**
     * Every method except provideBudgetInsights uses scAuthorizedUrl as its base.
     */
    override fun provideWorkOrders(): String {
        return workOrders(urlSettings.scAuthorizedUrl)
    }

    override fun provideWorkOrdersV1(): String {
        return workOrdersV1(urlSettings.scAuthorizedUrl)
    }

    override fun provideWorkOrdersV3(): String {
        return workOrdersV3(urlSettings.scAuthorizedUrl)
    }

    override fun provideWorkOrdersV5(): String {
        return workOrdersV5(urlSettings.scAuthorizedUrl)
    }

    override fun provideFilteredWorkOrdersV5(): String {
        return filteredWorkOrderV5(urlSettings.scAuthorizedUrl)
    }

    override fun provideOData(): String {
        return oData(urlSettings.scAuthorizedUrl)
    }

    override fun provideSubscribers(): String {
        return subscribers(urlSettings.scAuthorizedUrl)
    }

    /**
     * This returns the workOrderAttachments endpoint, not a plain work-order path. Callers rely on
     * that mapping, so check them before changing it.
     */
    override fun provideWorkOrder(): String {
        return workOrderAttachments(urlSettings.scAuthorizedUrl)
    }

    override fun provideWorkOrderServiceRequestInfo(): String {
        return workOrderServiceRequestInfo(urlSettings.scAuthorizedUrl)
    }

    override fun provideWeatherTypes(): String {
        return weatherTypes(urlSettings.scAuthorizedUrl)
    }

    override fun provideTrades(): String {
        return trades(urlSettings.scAuthorizedUrl)
    }

    override fun providePriorities(): String {
        return priorities(urlSettings.scAuthorizedUrl)
    }

    override fun provideValidationStatusesForMultipleWorkOrders(): String {
        return validationStatusesForMultipleWorkOrders(urlSettings.scAuthorizedUrl)
    }

    override fun provideCurrencies(): String {
        return currencies(urlSettings.scAuthorizedUrl)
    }

    override fun provideFeedback(): String {
        return feedback(urlSettings.scAuthorizedUrl)
    }

    override fun provideBulkLocationsV5(): String {
        return bulkLocationsV5(urlSettings.scAuthorizedUrl)
    }

    /**
     * This is the only endpoint built on budgetInsideUrl instead of scAuthorizedUrl. If its base
     * is moved, it will drift apart from the other work-order endpoints.
     */
    override fun provideBudgetInsights(): String {
        return budgetInsights(urlSettings.budgetInsideUrl)
    }
}
