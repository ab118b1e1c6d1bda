/*
 * Forwards an instruction tap to the fragment's view model, reading viewModel at call time.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal class SiteAuditCheckItemDetailsFragmentWatcherClosure1x10x1(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onInstructionClicked()
    }

}
