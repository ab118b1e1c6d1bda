/*
 * Shows a store-location choice screen built from the StoreLocationsListUiParams passed in
 * arguments: a toolbar, an optional label and sub-label, and a ViewPager2 of child pages with
 * tabs. onCreate injects the view model factory. onViewCreated then binds the view model's state
 * through a ViewStateWatcher that toggles the tabs and rebuilds the pager, and binds its events,
 * which switch to the map page. A result from a child page is passed to the parent under the same
 * request key, and then the screen closes. A back press may ask for confirmation first.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentStoreChoiceBinding
import com.dalnotec.commonfeatures.storelocations.ui.choice.adapter.StoreLocationsChoicePagerAdapter
import com.dalnotec.commonfeatures.storelocations.ui.choice.adapter.StoreLocationsChoicePagerAdapter.StoreChoiceFragmentType
import com.dalnotec.commonfeatures.storelocations.ui.choice.model.StoreChoiceViewPagerState
import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModel
import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModel.Event
import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModel.ViewState
import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModelFactory
import com.dalnotec.commonfeatures.storelocations.ui.common.StoreLocationNavigation
import com.dalnotec.commonfeatures.storelocations.ui.common.di.StoreLocationsDependencies
import com.dalnotec.commonfeatures.storelocations.ui.common.utils.navigator
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class StoreLocationsChoiceFragment :
    Fragment(R.layout.scfeatures_fragment_store_choice),
    BackPressedListener {

    companion object {
        private const val ARGS_LOCATIONS_CHOICE_PARAMS =
            "StoreLocationsChoiceFragment.ARGS_LOCATIONS_CHOICE_PARAMS"

        /**
         * The params travel in the arguments bundle, and storeLocationsListUiParams reads them
         * back lazily under the same key.
         */
        fun newInstance(storeLocationsUiParam: StoreLocationsListUiParams) =
            StoreLocationsChoiceFragment()
                .apply {
                    arguments = bundleOf(
                        ARGS_LOCATIONS_CHOICE_PARAMS to storeLocationsUiParam,
                    )
                }
    }

    @Inject
    lateinit var factory: StoreLocationsChoiceViewModelFactory

    /**
     * The navigator is looked up again on each access rather than cached, so it may be null, and
     * every use goes through a safe call.
     */
    private val navigator: StoreLocationNavigation?
        get() = navigator()

    /**
     * The factory is only read when the view model is first used, in onViewCreated, after
     * onCreate's injection has set it.
     */
    private val viewModel: StoreLocationsChoiceViewModel by viewModels { factory }

    private val binding by viewBinding<ScfeaturesFragmentStoreChoiceBinding>(CreateMethod.BIND)

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The watcher is built when the fragment is constructed, but its handlers touch binding, so
     * they only run once render delivers state after the view exists.
     */
    private val watcher: ViewStateWatcher<ViewState> = run {
        // Filled once the watcher is built; the lifecycle observer clears it when the view is destroyed.
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(StoreLocationsChoiceFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<ViewState>().apply {
            (ViewState::isMapVisible) { isTabsVisible ->
                binding.tabs.visibility = when (isTabsVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
            (ViewState::viewPagerState) { viewPagerState ->
                initViewPager(viewPagerState)
            }
        }.build().also { watcherRef.set(it) }
    }

    /**
     * Throws IllegalArgumentException, with the key as its message, when the arguments are missing
     * or hold another type. NONE skips locking, which is enough because it is read from fragment
     * callbacks.
     */
    private val storeLocationsListUiParams by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARGS_LOCATIONS_CHOICE_PARAMS) as? StoreLocationsListUiParams
            ?: throw IllegalArgumentException(ARGS_LOCATIONS_CHOICE_PARAMS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is preferred as the injector, with the parent fragment as the fallback. If
        // neither implements StoreLocationsDependencies, the cast throws.
        val dependencyHandler = requireActivity() as? StoreLocationsDependencies
            ?: parentFragment as StoreLocationsDependencies
        dependencyHandler.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val title = storeLocationsListUiParams.screenTitle

            // Only a null title falls back to the default string; an empty title is kept as is.
            toolbar.title = title ?: getString(R.string.scfeatures_store_locations__title)

            val label = storeLocationsListUiParams.label
            // A null or an empty label hides the view. Text is set only when the view is shown,
            // and the sub-label below follows the same rule.
            val isLabelNotEmpty = !label.isNullOrEmpty()
            this.label.visibility = when (isLabelNotEmpty) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            if (isLabelNotEmpty) this.label.text = label

            val subLabel = storeLocationsListUiParams.subLabel
            val isSubLabelNotEmpty = subLabel?.isNotEmpty() == true
            this.subLabel.visibility = when (isSubLabelNotEmpty) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            if (isSubLabelNotEmpty) this.subLabel.text = subLabel
        }

        // Both subscriptions are tied to the view lifecycle, so they stop when the view is
        // destroyed and start again with the next view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                Event.GoToStoreLocationsMap -> { onPlaceClick() }
            }
        }

        // Child pages report under requestKey. The bundle is sent on unchanged to this fragment's
        // parent under the same key, and then the screen closes. Registering again for a new view
        // replaces the earlier listener for that key.
        childFragmentManager.setFragmentResultListener(
            storeLocationsListUiParams.requestKey,
            this,
        ) { _, bundle ->
            setFragmentResult(storeLocationsListUiParams.requestKey, bundle)
            navigator?.closeScreen()
        }
    }

    private fun initViewPager(viewPagerState: StoreChoiceViewPagerState) {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            // The old mediator is detached before the new adapter is set, so it stops syncing tabs
            // with the previous adapter and the tabs are rebuilt from the new list.
            tabLayoutMediator?.detach()
            tabLayoutMediator = null
            pager.offscreenPageLimit = viewPagerState.offscreenPageLimit
            // The adapter gets only the page types, while the titles stay in the pairs. For
            // example, with [(A, "First"), (B, "Second")], page 1 is B and tab 1 reads "Second".
            pager.adapter = StoreLocationsChoicePagerAdapter(
                storeLocationsListUiParams,
                viewPagerState.fragmentTypeList.map { it.first },
                this@StoreLocationsChoiceFragment,
            )
            // Swiping is turned off, so pages change only by tab taps or by setCurrentItem.
            pager.isUserInputEnabled = false
            tabLayoutMediator = TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = viewPagerState.fragmentTypeList[position].second
            }.also { it.attach() }
        }
    }

    private fun onPlaceClick() {
        // MAP's index is used as the pager position, so this lands on the map page only if MAP
        // sits at that position in fragmentTypeList.
        binding.pager.setCurrentItem(StoreChoiceFragmentType.MAP.index, true)
    }

    /**
     * Returns true to mark the press as handled while the dialog is open. Returns false to leave
     * the back press to the caller.
     */
    override fun onBackPressed(): Boolean =
        if (storeLocationsListUiParams.isShowExitMessage) {
            MaterialAlertDialogBuilder(requireContext(), R.style.Scfeatures_Widget_SC_MaterialDialog_Negative)
                .apply {
                    setTitle(getString(R.string.scfeatures_exit_dialog_title))
                    setMessage(getString(R.string.scfeatures_exit_dialog_message))
                    setIcon(null)
                    setCancelable(true)
                    setIcon(0)
                    // If navigator is null, Exit only dismisses the dialog.
                    setPositiveButton(R.string.scfeatures_exit) { dialog, _ ->
                        navigator?.closeScreen()
                        dialog.dismiss()
                    }
                    setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                .create()
                .show()
            true
        } else {
            false
        }

}
