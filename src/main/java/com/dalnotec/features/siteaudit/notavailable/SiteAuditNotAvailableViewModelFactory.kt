/*
 * Creates the not-available screen's view model from the injected ResourceProvider. modelClass is
 * ignored, and each create call builds a new instance and casts it to T.
 */
package com.dalnotec.features.siteaudit.notavailable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class SiteAuditNotAvailableViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SiteAuditNotAvailableViewModel(resourceProvider) as T
    }
}
