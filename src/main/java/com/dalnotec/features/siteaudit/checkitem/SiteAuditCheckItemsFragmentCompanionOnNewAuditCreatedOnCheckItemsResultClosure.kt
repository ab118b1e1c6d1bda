/*
 * Handles a (String, Bundle) result callback by reading a CreatedAuditResult from the bundle and
 * handing it to the stored action.
 */
package com.dalnotec.features.siteaudit.checkitem

import android.os.Bundle
import com.dalnotec.features.siteaudit.checkitem.model.CreatedAuditResult
import com.dalnotec.platformtoolskit.extensions.getParcelableArg

internal class SiteAuditCheckItemsFragmentCompanionOnNewAuditCreatedOnCheckItemsResultClosure(
    private val action: (CreatedAuditResult) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(result: String, bundle: Bundle) {

        // The first argument is not read; only the value under this fixed key matters, and if
        // getParcelableArg yields null the call returns without invoking action.
        val arg = bundle.getParcelableArg(
            "SiteAuditCheckItemsFragment.UPDATE_RESULT_KEY",
            CreatedAuditResult::class.java
        ) ?: return

        action.invoke(arg)
    }
}
