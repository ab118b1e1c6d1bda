/*
 * Suspending block that hides the view model's loader and then logs the given throwable's message.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.tools.AppLogger
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditTemplatesViewModelCreateAuditAndTemplateClosure3x1(
    private val viewModel: SiteAuditTemplatesViewModel,
    private val throwable: Throwable?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hideLoader()
        // A null throwable skips logging; a null message is logged as the text "null" because of
        // toString.
        throwable?.let { AppLogger.error(it.message.toString()) }
    }
}
