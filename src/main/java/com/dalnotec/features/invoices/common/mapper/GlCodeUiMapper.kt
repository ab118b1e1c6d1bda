/*
 * Builds a GL code label by putting a localized prefix, read once at construction, in front of the
 * code, separated by one space.
 */
package com.dalnotec.features.invoices.common.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class GlCodeUiMapper @Inject constructor(
    resourceProvider: ResourceProvider
) {
    private val glCodePrefixLabel = resourceProvider.getString(R.string.invoices__gl_code_prefix)

    fun map(glCode: String) = "$glCodePrefixLabel $glCode"
}
