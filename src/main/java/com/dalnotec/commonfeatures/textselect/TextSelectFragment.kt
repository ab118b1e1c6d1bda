/*
 * Shows a searchable list where the user selects items and applies the choice, then hands the
 * result back to the caller through the Fragment Result API. newInstance stores SelectParams in
 * the arguments, and an injected factory builds the view model from them. The factory only exists
 * after onCreate has run injection, so the view model must not be touched earlier. The watcher
 * renders the view model's state one property at a time. Its one-off events either publish a
 * result under the shared request key or close the screen, and callers read that result with
 * setTextSelectFragmentResultListener.
 */
package com.dalnotec.commonfeatures.textselect

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentTextSelectBinding
import com.dalnotec.commonfeatures.textselect.TextSelectViewModel.Event
import com.dalnotec.commonfeatures.textselect.TextSelectViewModel.ViewState
import com.dalnotec.commonfeatures.textselect.model.SelectEvent
import com.dalnotec.commonfeatures.textselect.model.SelectParams
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.uikit.extensions.getRecyclerDivider
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.onLoading
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

class TextSelectFragment : Fragment(R.layout.scfeatures_fragment_text_select) {

    @Inject
    lateinit var factory: TextSelectViewModelFactory.Factory

    /**
     * This is lazy, so the factory lambda first runs when viewModel is accessed. It reads the
     * SelectParams that newInstance stored under SELECT_PARAMS_KEY.
     */
    private val viewModel: TextSelectViewModel by viewModels {
        factory.create(getRequiredParcelableArg(SELECT_PARAMS_KEY, SelectParams::class.java))
    }

    private val binding: ScfeaturesFragmentTextSelectBinding by viewBinding(CreateMethod.BIND)
    /**
     * Selection changes and description edits from the rows go straight to the view model.
     */
    private val adapter by viewLifecycleAware { SelectAdapter(viewModel::onSelectChanged, viewModel::onDescriptionChanged) }
    /**
     * Each ViewState property block updates only its own view. Rendering is attached in
     * onViewCreated, so binding exists when these blocks run.
     */
    private val watcher = viewStateWatcher<ViewState> {

        ViewState::isLoading {
            binding.testSelectProgress.progress.onLoading(it)
        }
        ViewState::isStatusViewVisible { binding.statusView.isVisible = it }
        ViewState::statusViewParams {
            // A null value leaves the status view showing whatever it was last given.
            if (it != null) {
                binding.statusView.apply {
                    updateStatusViewUi(it.statusViewUi)
                    setRetryActionVisible(it.isRetryActionVisible)
                    setStatusLabelVisible(it.isStatusLabelVisible)
                    setStatusTitleVisible(it.isStatusTitleVisible)
                }
            }
        }
        ViewState::title { binding.toolbar.setTitle(it) }
        ViewState::itemsForUi { adapter.submitList(it) }
        ViewState::isEnableVisible { binding.applyAction.isVisible = it }
        ViewState::isSearchEnabled { binding.toolbar.setSearchActionVisible(it) }
        ViewState::isEnableApply { binding.applyAction.isEnabled = it }
        ViewState::applyLabel { binding.applyAction.text = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is tried first and then the parent fragment. If neither implements
        // TextSelectDependency, the cast throws and injection never happens.
        val dependency: TextSelectDependency =
            requireActivity() as? TextSelectDependency ?: parentFragment as TextSelectDependency
        dependency.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationOnClickListener { viewModel.onBackPressed() }
            addOnQueryTextChangeListener(viewModel::onSearchTextChanged)
            setScanActionVisible(false)
        }

        binding.textList.apply {
            adapter = this@TextSelectFragment.adapter
            addItemDecoration(requireContext().getRecyclerDivider())
            // Every scroll state change, idle included, drops search focus so the keyboard does
            // not cover the list.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideKeyboard()
                }
            })
        }

        binding.applyAction.setOnClickListener { viewModel.onApplyClicked() }

        // State and events are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed, not when the fragment is.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.SendSelectResult -> setFragmentResult(
                    REQUEST_CODE_SELECT_PARAMS_KEY,
                    bundleOf(ARGS_REQUEST_KEY_SELECT_PARAMS_KEY to event.result)
                )
                is Event.FinishFeature -> requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Clears search focus and the keyboard whenever the screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        binding.toolbar.apply {
            // Does nothing unless the toolbar holds focus, so scrolls and onStop are harmless when
            // search is idle.
            if (hasFocus()) {
                clearSearchFocus()
                hideSoftKeyboard()
            }
        }
    }

    companion object {

        const val REQUEST_CODE_SELECT_PARAMS_KEY = "TextSelectFragment.requestKey"
        const val ARGS_REQUEST_KEY_SELECT_PARAMS_KEY = "ARGS_REQUEST_KEY_SELECT_PARAMS_KEY"
        private const val SELECT_PARAMS_KEY = "select_params_key"

        fun newInstance(selectParams: SelectParams): TextSelectFragment =
            TextSelectFragment().apply { arguments = bundleOf(SELECT_PARAMS_KEY to selectParams) }

        /**
         * Registered by the calling fragment. The bundle must hold a SelectEvent.SuccessSelect
         * under ARGS_REQUEST_KEY_SELECT_PARAMS_KEY, otherwise requireNotNull throws before action
         * runs.
         */
        fun Fragment.setTextSelectFragmentResultListener(action: (SelectEvent) -> Unit) {
            setFragmentResultListener(REQUEST_CODE_SELECT_PARAMS_KEY) { _, bundle ->
                requireNotNull(
                    bundle.getParcelableArg(ARGS_REQUEST_KEY_SELECT_PARAMS_KEY, SelectEvent.SuccessSelect::class.java)
                ).let(action)
            }
        }
    }
}
