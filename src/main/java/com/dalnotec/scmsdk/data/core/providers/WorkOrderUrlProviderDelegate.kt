/*
 * Declares how data sources get work-order endpoint URLs as plain strings, with one no-argument
 * method per endpoint. Callers depend only on these methods and not on how the strings are
 * assembled.
 */
package com.dalnotec.scmsdk.data.core.providers

interface WorkOrderUrlProviderDelegate {

    fun provideWorkOrders(): String

    fun provideWorkOrdersV1(): String

    fun provideWorkOrdersV3(): String

    fun provideWorkOrdersV5(): String

    fun provideFilteredWorkOrdersV5(): String

    fun provideOData(): String

    fun provideSubscribers(): String

    fun provideWorkOrder(): String

    fun provideWorkOrderServiceRequestInfo(): String

    fun provideWeatherTypes(): String

    fun provideTrades(): String

    fun providePriorities(): String

    fun provideValidationStatusesForMultipleWorkOrders(): String

    fun provideCurrencies(): String

    fun provideFeedback(): String

    fun provideBulkLocationsV5(): String

    fun provideBudgetInsights(): String
}
