/*
 * Holds no view state, using Unit, and turns a learn-more click into a one-off event carrying the
 * page URL, which the screen then opens in an external browser.
 */
package com.dalnotec.features.siteaudit.notavailable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.platformtoolskit.providers.ResourceProvider

class SiteAuditNotAvailableViewModel(
    private val resourceProvider: ResourceProvider,
) : ViewModel(), ViewStateDelegate<Unit, SiteAuditNotAvailableViewModel.Event> by ViewStateDelegateImpl(Unit) {

    sealed interface Event {
        data class OpenUrlInExternalBrowser(val url: String) : Event
    }

    fun onLearnMoreClicked() {
        // The URL is read from a string resource each time the action is clicked.
        val url = resourceProvider.getString(com.dalnotec.localization.R.string.site_audit__onboarding_url)
        sendEvent(viewModelScope, Event.OpenUrlInExternalBrowser(url))
    }
}
