/*
 * Shows a searchable list of selectable items whose state lives in SelectViewModel. Arguments
 * carry a component id and SelectParams: onCreate injects the factory using the id, and the
 * viewModels delegate later builds the view model from the params. In onViewCreated, the back,
 * search, select-all, apply and per-item actions are sent to the view model. The watcher maps each
 * ViewState property onto a view. A FinishFeature event hides the keyboard and leaves the screen.
 */
package com.dalnotec.features.selectWithPagination.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.select.SelectComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.databinding.FragmentSelectBinding
import com.dalnotec.features.selectWithPagination.adapter.SelectAdapter
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.itemDecorations.DividerItemDecoration
import com.dalnotec.uikit.tools.SystemUiParams
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class SelectFragment : Fragment(R.layout.fragment_select) {

    @Inject lateinit var factory: SelectViewModelFactory.Factory
    private val binding: FragmentSelectBinding by viewBinding(CreateMethod.BIND)

    /**
     * The lambda runs on first access and needs both the injected factory and the arguments, so
     * the view model must not be read before onCreate has injected.
     */
    internal val viewModel by viewModels<SelectViewModel> {
        val params = getRequiredParcelableArg(SELECT_PARAMS_KEY, SelectParams::class.java)
        factory.create(params)
    }

    /**
     * Item toggles go straight to the view model; being lazy, the adapter is only built on first
     * use in onViewCreated.
     */
    private val adapter by lazy { SelectAdapter(viewModel::onSelectChanged) }
    /**
     * Built while the fragment is constructed, but each handler reads binding or adapter only when
     * invoked, which happens once render is started with viewLifecycleOwner.
     */
    private val watcher: ViewStateWatcher<SelectViewModel.ViewState> = run {
        // The observer clears the watcher once it has been built and the lifecycle ends
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(SelectFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<SelectViewModel.ViewState>().apply {
            (SelectViewModel.ViewState::titleLabel) { binding.toolbar.title = it }
            (SelectViewModel.ViewState::filteredItems) { adapter.submitList(it) }
            (SelectViewModel.ViewState::isShowApply) { binding.applyAction.isVisible = it }
            (SelectViewModel.ViewState::applyLabel) { binding.applyAction.text = it }
            (SelectViewModel.ViewState::allowSelectAll) { binding.selectAllAction.isGone = !it; binding.selectAllAction.isEnabled = it }
            (SelectViewModel.ViewState::isSelectedAll) { binding.selectAllAction.isChecked = it }
        }.build().also { watcherRef.set(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed with no action, because filtering already happens on every
            // text change.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // Text changes reported while the search view is collapsed are ignored, so they
                // never reach the view model as a search.
                if (binding.searchView.isIconified) return true
                // A null query is sent as an empty string.
                viewModel.onSearchTextChanged(newText.orEmpty())
                return true
            }
        })
        binding.selectAllAction.setOnClickListener { viewModel.onSelectAllClicked() }
        binding.applyAction.setOnClickListener { viewModel.onApplyClicked() }

        binding.itemsRecycler.run {
            adapter = this@SelectFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    com.dalnotec.brandbook.R.color.outline,
                    com.dalnotec.brandbook.R.dimen.margin_xivsmall
                )
            )
        }

        // Both render and the event collector are bound to the view lifecycle, so updates stop
        // when the view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SelectViewModel.Event.FinishFeature -> {
                    // The keyboard is hidden while the view still exists, before the back press
                    // takes the screen away.
                    binding.root.hideSoftKeyboard()
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the component id argument is missing, for example when the
        // fragment was not made through newInstance.
        SelectComponent.get(requireNotNull(arguments?.getString(COMPONENT_ID_KEY))).inject(this)
        requireActivity().setSystemUI(SystemUiParams(com.dalnotec.uikit.R.attr.colorSecondary, true))
    }

    companion object {
        private const val COMPONENT_ID_KEY = "component_id_key"
        private const val SELECT_PARAMS_KEY = "select_params_key"

        /**
         * This is the only shown way to fill both argument keys that onCreate and the view model
         * delegate read.
         */
        fun newInstance(componentId: String, selectParams: SelectParams): SelectFragment = SelectFragment().apply {
            arguments = bundleOf(
                COMPONENT_ID_KEY to componentId,
                SELECT_PARAMS_KEY to selectParams
            )
        }
    }
}
