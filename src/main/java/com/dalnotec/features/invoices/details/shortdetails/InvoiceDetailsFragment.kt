/*
 * Shows one invoice's details screen: header labels, a tabbed pager of detail pages and a button
 * bar, all driven by InvoiceDetailsViewModel state. Dependencies are injected in init. The view
 * model is built from the invoice id that newInstance stores in the arguments. onViewCreated wires
 * the listeners, subscribes the watcher to view state and turns one-off events into navigation or
 * progress changes. Progress calls go to a ProgressDelegateImpl. The tabs watcher and
 * onDestroyView share the stored TabLayoutMediator, and each detaches any earlier one.
 */
package com.dalnotec.features.invoices.details.shortdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentInvoceDetailsBinding
import com.dalnotec.databinding.ViewInvoiceDetailsTabBinding
import com.dalnotec.extensions.showWarningIcon
import com.dalnotec.features.invoices.details.charges.adapter.ChargesAdapter
import com.dalnotec.features.invoices.details.shortdetails.adapter.InvoiceDetailsAdapter
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.scsdk.domain.models.category.CategoryTypes
import com.dalnotec.scsdk.domain.models.trade.TradeTypes
import com.dalnotec.scsdk.tools.AttachmentHelper
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR

/**
 * Implements ImageViewerDependencies so an opened ImageViewerFragment can be injected through this
 * fragment, and ProgressDelegate so progress calls are forwarded to progressDelegate.
 */
