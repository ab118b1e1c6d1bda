/*
 * Shows a bottom sheet where the user picks a trade, a provider and a reason for reassigning a
 * work order, backed by a view model built from the fragment arguments. The watcher pushes each
 * view-state change into the selector views and buttons, while one-off events from the view model
 * open the item picker, show or hide progress, report errors, return the result or open another
 * screen. Items chosen in the picker come back as a fragment result and go to viewModel.onResult.
 * On save, the dialog posts ReassignData under its request key and dismisses; callers listen
 * through onReceiveReassignData with the same key.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentReassignBinding
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.presentation.ui.common.SCUIBaseActivity
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * ProgressDelegate is delegated to ProgressDelegateImpl, which is where the startProgress and
 * stopProgress calls in the event handler resolve.
 */
class ReassignDialog : BottomSheetDialogFragment(R.layout.fragment_reassign),
    ProgressDelegate by ProgressDelegateImpl() {

    private val binding: FragmentReassignBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set by the inject call in init, so it is ready before the viewModels factory lambda first
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ReassignViewModelFactory.Factory

    /**
     * The view model is created lazily, on first access in onViewCreated, and reads the work order
     * and edit field from the arguments at that point.
     */
    private val viewModel: ReassignViewModel by viewModels {
        val workorder = getRequiredParcelableArg(ARG_WORKORDER, WorkOrder::class.java)
        // newInstance defaults editField to an empty string, which the view model takes as neither
        // "Trade" nor "Provider"; only a bundle without the field throws here, in onViewCreated.
        val editableField = (requireArguments().getString(ARG_EDIT_FIELD)
            ?: throw IllegalArgumentException())

        viewModelFactory.create(workorder, editableField)
    }

    /**
     * Falls back to DEFAULT_REQUEST_KEY when there are no arguments or the key is absent;
     * newInstance always stores a key, so the fallback applies only to dialogs built some other
     * way.
     */
    private val requestKey: String by lazy {
        arguments?.getString(ARG_REQUEST_KEY, DEFAULT_REQUEST_KEY) ?: DEFAULT_REQUEST_KEY
    }

    override fun getTheme(): Int = com.dalnotec.commonfeatures.R.style.Scfeatures_BottomSheetDialog

    /**
     * The watcher is built at construction, but its blocks read binding only when render delivers
     * state, which is after the view exists. Each block takes one value from the view state and
     * writes it to one view.
     */
    private val watcher: ViewStateWatcher<ReassignViewModel.ViewState> =
        viewStateWatcher<ReassignViewModel.ViewState> {
            ReassignDialogWatcherClosure1x1 {
                binding.tradeSelectorView.isChecked = it
            }
            ReassignDialogWatcherClosure1x3 {
                binding.providerSelectorView.isChecked = it
            }
            ReassignDialogWatcherClosure1x5 {
                binding.reasonSelectorView.isChecked = it
            }
            // A single flag drives both buttons, so Save and Cancel are always enabled or disabled
            // together.
            ReassignDialogWatcherClosure1x7 {
                binding.btnSave.isEnabled = it
                binding.btnCancel.isEnabled = it
            }

            ReassignDialogWatcherClosure1x9 { binding.tradeSelectorView.setTitle(it) }
            ReassignDialogWatcherClosure1x11 { binding.providerSelectorView.setTitle(it) }
            ReassignDialogWatcherClosure1x13 { binding.reasonSelectorView.setTitle(it) }
        }

    /**
     * Injection runs in init, before any lifecycle callback, which lets the lazy viewModel use
     * viewModelFactory safely.
     */
    init {
        SCApplication.component.inject(this)
        useBlurBackgroundDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rendering is bound to viewLifecycleOwner, so state updates stop when the view is
        // destroyed, even while the fragment stays alive.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is ReassignViewModel.Event.OpenList -> openList(event.title, event.issue, event.list)
                ReassignViewModel.Event.HideProgress -> stopProgress()
                is ReassignViewModel.Event.ShowProgressResources -> {
                    startProgress(getString(event.res))
                }
                is ReassignViewModel.Event.ShowError -> {
                    (activity as? SCUIBaseActivity)?.showError(event.throwable)
                }
                is ReassignViewModel.Event.GoBackWithReassign -> {
                    // The result is sent before dismiss, under requestKey, so a listener
                    // registered with that same key receives the ReassignData.
                    setFragmentResult(requestKey, bundleOf(RESULT_KEY to event.data))
                    dismiss()
                }
                is ReassignViewModel.Event.GoToAddNote -> {
                    // The dialog stays open while the new activity starts, because this branch
                    // does not call dismiss.
                    val params = NavigationEventParams.CreateWorkOrder(event.params)
                    val intent = FlowContainerActivity.newIntent(requireContext(), params)
                    requireActivity().startActivity(intent)
                }
            }
        }

        binding.tradeSelectorView.setOnClickListener { viewModel.onTradeListClick() }
        binding.providerSelectorView.setOnClickListener { viewModel.onProvidersClick() }
        binding.reasonSelectorView.setOnClickListener { viewModel.onReasonsClick() }

        binding.btnSave.setOnClickListener { viewModel.onReassignClick() }
        // Cancel does not close the dialog; it hands control to the view model's add-note flow.
        binding.btnCancel.setOnClickListener { viewModel.onAddNoteClick() }

        // The with block brings SimpleItemSelectDialog's companion extension into scope. The
        // chosen item goes to onResult without saying which list it came from, so the view model
        // must track the list it last opened.
        with(SimpleItemSelectDialog) {
            this@ReassignDialog.onSimpleItemSelect { _, item -> viewModel.onResult(item) }
        }
    }

    private fun openList(
        title: String,
        issue: SimpleItem?,
        list: List<SimpleItem>
    ) {
        // When issue is null the picker opens with nothing preselected; otherwise issue is the
        // only preselected item.
        val params = SimpleSelectorParams(
            title = title,
            selectedItemList = if (issue == null) emptyList() else listOf(issue),
            itemList = list
        )

        SimpleItemSelectDialog.show(parentFragmentManager, params)
    }

    /**
     * Parcelable, so it can be placed in the result bundle built in the GoBackWithReassign branch.
     */
    @Parcelize
    data class ReassignData(
        val trade: Trade,
        val provider: Provider,
        val reassignReason: ReassignReason
    ) : Parcelable

    companion object {
        private const val RESULT_KEY = "ReassignDialog.RESULT_KEY"

        private const val ARG_REQUEST_KEY = "ReassignDialog.ARG_REQUEST_KEY"
        private const val ARG_WORKORDER = "ReassignDialog.ARG_WORKORDER"
        private const val ARG_EDIT_FIELD = "ReassignDialog.ARG_EDITABLING_FIELD"

        private const val DEFAULT_REQUEST_KEY = "ReassignDialog.DEFAULT_REQUEST_KEY"

        /**
         * editField defaults to "", and requestKey is required, so the bundle always contains all
         * three keys.
         */
        fun newInstance(
            requestKey: String,
            workorder: WorkOrder,
            editField: String = ""
        ) = ReassignDialog().apply {
            arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey,
                ARG_WORKORDER to workorder,
                ARG_EDIT_FIELD to editField
            )
        }

        /**
         * The key passed here must match the one given to newInstance. The default matches only
         * dialogs whose arguments lack a request key. The listener closure is given both the
         * action and the key.
         */
        fun Fragment.onReceiveReassignData(
            requestKey: String = DEFAULT_REQUEST_KEY,
            action: (String, ReassignData) -> Unit
        ) {
            setFragmentResultListener(requestKey, ReassignDialogCompanionOnReceiveReassignDataClosure(action, requestKey))
        }
    }
}
