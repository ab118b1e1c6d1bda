/*
 * Bottom-sheet dialog that lets the user pick an audit filter status and hands the choice back to
 * the calling fragment as a fragment result. show() stores the current status in the arguments,
 * and the view model is built from that argument. List clicks go to the view model, and the done
 * label asks it to set the result. The view model answers with events: SetResult writes the status
 * under a fixed request key and dismisses the dialog, while Dismiss only closes it.
 */
package com.dalnotec.features.siteaudit.statusfilter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.R as CommonFeaturesR
import com.dalnotec.databinding.FragmentSiteAuditFilterByStatusBinding
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.statusfilter.adapter.FilterByStatusAdapter
import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModel
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModel.Event
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModel.ViewState
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModelFactory
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class FilterByStatusDialog : BottomSheetDialogFragment(R.layout.fragment_site_audit_filter_by_status) {

    /**
     * Filled in onCreate by the feature component, so it must be set before viewModel is first
     * read, which happens in onViewCreated.
     */
    @Inject
    lateinit var factory: FilterByStatusViewModelFactory.Factory

    private val binding: FragmentSiteAuditFilterByStatusBinding by viewBinding()

    private val viewModel: FilterByStatusViewModel by viewModels {
        // The lazy is unwrapped at once, so the status stored by show() is read when the view
        // model is first created.
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                FilterByStatusDialogViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(this, ARG_FILTER_BY_STATUS, null)
            ).value
        )
    }

    private val filterByStatusAdapter: FilterByStatusAdapter by viewLifecycleAware {
        FilterByStatusAdapter(viewModel::onStatusClicked)
    }

    private val watcher: ViewStateWatcher<ViewState>

    init {
        // The lifecycle observer is registered before the watcher exists, so it reads it through a shared reference
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(FilterByStatusDialogSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builder = ViewStateWatcher.Builder<ViewState>()
        with(builder) {
            FilterByStatusDialogWatcherClosure1x1 { filterByStatusAdapter.submitList(it) }
        }
        val builtWatcher = builder.build()
        // Once set, the observer registered above sees the built watcher; until then it reads
        // null.
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
        useBlurBackgroundDelegate()
    }

    override fun getTheme(): Int = CommonFeaturesR.style.Scfeatures_BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view exists, so factory is ready when onViewCreated first
        // touches viewModel.
        FeatureSiteAuditComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            render(viewLifecycleOwner, watcher = watcher)
            collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is Event.SetResult -> {
                        // The result is sent before dismiss(), always under REQUEST_CODE_ACTIONS
                        // with the status in ARGS_STATUS, which is where onStatusSelected looks
                        // for it.
                        setFragmentResult(REQUEST_CODE_ACTIONS, bundleOf(ARGS_STATUS to event.status))
                        dismiss()
                    }
                    Event.Dismiss -> dismiss()
                }
            }
        }

        binding.statuses.adapter = filterByStatusAdapter
        // Done does not return the status directly; the view model replies with an Event handled
        // above.
        binding.doneLabel.setOnSingleClickListener { viewModel.setResult() }
    }

    companion object {

        fun show(fragmentManager: FragmentManager, currentStatus: AuditFilterStatus) {
            // The status travels as a fragment argument, so it is kept across fragment recreation.
            FilterByStatusDialog().apply {
                arguments = bundleOf(
                    ARG_FILTER_BY_STATUS to currentStatus
                )
            }.show(fragmentManager, null)
        }

        /**
         * The key defaults to the one the dialog writes; with any other key, results from this
         * dialog never reach action.
         */
        fun Fragment.onStatusSelected(
            requestKey: String = REQUEST_CODE_ACTIONS,
            action: (AuditFilterStatus) -> Unit
        ) {
            // When getParcelableArg yields null, action is not called.
            setFragmentResultListener(requestKey) { _, bundle ->
                bundle.getParcelableArg(ARGS_STATUS, AuditFilterStatus::class.java)?.let { status ->
                    action(status)
                }
            }
        }

        private const val REQUEST_CODE_ACTIONS = "FilterByStatusDialog.requestKey"
        private const val ARGS_STATUS = "FilterByStatusFragment.RESULT_KEY"
        private const val ARG_FILTER_BY_STATUS = "FilterByStatusFragment.ARG_FILTER_BY_STATUS"
    }
}