class InvoiceDetailsFragment :
    Fragment(R.layout.fragment_invoce_details),
    ImageViewerDependencies,
    ProgressDelegate {

    @Inject
    lateinit var appFlowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var attachmentHelper: AttachmentHelper

    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    @Inject
    lateinit var factory: InvoiceDetailsViewModelFactory.Factory

    /**
     * CreateMethod.BIND binds to the view the Fragment constructor already inflated from
     * fragment_invoce_details, so the binding is usable only while that view exists.
     */
    private val binding by viewBinding<FragmentInvoceDetailsBinding>(CreateMethod.BIND)
    private val progressDelegate = ProgressDelegateImpl()

    /**
     * requireArguments throws when no arguments were set, so the fragment must be made through
     * newInstance or given an equivalent bundle. If the key is missing, Bundle.getInt yields 0.
     */
    private val viewModel by viewModels<InvoiceDetailsViewModel> {
        factory.create(
            invoiceId = requireArguments().getInt(ARG_INVOICE_ID)
        )
    }

    /**
     * Keeps the currently attached mediator so a later tab list, or onDestroyView, can detach it
     * first.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * The same ChargesAdapter instance is handed to InvoiceDetailsAdapter and is also fed directly
     * by the charges watcher below.
     */
    private val chargesAdapter by lazy { ChargesAdapter(viewModel) }
    private val adapter by lazy {
        InvoiceDetailsAdapter(
            chargesAdapter,
            InvoiceDetailsFragmentAdapterClosure2x1(viewModel),
            InvoiceDetailsFragmentAdapterClosure2x2(viewModel),
            InvoiceDetailsFragmentAdapterClosure2x3(viewModel)
        )
    }

    /**
     * Each invoke pairs a ViewState selector with a callback. The watcher is only used after
     * render is called in onViewCreated, so its callbacks can touch binding.
     */
    private val watcher = viewStateWatcher<InvoiceDetailsViewModel.ViewState> {

        // A true flag starts progress with no message, and a false flag stops it.
        invoke(InvoiceDetailsFragmentWatcherClosure1x1) { show ->
            if (show) {
                startProgress(null)
            } else {
                stopProgress()
            }
        }

        // Null details leave the labels unchanged, so earlier text stays on screen.
        invoke(InvoiceDetailsFragmentWatcherClosure1x3) { details ->
            if (details != null) {
                binding.run {
                    currencyLabel.text = details.currencyCode
                    amountLabel.text = details.amount
                    addressLabel.text = details.location
                    providerLabel.text = details.providerName
                    // Blank translations are dropped before joining. For example, a translated
                    // trade "Plumbing" and an empty category give "Plumbing", and two non-empty
                    // values give "Plumbing, Repair".
                    tradeCategoryLabel.text = listOf(
                        TradeTypes.getTranslationByName(details.tradeName, requireContext()),
                        CategoryTypes.getTranslationByName(details.categoryName, requireContext())
                    ).filter { it.isNotEmpty() }
                        .joinToString(separator = ", ")
                    glCodeLabel.text = details.labelGlCode
                    statusLabel.setStatus(details.status)
                    invoiceId.text = details.invoiceNumber
                    toolbar.title = details.invoiceNumber
                    divider.isVisible = true
                }
            }
        }

        invoke(InvoiceDetailsFragmentWatcherClosure1x5) { data ->
            adapter.submitList(data)
        }

        invoke(InvoiceDetailsFragmentWatcherClosure1x7) { charges ->
            chargesAdapter.submitList(charges)
        }

        invoke(InvoiceDetailsFragmentWatcherClosure1x9) { tabs ->
            binding.run {
                // An empty tab list only hides the tab layout. Any earlier mediator stays attached
                // until a non-empty list or onDestroyView arrives.
                val isTabLayoutVisible = tabs.isNotEmpty()
                invoiceTab.isVisible = isTabLayoutVisible
                if (isTabLayoutVisible) {
                    // A new mediator is attached each time a non-empty tab list arrives; an
                    // earlier mediator stored in tabMediator is detached before it is replaced.
                    tabMediator?.detach()
                    // For each position, inflates a fresh custom tab view with no parent and fills
                    // it from the tabs list captured by this emission, so positions index that
                    // list.
                    TabLayoutMediator(invoiceTab, invoicePager) { tab, position ->
                        val tabName = ViewInvoiceDetailsTabBinding.inflate(
                            LayoutInflater.from(requireContext()),
                            null,
                            false
                        )
                        // The custom view carries nameLabel, which the selection listener set up
                        // in onViewCreated looks up to recolor.
                        tab.customView = tabName.root
                        with(tabName) {
                            nameLabel.text = tabs[position].tabName
                            nameLabel.showWarningIcon(tabs[position].showWarning)
                        }
                    }.apply {
                        attach()
                    }.also {
                        tabMediator = it
                    }
                }
            }
        }

        // The button bar is hidden for an empty list, and setupButtonBarUi runs only when there
        // are buttons to show.
        invoke(InvoiceDetailsFragmentWatcherClosure1x11) { buttonBarList ->
            binding.buttonBar.run {
                val isButtonBarVisible = buttonBarList.isNotEmpty()
                isVisible = isButtonBarVisible
                if (isButtonBarVisible) {
                    setupButtonBarUi(buttonBarList)
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            toolbar.setNavigationOnClickListener {
                flowCoordinator.back()
            }

            // Button bar clicks are routed to the view model through the closure object that wraps
            // it.
            buttonBar.clickListener = InvoiceDetailsFragmentOnViewCreatedClosure1x2(viewModel)
            glCodeLabel.setOnClickListener {
                viewModel.onGlCodeClicked()
            }

            // Creates the lazy adapter here. The data watcher later submits page lists to this
            // same instance.
            invoicePager.adapter = this@InvoiceDetailsFragment.adapter

            // A selected tab's label turns onPrimary and a deselected one turns primary.
            // Reselecting does nothing.
            invoiceTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.nameLabel)?.setTextColor(
                        requireContext().getColor(BrandbookR.color.onPrimary)
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.nameLabel)?.setTextColor(
                        requireContext().getColor(BrandbookR.color.primary)
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }


        // Rendering starts after the listeners and pager adapter are in place, scoped to
        // viewLifecycleOwner so callbacks stop with the view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Each event type maps to exactly one action: progress events go to this fragment's
        // ProgressDelegate methods, and the rest navigate through the coordinators or the
        // attachment helper.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is InvoiceDetailsViewModel.Event.ShowProgress -> startProgress(event.message)
                InvoiceDetailsViewModel.Event.HideProgress -> stopProgress()
                is InvoiceDetailsViewModel.Event.GoToAttachmentWebViewScreen -> {
                    flowCoordinator.goToAttachmentWebView(event.attachment)
                }
                is InvoiceDetailsViewModel.Event.GoInvoiceUpdateScreen -> {
                    flowCoordinator.goToInvoiceUpdateScreen(params = event.params)
                }
                is InvoiceDetailsViewModel.Event.GoToImageViewerScreen -> {
                    // This fragment is passed as the parent, and an image viewer it opens is
                    // injected through the inject override below.
                    attachmentHelper.openFile(
                        parentFragment = this@InvoiceDetailsFragment,
                        attach = event.currentAttachment,
                        attachmentList = event.attachmentList
                    )
                }
                is InvoiceDetailsViewModel.Event.GoToProposalScreen -> {
                    appFlowCoordinator.goToProposal(proposal = event.proposal)
                }
                is InvoiceDetailsViewModel.Event.GoToWorkOrder -> {
                    flowCoordinator.goToWorkOrderDetailsScreen(params = event.params)
                }
            }
        }

    }

    /**
     * Detaches the mediator before super, while the tab layout and pager still exist. Nulling it
     * stops a new view from detaching a stale one.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    /**
     * `.let {}` discards the delegate's return value so the override returns Unit; startProgress
     * below does the same.
     */
    override fun cancelProgress(scope: CoroutineScope?) =
        progressDelegate.cancelProgress(scope).let {}

    override val onCancelProgress
        get() = progressDelegate.onCancelProgress

    override fun startProgress(
        fm: FragmentManager,
        text: String?,
        canCancel: Boolean
    ) = progressDelegate.startProgress(fm, text, canCancel).let {}

    override fun stopProgress() = progressDelegate.stopProgress()

    /**
     * Injects an opened ImageViewerFragment from the invoices component.
     */
    override fun inject(fragment: ImageViewerFragment) {
        InvoicesComponent.get().inject(fragment)
    }

    /**
     * Injection runs in the constructor, so the lateinit fields are set before any lifecycle
     * callback or the view model factory reads them.
     */
    init {
        InvoicesComponent.get().inject(this)
    }

    companion object {

        private const val ARG_INVOICE_ID = "invoice_details.invoicedId"

        /**
         * Stores the invoice id under ARG_INVOICE_ID, which the viewModels factory reads back.
         */
        fun newInstance(invoiceId: Int): InvoiceDetailsFragment {
            return InvoiceDetailsFragment().apply {
                arguments = bundleOf(ARG_INVOICE_ID to invoiceId)
            }
        }
    }

}
