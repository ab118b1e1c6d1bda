/*
 * Turns a no-argument action into a (String, Bundle) callback that runs it, ignoring the request
 * key and bundle.
 */
package com.dalnotec.features.siteaudit.checklist

import android.os.Bundle

internal class SiteAuditCheckListsFragmentCompanionOnOpenAuditChangedResultClosure(
    private val action: () -> Unit
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        action.invoke()
    }
}
