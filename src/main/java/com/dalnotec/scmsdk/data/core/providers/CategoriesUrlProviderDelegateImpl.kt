/*
 * Returns the categories endpoint by applying the categories extension to the authorized base URL,
 * which is read from UrlSettings on each call.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.categories
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

internal class CategoriesUrlProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : CategoriesUrlProviderDelegate {

    override fun provideCategories(): String {
        return urlSettings.scAuthorizedUrl.categories()
    }
}
