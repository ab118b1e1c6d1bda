/*
 * Contract for supplying the asset and filtered-asset endpoint URL strings.
 */
package com.dalnotec.scmsdk.data.core.providers

interface AssetProviderDelegate {
    fun provideAssets(): String
    fun provideFilteredAssets(): String
}
