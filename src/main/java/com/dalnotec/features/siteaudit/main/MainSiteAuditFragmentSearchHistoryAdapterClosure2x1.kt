package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditFragmentSearchHistoryAdapterClosure2x1(
    private val fragment: MainSiteAuditFragment,
) : (String) -> Unit {

    /**
     * Choosing a history entry fills the search query without giving the field focus.
     */
    override fun invoke(text: String) {
        // Second parameter keeps its default, only the third is set explicitly
        fragment.binding.toolbar.updateQuery(text, isClearFocus = false)
    }

}
