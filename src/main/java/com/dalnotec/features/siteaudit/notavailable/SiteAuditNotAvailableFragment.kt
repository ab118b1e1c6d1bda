/*
 * Shows a screen saying the site audit is unavailable, with a back button and a learn-more action
 * that opens a web page. A learn-more click goes to the view model, which sends back an open-URL
 * event. The fragment collects that event and opens the page from its activity, showing a
 * dismissable dialog if no app can open it. Injection in onCreate must come before anything reads
 * the view model, because the view model's factory comes from an injected field.
 */
package com.dalnotec.features.siteaudit.notavailable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.databinding.FragmentSiteAuditNotAvailableBinding
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.openWebPage
import javax.inject.Inject

class SiteAuditNotAvailableFragment :
    Fragment(R.layout.fragment_site_audit_not_available) {

    @Inject
    lateinit var factory: SiteAuditNotAvailableViewModelFactory

    @Inject
    lateinit var flowCoordinator: SiteAuditFlowCoordinator

    private val binding by viewBinding<FragmentSiteAuditNotAvailableBinding>(CreateMethod.BIND)
    /**
     * The view model is created lazily on first access through the injected factory, which first
     * happens in onViewCreated, after injection has set the field.
     */
    private val viewModel by viewModels<SiteAuditNotAvailableViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view model is first used: reading the lateinit factory before
        // injection throws UninitializedPropertyAccessException.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            setNavigationOnClickListener { flowCoordinator.back() }
            setScanActionVisible(false)
            setSearchActionVisible(false)
        }

        with(binding) {
            learnMoreAction.setOnClickListener { viewModel.onLearnMoreClicked() }
        }

        // Collection uses the view's lifecycle owner rather than the fragment, so it follows the
        // view that the handler works with.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SiteAuditNotAvailableViewModel.Event.OpenUrlInExternalBrowser -> {
                    requireActivity().openWebPage(event.url) {
                        // No app could open the page: tell the user
                        MaterialAlertDialogBuilder(requireContext(), 0)
                            .setTitle(null)
                            .setMessage(getString(com.dalnotec.localization.R.string.site_audit__onboarding_url_failure))
                            .setIcon(null)
                            .setCancelable(true)
                            .setIcon(0)
                            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .create()
                            .show()
                    }
                }
            }
        }
    }
}
