package com.dalnotec.features.siteaudit.checkitem

import androidx.fragment.app.Fragment

/**
 * fragment that we want to use as owner
 * @param thisViewModels - the fragment to which the viewModel will be attached
 * */
class SiteAuditCheckItemsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {

    /**
     * Makes the fragment itself the default view model store owner.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
