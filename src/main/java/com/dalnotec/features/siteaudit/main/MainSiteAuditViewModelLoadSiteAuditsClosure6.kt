/*
 * State reducer that sets the last-page flag from the size of the audit list held in the shared
 * atomic reference.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import java.util.concurrent.atomic.AtomicReference

internal class MainSiteAuditViewModelLoadSiteAuditsClosure6(
    private val audits: AtomicReference<List<CompletedSiteAudit>?>
) : Function1<MainSiteAuditViewModel.ViewState, MainSiteAuditViewModel.ViewState> {

    /**
     * The reference must hold a list when this runs, or the !! throws NullPointerException; for
     * example, 37 audits gives true and exactly 50 gives false.
     */
    override fun invoke(currentState: MainSiteAuditViewModel.ViewState): MainSiteAuditViewModel.ViewState {
        // A page with fewer than 50 audits is the last one.
        return currentState.copy(
            isLastPage = audits.get()!!.size < 50
        )
    }
}
