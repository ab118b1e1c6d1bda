/*
 * Shows a searchable list of selectable items, with a loading indicator and an apply button,
 * driven by a view model built from the SelectParams passed in the fragment arguments. The view
 * model's state reaches the views through a watcher that maps each state property to one view
 * update, and user input goes back to the view model as method calls. View model events either
 * publish the chosen result through the Fragment Result API under a fixed request key or leave the
 * screen. Callers create the fragment with newInstance and receive results by registering
 * onSelected.
 */
package com.dalnotec.features.select

import android.graphics.drawable.AnimatedVectorDrawable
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
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.databinding.FragmentTextSelectBinding
import com.dalnotec.extensions.getRecyclerDivider
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

class TextSelectFragment : Fragment(R.layout.fragment_text_select) {

    companion object {
        private const val SELECT_PARAMS_KEY = "select_params_key"

        /**
         * The params are stored under SELECT_PARAMS_KEY, which the viewModel factory lambda reads
         * back with the same key.
         */
        fun newInstance(selectParams: SelectParams): TextSelectFragment {
            return TextSelectFragment().apply {
                arguments = bundleOf(SELECT_PARAMS_KEY to selectParams)
            }
        }

        private const val REQUEST_CODE_SELECT_PARAMS_KEY = "TextSelectFragment.requestKey"
        private const val ARGS_REQUEST_KEY_SELECT_PARAMS_KEY =
            "ARGS_REQUEST_KEY_SELECT_PARAMS_KEY"

        /**
         * Both this listener and setFragmentResult in onViewCreated go through a
         * parentFragmentManager, so the fragment passed here must share a FragmentManager with the
         * select screen. The bundle is unpacked as SuccessSelect and handed to action.
         */
        fun onSelected(fragment: Fragment, action: (SelectEvent) -> Unit) {
            fragment.setFragmentResultListener(
                REQUEST_CODE_SELECT_PARAMS_KEY,
                listener = { _: String, bundle: Bundle ->
                    bundle.getRequiredParcelableArg(
                        ARGS_REQUEST_KEY_SELECT_PARAMS_KEY,
                        SelectEvent.SuccessSelect::class.java
                    )
                        .run(action)
                })
        }
    }

    /**
     * The factory lambda runs lazily on first access in onViewCreated, after onCreate has injected
     * factory; any earlier access would read an uninitialized lateinit.
     */
    private val viewModel: TextSelectViewModel by viewModels {
        factory.create(getRequiredParcelableArg(SELECT_PARAMS_KEY, SelectParams::class.java))
    }

    /**
     * Set by the parent fragment's inject call in onCreate.
     */
    @Inject
    lateinit var factory: TextSelectViewModelFactory.Factory

    private val binding by viewBinding<FragmentTextSelectBinding>(CreateMethod.BIND)

    /**
     * A new adapter is built for each view lifecycle, and its callbacks forward item selection and
     * description edits to the view model.
     */
    private val adapter by viewLifecycleAware {
        SelectAdapter(
            viewModel::onSelectChanged,
            viewModel::onDescriptionChanged
        )
    }

    /**
     * Read from the current view on each use, so a recreated view's drawable is the one animated;
     * the layout's drawable must be an AnimatedVectorDrawable.
     */
    private val animProgressDrawable
        get() = binding.ivProgress.drawable as AnimatedVectorDrawable

    private val watcher = viewStateWatcher<TextSelectViewModel.ViewState> {
        (TextSelectViewModel.ViewState::isLoading) { isVisible ->
            binding.ivProgress.isVisible = isVisible

            // The animation is started or stopped together with the visibility, so a hidden
            // indicator does not keep animating.
            animProgressDrawable.run {
                if (isVisible) start()
                else stop()
            }
        }
        (TextSelectViewModel.ViewState::title) { binding.toolbar.title = it }
        (TextSelectViewModel.ViewState::itemsForUi) { adapter.submitList(it) }
        (TextSelectViewModel.ViewState::isEnableVisible) {
            binding.applyAction.isVisible = it
        }
        (TextSelectViewModel.ViewState::isSearchEnabled) {
            binding.toolbar.setSearchActionVisible(it)
        }
        (TextSelectViewModel.ViewState::isEnableApply) {
            binding.applyAction.isEnabled = it
        }
        (TextSelectViewModel.ViewState::applyLabel) {
            binding.applyAction.text = it
        }
    }

    /**
     * parentFragment must implement TextSelectDependency, or the cast fails. Injection has to
     * happen here, before the view model is first used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (parentFragment as TextSelectDependency)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setNavigationOnClickListener { viewModel.onBackPressed() }
            addOnQueryTextChangeListener(viewModel::onSearchTextChanged)
            setScanActionVisible(false)
        }

        with(binding.textList) {
            adapter = this@TextSelectFragment.adapter
            addItemDecoration(requireContext().getRecyclerDivider())
            // Any scroll state change hides the keyboard, but hideKeyboard does nothing unless the
            // toolbar has focus.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideKeyboard()
                }
            })
        }

        binding.applyAction.setOnClickListener { viewModel.onApplyClicked() }

        // Rendering starts only after the listeners and the adapter are attached, so the first
        // state lands on configured views.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is TextSelectViewModel.Event.SendSelectResult -> {
                    // Publishes on this fragment's parentFragmentManager, where the listener
                    // registered by onSelected picks it up. FinishFeature, by contrast, triggers
                    // the activity's back press.
                    setFragmentResult(
                        requestKey = REQUEST_CODE_SELECT_PARAMS_KEY,
                        result = bundleOf(
                            ARGS_REQUEST_KEY_SELECT_PARAMS_KEY to event.result,
                        )
                    )
                }
                is TextSelectViewModel.Event.FinishFeature -> requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Hides the keyboard when the screen stops, so it does not stay open over other content.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        with(binding.toolbar) {
            // Search focus is cleared before the keyboard is hidden, and both steps are skipped
            // when the toolbar has no focus.
            if (hasFocus()) {
                clearSearchFocus()
                hideSoftKeyboard()
            }
        }
    }
}
