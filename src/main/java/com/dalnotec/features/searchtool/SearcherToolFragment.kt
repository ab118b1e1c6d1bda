/*
 * Lets the user pick a search mode from a radio group, type a query and run it, either through the
 * view model or by opening a store-locations flow whose result leads to work-order proposals. The
 * selected radio id in curCheckedId is the shared state: updateSearchState, validateSearchText and
 * startSearch all read it to decide the input type, the length cap, the hint, the validation and
 * which search to run. The Done key and the button both push the text to the view model before
 * startSearch runs. View-model events then drive the progress display, navigation, the not-found
 * dialog and error display.
 */
package com.dalnotec.features.searchtool

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentSearcherToolBinding
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.addRippleEffect
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.model.SimpleWorkOrderListParams
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import javax.inject.Inject
import com.dalnotec.brandbook.R as brandbookR
import com.dalnotec.localization.R as localizationR

/**
 * Progress display is delegated to ProgressDelegateImpl, and the event handler calls its
 * startProgress and stopProgress.
 */
class SearcherToolFragment : SCUIBaseFragment(R.layout.fragment_searcher_tool),
    ProgressDelegate by ProgressDelegateImpl() {
    @Inject
    lateinit var appFlowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var viewModelFactory: SearchToolViewModelFactory.Factory

    /**
     * The factory gets true only when the host activity is not a FlowContainerActivity, the same
     * test the toolbar back button uses to choose its coordinator.
     */
    private val viewModel: SearcherToolViewModel by viewModels {
        viewModelFactory.create(activity !is FlowContainerActivity)
    }

    private val binding: FragmentSearcherToolBinding by viewBinding(CreateMethod.BIND)

    /**
     * Starts at the tracking-number id, so the first updateSearchState call sets numeric input
     * with the 10-character cap.
     */
    private var curCheckedId: Int = R.id.rb_tracking_number

    /**
     * Assigned in onCreate and launched only by goToLocationSearch.
     */
    private lateinit var activityStoreChoiceResult: ActivityResultLauncher<Intent>

    /**
     * Whenever searchText in the view state changes, it is written into the field and the cursor
     * is moved to its end. Because setText fires the field's TextWatcher, validateSearchText also
     * runs on the rendered text.
     */
    private val watcher = viewStateWatcher<SearcherToolViewModel.ViewState> {
        (SearcherToolViewModel.ViewState::searchText) { query ->
            binding.etSearch.run {
                setText(query)
                if (query.isNotEmpty())
                    setSelection(query.length)
            }
        }
    }

    /**
     * Injection runs at construction so the lateinit fields are set before the viewModels delegate
     * first calls the factory.
     */
    init {
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration before the fragment starts, which is why
        // it happens here. A null location result does nothing, and a non-null one navigates to
        // the proposals.
        activityStoreChoiceResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { res: ActivityResult ->
            val locations = StoreLocationsFlowFragment.getLocationResult(res)
            if (locations != null) {
                appFlowCoordinator.goToWorkOrdersProposals(locations)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rbTrackingNumber.addRippleEffect(brandbookR.color.onSurfaceQuaternary)
            rbWorkorderNumber.addRippleEffect(brandbookR.color.onSurfaceQuaternary)
            rbPurchaseNumber.addRippleEffect(brandbookR.color.onSurfaceQuaternary)
            rbLocationKeyword.addRippleEffect(brandbookR.color.onSurfaceQuaternary)
            rbProposalNumber.addRippleEffect(brandbookR.color.onSurfaceQuaternary)

            toolbar.setNavigationOnClickListener {
                if (activity is FlowContainerActivity) {
                    (activity as FlowContainerActivity).flowCoordinator.back()
                } else {
                    appFlowCoordinator.back()
                }
            }

            // Applies the initial mode's input type, filter and hint without clearing any existing
            // text.
            updateSearchState(false)

            // Holds the text from before each edit so validateSearchText can restore it. For
            // example, "12" followed by a typed "a" gives "12a", which fails the number parse, so
            // the field goes back to "12".
            var textBefore = ""
            etSearch.addTextChangedListener(
                beforeTextChanged = { text, _, _, _ ->
                    textBefore = text?.toString() ?: ""
                },
                onTextChanged = { text, _, _, _ ->
                    validateSearchText(
                        updateSearch = text?.toString(),
                        updateReplaceOnBlank = textBefore
                    )
                }
            )
            // Tapping the end compound drawable clears the input
            etSearch.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // The tap counts as a clear only when it lands within the width of the end
                        // drawable (index 2 of compoundDrawables) measured back from the field's
                        // right edge, in the field's own coordinates; with no end drawable it
                        // never does.
                        val end = etSearch.compoundDrawables[2]
                        if (end != null && event.x >= etSearch.width - end.bounds.width()) {
                            etSearch.setText(null)
                            true
                        } else false
                    }
                    else -> false
                }
            }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // The text reaches the view model before the keyboard hides and the search
                    // starts. Other actions return false so the default handling still happens.
                    EditorInfo.IME_ACTION_DONE -> {
                        viewModel.onUpdateSearchText(etSearch.text.toString())
                        etSearch.hideSoftKeyboard()
                        startSearch()
                        true
                    }
                    else -> false
                }
            }

            // The guard ignores re-selection of the current mode. On a real change the text is
            // cleared and the type, filter and hint are reapplied. The field is empty by the time
            // validateSearchText runs, so that call changes nothing.
            rgSearch.setOnCheckedChangeListener { _, checkedId ->
                if (curCheckedId != checkedId) {
                    curCheckedId = checkedId
                    updateSearchState(true)
                    validateSearchText(updateSearch = etSearch.text?.toString(), updateReplaceOnBlank = "")
                }
            }
            // Same sequence as the Done key, except that the keyboard is left open.
            btnDone.setOnClickListener {
                viewModel.onUpdateSearchText(etSearch.text.toString())
                startSearch()
            }
        }

        // State is rendered through the watcher only while the view lifecycle is active.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(
            viewLifecycleOwner = viewLifecycleOwner
        ) { event ->
            when (event) {
                SearcherToolViewModel.Event.HideProgress -> {
                    stopProgress()
                }
                is SearcherToolViewModel.Event.ShowProgress -> {
                    startProgress(event.message)
                }
                is SearcherToolViewModel.Event.ToWorkOrderDetails -> {
                    appFlowCoordinator.goToWorkOrderDetails(event.params)
                }
                is SearcherToolViewModel.Event.ToWorkOrderList -> {
                    // requestSearch is read from the field when the event arrives, not from the
                    // text that was searched.
                    val params = SimpleWorkOrderListParams(
                        countItems = event.workorderList.size,
                        requestSearch = binding.etSearch.text.toString(),
                        workOrders = event.workorderList,
                        searchTypeNumber = event.source
                    )
                    appFlowCoordinator.goToSimpleWorkOrderList(params)
                }
                is SearcherToolViewModel.Event.ToProposalDetails -> {
                    // Proposal details open in a new FlowContainerActivity rather than through
                    // appFlowCoordinator.
                    val params = NavigationEventParams.ProposalDetails(event.proposal)
                    val intent = FlowContainerActivity.newIntent(requireContext(), params)
                    startActivity(intent)
                }
                SearcherToolViewModel.Event.NoFound -> {
                    showNotFoundAlert()
                }
                is SearcherToolViewModel.Event.ShowError -> {
                    showError(event.e)
                }
            }
        }
    }

    /**
     * Tracking mode gets numeric input capped at 10 characters, and every other mode gets text
     * input capped at 100. The hint comes from the tag of the selected radio button, and it is
     * null when the view is gone or the button has no tag.
     */
    private fun updateSearchState(isShouldClearText: Boolean) {
        val etSearch = binding.etSearch
        if (isShouldClearText) {
            etSearch.text.clear()
        }
        if (curCheckedId == R.id.rb_tracking_number) {
            etSearch.run {
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(TRACKING_NUMBER_LENGTH_MAX))
            }
        } else {
            etSearch.run {
                inputType = InputType.TYPE_CLASS_TEXT
                filters = arrayOf(InputFilter.LengthFilter(DEFAULT_TEXT_LENGTH_MAX))
            }
        }

        etSearch.hint = view?.findViewById<View>(curCheckedId)?.tag?.toString()
    }

    /**
     * Only tracking mode is checked, and empty text passes. Text longer than 10 characters returns
     * early, although the length filter already caps the field at 10. Otherwise the text must
     * parse as a Long, and any 10 digits fit. On failure the field gets the previous text, or is
     * cleared when the previous text was blank. Since setText re-enters this method, the restored
     * numeric text or the empty text stops the cycle.
     */
    private fun validateSearchText(
        updateSearch: String?,
        updateReplaceOnBlank: String
    ) {
        if (curCheckedId == R.id.rb_tracking_number) {
            val check = updateSearch ?: ""
            val replaceWith = if (updateReplaceOnBlank.isBlank()) null
                else updateReplaceOnBlank
            if (check.isNotEmpty()) {
                if (check.length > TRACKING_NUMBER_LENGTH_MAX) {
                    return
                } else {
                    try {
                        check.toLong()
                    } catch (e: NumberFormatException) {
                        binding.etSearch.setText(replaceWith)
                    }
                }
            }
        }
    }

    /**
     * Blank input shows the empty-field error. The length check uses the untrimmed text, so "7" is
     * rejected as too short while " 7" passes. Location searches leave the fragment through
     * goToLocationSearch instead of the view model, and an id matching no branch does nothing.
     */
    private fun startSearch() {
        val inputText = binding.etSearch.text?.toString()
        if (inputText.isNullOrBlank()) {
            messageErrorTextView(getString(localizationR.string.empty_field_request))
        } else if (inputText.length < MIN_SEARCH_CHARACTERS) {
            messageErrorTextView(getString(localizationR.string.small_request, MIN_SEARCH_CHARACTERS))
        } else {
            when (curCheckedId) {
                R.id.rb_tracking_number -> {
                    viewModel.searchWorkOrderById(inputText.toString())
                }
                R.id.rb_workorder_number -> {
                    viewModel.searchWorkOrderByNumber(inputText.toString(), 1)
                }
                R.id.rb_purchase_number -> {
                    viewModel.searchWorkOrderByPurchaseNumber(inputText.toString(), 2)
                }
                R.id.rb_location_keyword -> {
                    goToLocationSearch(inputText.toString())
                }
                R.id.rb_proposal_number -> {
                    viewModel.searchProposal(inputText.toString())
                }
            }
        }
    }

    /**
     * The store-locations flow reports back through the launcher registered in onCreate, which
     * then navigates to proposals.
     */
    private fun goToLocationSearch(requestSearch: String) {
        val params = NavigationEventParams.StoreLocations(
            LOCATION_REQUEST_KEY,
            requestSearch,
        )
        val intent = FlowContainerActivity.newIntent(requireContext(), params)
        activityStoreChoiceResult.launch(intent)
    }

    /**
     * The error appears on the search field, with a red span over the whole message.
     */
    private fun messageErrorTextView(errorMessage: String) {
        val foregroundColor = ForegroundColorSpan(Color.RED)
        binding.etSearch.error = SpannableStringBuilder(errorMessage).apply {
            setSpan(foregroundColor, 0, errorMessage.length, 0)
        }
    }

    /**
     * The title is red styled text and the body is a plain string. The dialog can be cancelled,
     * and its OK button has no listener, so it only dismisses. Nothing is shown when the fragment
     * has no activity.
     */
    private fun showNotFoundAlert() {
        val incorrectText = HtmlUtils.convertToStyledText(
            "<font color='#F0493E'>${getString(localizationR.string.No_response)}</font>"
        )
        activity?.let {
            val alertMessage = getString(localizationR.string.Nothing_found_on_server_for_your_input)
            val builder = MaterialAlertDialogBuilder(it, 0).run {
                setTitle(incorrectText)
                setMessage(alertMessage)
                setIcon(null)
                setCancelable(true)
                setIcon(0)
                setPositiveButton(android.R.string.ok, null)
            }
            builder.create()?.show()
        }
    }

    /**
     * TRACKING_NUMBER_LENGTH_MAX is used both by the input filter and by the early return in
     * validateSearchText. MIN_SEARCH_CHARACTERS is also passed into the too-short message.
     */
    companion object {
        private const val TRACKING_NUMBER_LENGTH_MAX = 10
        private const val DEFAULT_TEXT_LENGTH_MAX = 100
        private const val MIN_SEARCH_CHARACTERS = 2
        private const val LOCATION_REQUEST_KEY = "SearcherToolFragment.LOCATION_REQUEST_KEY"
    }
}
