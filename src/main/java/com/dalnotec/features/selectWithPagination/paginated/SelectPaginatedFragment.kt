/*
 * Shows a searchable, paginated selection list and sends user actions (back, search text, retry,
 * select all, apply, scroll position) to SelectPaginatedViewModel. The view model's state comes
 * back through a ViewStateWatcher that maps each state field onto views, and one-off events either
 * close the screen or scroll the list to the top. The arguments written by newInstance are read
 * twice: the component id in onCreate for injection, and the SelectParams when the view model is
 * first created. Injection must happen before anything touches viewModel, because the view model
 * is built lazily with the injected factory.
 */
package com.dalnotec.features.selectWithPagination.paginated

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.di.select.SelectComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.databinding.FragmentSelectBinding
import com.dalnotec.features.selectWithPagination.adapter.SelectAdapter
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.paginated.adapter.SelectLoadStateAdapter
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.resetPosition
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.itemDecorations.DividerItemDecoration
import com.dalnotec.uikit.tools.SystemUiParams
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class SelectPaginatedFragment : Fragment(com.dalnotec.R.layout.fragment_select) {

    companion object {

        /**
         * Argument keys; newInstance writes both, onCreate reads the component id, and the view
         * model factory lambda reads the params.
         */
        private const val COMPONENT_ID_KEY = "component_id_key"
        private const val SELECT_PARAMS_KEY = "select_params_key"

        /**
         * The params are read back with getRequiredParcelableArg, so they must be stored as a
         * Parcelable.
         */
        fun newInstance(componentId: String, selectParams: SelectParams): SelectPaginatedFragment =
            SelectPaginatedFragment().apply {
                arguments = bundleOf(
                    COMPONENT_ID_KEY to componentId,
                    SELECT_PARAMS_KEY to selectParams
                )
            }

    }

    /**
     * Set by inject in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: SelectPaginatedViewModelFactory.Factory

    private val binding: FragmentSelectBinding by viewBinding()
    /**
     * Created on first access; the factory lambda reads SELECT_PARAMS_KEY and calls
     * factory.create, so the first access must come after onCreate.
     */
    private val viewModel: SelectPaginatedViewModel by run {
        val ownerProducer = SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            SelectPaginatedViewModel::class,
            SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            { factory.create(getRequiredParcelableArg(SELECT_PARAMS_KEY, SelectParams::class.java)) }
        )
    }

    /**
     * Passing viewModel here reads the lazy delegate, so building this adapter also creates the
     * view model.
     */
    private val selectedItemsAdapter by lazy {
        SelectAdapter(SelectPaginatedFragmentSelectedItemsAdapterClosure2x1(viewModel))
    }
    /**
     * The bound reference viewModel::onRetryClicked reads viewModel as soon as this adapter is
     * built.
     */
    private val loadStateFooterAdapter by lazy { SelectLoadStateAdapter(viewModel::onRetryClicked) }

    private val watcher: ViewStateWatcher<SelectPaginatedViewModel.ViewState> = run {
        // The lifecycle observer gets the watcher through this reference once it is built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(SelectPaginatedFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        // Each block below handles one part of the view state; the lambdas touch binding only when
        // a state is rendered, so building the watcher during construction needs no view.
        ViewStateWatcher.Builder<SelectPaginatedViewModel.ViewState>().apply {
            SelectPaginatedFragmentWatcherClosure1x1 { binding.toolbar.title = it }
            SelectPaginatedFragmentWatcherClosure1x3 { selectedItemsAdapter.submitList(it) }
            SelectPaginatedFragmentWatcherClosure1x5 { binding.nothingFoundGroup.isVisible = it }
            SelectPaginatedFragmentWatcherClosure1x7 { loadStateFooterAdapter.submitList(it) }
            SelectPaginatedFragmentWatcherClosure1x9 { binding.progress.isVisible = it }
            // While the error group shows, select-all and search are disabled.
            SelectPaginatedFragmentWatcherClosure1x11 {
                binding.errorGroup.isVisible = it
                binding.selectAllAction.isEnabled = !it
                binding.searchView.isEnabled = !it
            }
            SelectPaginatedFragmentWatcherClosure1x13 { binding.errorLabel.text = it }
            SelectPaginatedFragmentWatcherClosure1x15 { binding.applyAction.isVisible = it }
            SelectPaginatedFragmentWatcherClosure1x17 { binding.applyAction.text = it }
            // This block and the error block both write selectAllAction.isEnabled, so the final
            // enabled state depends on which runs last.
            SelectPaginatedFragmentWatcherClosure1x19 {
                binding.selectAllAction.isVisible = it
                binding.selectAllAction.isEnabled = it
            }
            SelectPaginatedFragmentWatcherClosure1x21 { isChecked ->
                binding.selectAllAction.isChecked = isChecked
            }
        }.build().also { watcherRef.set(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing component id makes requireNotNull throw IllegalArgumentException before
        // injection.
        SelectComponent.get(requireNotNull(arguments?.getString(COMPONENT_ID_KEY))).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Submitting does nothing extra; the search runs on every text change instead.
                    override fun onQueryTextSubmit(query: String?) = true
                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Changes while the search view is collapsed are not forwarded to the view
                        // model.
                        if (searchView.isIconified) return true
                        viewModel.onSearchTextChanged(newText.orEmpty())
                        return true
                    }
                }
            )
            retryAction.setOnClickListener {
                viewModel.onRetryClicked()
            }
            selectAllAction.setOnClickListener {
                viewModel.onSelectAllClicked()
            }
            applyAction.setOnClickListener {
                viewModel.onApplyClicked()
            }

            val listLayoutManager = LinearLayoutManager(requireContext())

            itemsRecycler.apply {
                // The load-state footer comes after all selected items, so it shows at the end of
                // the list.
                adapter = ConcatAdapter(selectedItemsAdapter, loadStateFooterAdapter)
                layoutManager = listLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Called on every scroll callback, so the view model sees the last visible
                        // position after each movement.
                        viewModel.onScrolled(listLayoutManager.findLastVisibleItemPosition())
                    }
                })
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only hides the keyboard when the search field holds focus; hideKeyboard
                        // clears that focus, so later scroll-state changes skip this branch.
                        if (binding.searchView.hasFocus()) {
                            hideKeyboard()
                        }
                    }
                })
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        com.dalnotec.brandbook.R.color.outline,
                        com.dalnotec.brandbook.R.dimen.margin_xivsmall
                    )
                )
            }
        }

        // Both subscriptions are bound to viewLifecycleOwner, so they end when the view is
        // destroyed rather than the fragment.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SelectPaginatedViewModel.Event.FinishFeature -> {
                    // The keyboard is hidden while the search view still exists, then the activity
                    // handles back navigation.
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                SelectPaginatedViewModel.Event.ScrollToTop -> {
                    binding.itemsRecycler.resetPosition()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so the status bar style comes back after another
        // screen has changed it.
        requireActivity().setSystemUI(
            SystemUiParams(
                statusBarColorAttr = com.dalnotec.uikit.R.attr.colorSecondary,
                isLight = true
            )
        )
    }

    /**
     * Clearing focus as well as hiding the keyboard stops the search field from reopening it and
     * resets the focus check in the scroll listener.
     */
    private fun hideKeyboard() {
        with(binding.searchView) {
            hideSoftKeyboard()
            clearFocus()
        }
    }

}
