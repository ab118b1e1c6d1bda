/*
 * Suspending block that logs the given throwable's message and does nothing when the throwable is
 * null.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.tools.AppLogger
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditTemplatesViewModelOnAuditTemplateClickedClosure3x1(
    private val throwable: Throwable?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null message is logged as the text "null" because of toString.
        throwable?.let { AppLogger.error(it.message.toString()) }
    }
}
