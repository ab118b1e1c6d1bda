/*
 * Shows one statistic item's details in a bottom sheet: a single history row above the item's
 * value rows, both in one list, driven by a view model built from the fragment's arguments.
 * onCreate injects the dependencies, and the view model factory lambda reads them on first access,
 * so that access must come after injection. onViewCreated attaches the list, renders view state
 * through the watcher, and collects one-off events that navigate, open image attachments, play
 * video or show an error dialog. Arguments are set in newInstance, and the view model reads them
 * with requireArguments.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.databinding.FragmentSiteAuditStatisticItemDetailsBinding
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.features.siteaudit.statisticitems.adapter.StatistItemsHistoryAdapter
import com.dalnotec.features.siteaudit.statisticitems.adapter.StatisticItemValueAdapter
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.scsdk.tools.AttachmentHelper
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.extensions.showErrorDialog
import com.dalnotec.uikit.extensions.viewLifecycleAware

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

/**
 * Also implements ImageViewerDependencies, so ImageViewerFragment instances can be injected
 * through this fragment's inject override.
 */
class SiteAuditStatisticItemDetailsFragment : BottomSheetDialogFragment(com.dalnotec.R.layout.fragment_site_audit_statistic_item_details),
    ProgressDelegate by ProgressDelegateImpl(), ImageViewerDependencies {

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to the
     * constructor instead of inflating a second one.
     */
    private val binding by viewBinding<FragmentSiteAuditStatisticItemDetailsBinding>(CreateMethod.BIND)

    @Inject lateinit var attachmentHelper: AttachmentHelper
    @Inject lateinit var flowCoordinator: SiteAuditFlowCoordinator
    @Inject lateinit var viewModelFactory: SiteAuditStatisticItemDetailsViewModelFactory.Factory
    /**
     * The factory runs on first access, which happens in onViewCreated, after onCreate has filled
     * viewModelFactory. A missing check item id becomes an empty string through orEmpty.
     */
    internal val viewModel: SiteAuditStatisticItemDetailsViewModel by viewModels {
        viewModelFactory.create(
            getRequiredParcelableArg(ARGS_STATISTIC_ITEM, StatisticItemUi::class.java),
            requireArguments().getString(ARGS_CHECK_ITEM_ID).orEmpty()
        )
    }

    /**
     * Placed first in the ConcatAdapter; the watcher only ever submits a one-element list to it.
     */
    private val statistItemsHistoryAdapter: StatistItemsHistoryAdapter by viewLifecycleAware {
        SiteAuditStatisticItemDetailsFragmentStatistItemsHistoryAdapterClosure2()
    }
    /**
     * Holds the value rows. The watcher submits each values list it receives. Three of the four
     * callbacks are built with this fragment.
     */
    private val statisticItemValueAdapter: StatisticItemValueAdapter by viewLifecycleAware {
        StatisticItemValueAdapter(
            SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x1(this),
            SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x2,
            SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x3(this),
            SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x4(this),
        )
    }

    /**
     * Built in a property initializer, so the lifecycle observer is registered during
     * construction, before any lifecycle event reaches the fragment.
     */
    private val watcher: ViewStateWatcher<SiteAuditStatisticItemDetailsViewModel.ViewState> = run {
        // The lifecycle observer receives the watcher once it has been built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        // The observer is created before build() returns, so it can only reach the watcher through
        // watcherRef, which is set in the also block below.
        lifecycle.addObserver(SiteAuditStatisticItemDetailsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<SiteAuditStatisticItemDetailsViewModel.ViewState>().apply {
            SiteAuditStatisticItemDetailsFragmentWatcherClosure1x1 { loading: Boolean ->
                if (loading) {
                    startProgress(getString(com.dalnotec.localization.R.string.Loading))
                } else {
                    stopProgress()
                }
            }
            SiteAuditStatisticItemDetailsFragmentWatcherClosure1x3 { values: List<StatisticItemValueUi> ->
                statisticItemValueAdapter.submitList(values)
            }
            SiteAuditStatisticItemDetailsFragmentWatcherClosure1x5 { item: StatisticItemUi ->
                statistItemsHistoryAdapter.submitList(listOf(item))
            }
        }.build().also { watcherRef.set(it) }
    }

    init {
        // Runs at construction, before onCreate or any other lifecycle callback.
        useBlurBackgroundDelegate()
    }

    override fun getTheme(): Int = com.dalnotec.commonfeatures.R.style.Scfeatures_BottomSheetDialog

    /**
     * Image viewer fragments are injected from the same FeatureSiteAuditComponent that injects
     * this fragment.
     */
    override fun inject(fragment: ImageViewerFragment) {
        FeatureSiteAuditComponent.get().inject(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the first viewModel access. Otherwise the lateinit
        // viewModelFactory read in the factory lambda would throw.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter order sets row order: the history row comes first, then every value row.
        binding.rvDetails.adapter = ConcatAdapter(statistItemsHistoryAdapter, statisticItemValueAdapter)

        // Rendering and event collection are tied to viewLifecycleOwner, so they stop when the
        // view is destroyed while the fragment may live on.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SiteAuditStatisticItemDetailsViewModel.Event.OpenWorkOrderDetailsScreen -> {
                    flowCoordinator.goToWorkOrderDetailsScreen(event.params)
                }

                is SiteAuditStatisticItemDetailsViewModel.Event.ShowImageAttachmentViewerScreen -> {
                    // This fragment is passed as the parent, together with the full attachment
                    // list and the chosen one.
                    attachmentHelper.openFile(
                        parentFragment = this@SiteAuditStatisticItemDetailsFragment,
                        attach = event.currentAttachment,
                        attachmentList = event.attachmentList,
                    )
                }

                is SiteAuditStatisticItemDetailsViewModel.Event.ShowVideoAttachmentViewerScreen -> {
                    // Shown through childFragmentManager, so the player belongs to this bottom
                    // sheet rather than the activity.
                    VideoPlayerFragment.show(childFragmentManager, event.uri)
                }

                is SiteAuditStatisticItemDetailsViewModel.Event.ShowErrorDialog -> {
                    // The title is the localized ERROR string. The message comes from the event
                    // unchanged.
                    requireContext().showErrorDialog(
                        title = getString(com.dalnotec.localization.R.string.ERROR),
                        message = event.message
                    )
                }
            }
        }
    }

    companion object {

        private const val ARGS_STATISTIC_ITEM = "ARGS_STATISTIC_ITEM"
        private const val ARGS_CHECK_ITEM_ID = "ARGS_CHECK_ITEM_ID"

        /**
         * Stores both values under the private keys that the viewModel factory lambda reads back.
         */
        fun newInstance(statisticItemUi: StatisticItemUi, checkItemId: String): SiteAuditStatisticItemDetailsFragment {
            return SiteAuditStatisticItemDetailsFragment().apply {
                arguments = bundleOf(
                    ARGS_STATISTIC_ITEM to statisticItemUi,
                    ARGS_CHECK_ITEM_ID to checkItemId,
                )
            }
        }
    }
}
