/*
 * Contract for supplying the categories endpoint URL as a string.
 */
package com.dalnotec.scmsdk.data.core.providers

interface CategoriesUrlProviderDelegate {
    fun provideCategories(): String
}
