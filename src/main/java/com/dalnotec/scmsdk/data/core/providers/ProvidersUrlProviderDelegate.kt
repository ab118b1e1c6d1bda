/*
 * Contract for the service-provider list, by-id and by-trade endpoint URLs.
 */
package com.dalnotec.scmsdk.data.core.providers

interface ProvidersUrlProviderDelegate {
    fun provideProviders(): String
    fun provideProviderById(): String
    fun provideProviderByTrade(): String
}
