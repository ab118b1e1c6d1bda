/*
 * Shows a two-tab feedback screen with a toolbar that has back navigation and a search field. A
 * ViewPager2 holds a work-order list and a provider list, both built from the same params read
 * from arguments. Injection in onCreate must run before viewModel is first read, because the view
 * model is created lazily from the injected factory and those params. Each change to the search
 * text goes to the view model, and a fragment result from work order details makes it reload work
 * orders.
 */
package com.dalnotec.presentation.ui.feedback.tab

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.ui.feedback.FeedbackProviderListFragment
import com.dalnotec.presentation.ui.feedback.FeedbackWorkOrderListFragment
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scui.databinding.ScuiFragmentTabBinding
import com.dalnotec.scui.ui.utils.addStartIcon
import com.dalnotec.uikit.extensions.viewLifecycleAware

import javax.inject.Inject

class FeedbackTabFragment : Fragment(com.dalnotec.scui.R.layout.scui_fragment_tab) {

    companion object {
        private const val FEEDBACK_PARAMS = "FEEDBACK_TAB_FRAGMENT_FEEDBACK_PARAMS"

        fun newInstance(params: FeedBackParamsUi) = FeedbackTabFragment().apply {
            arguments = bundleOf(FEEDBACK_PARAMS to params)
        }
    }

    @Inject
    lateinit var factory: FeedbackTabViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: FeedBackFlowCoordinator

    /**
     * Throws with the key as its message if arguments are missing or hold another type, so the
     * fragment must be created through newInstance.
     */
    private val params: FeedBackParamsUi by lazy {
        arguments?.get(FEEDBACK_PARAMS) as? FeedBackParamsUi
            ?: throw IllegalArgumentException(FEEDBACK_PARAMS)
    }
    /**
     * The factory is used only on first access, which happens after injection in onCreate.
     */
    private val viewModel: FeedbackTabViewModel by viewModels { factory.create(params) }

    private val binding: ScuiFragmentTabBinding by viewBinding(ScuiFragmentTabBinding::bind)
    /**
     * Rebuilt in every onViewCreated, so the adapter serves the instances made for the current
     * view.
     */
    private var pagerItems: List<Fragment> = emptyList()
    private val pagerAdapter by viewLifecycleAware { FeedbackPager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FeatureFeedBackComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerItems = listOf(
            FeedbackWorkOrderListFragment.newInstance(params),
            FeedbackProviderListFragment.newInstance(params)
        )

        binding.toolbar.apply {
            setNavigationIcon(com.dalnotec.brandbook.R.drawable.ic_arrow_back_black)
            setLogo(com.dalnotec.brandbook.R.drawable.ic_star_black)
            setTitle(com.dalnotec.localization.R.string.REVIEWS)
            inflateMenu(com.dalnotec.R.menu.fragment_search_menu)
            val searchView = menu.findItem(com.dalnotec.R.id.action_search).actionView as SearchView
            searchView.addStartIcon()
            searchView.queryHint = getString(com.dalnotec.localization.R.string.Search_by_name)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false leaves submit to SearchView's default handling, since
                    // filtering already happens on each text change.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.onSearchItem(newText)
                    return true
                }
            })
            setNavigationOnClickListener {
                flowCoordinator.back()
            }
        }

        binding.viewPager.apply {
            // With two pages, a limit of 2 keeps both lists alive when switching tabs.
            offscreenPageLimit = pagerItems.size
            adapter = pagerAdapter
            // Coming from work order feedback opens the providers tab
            if (params.fromWoFeedback) {
                // Index 1 must stay aligned with the provider fragment's place in pagerItems and
                // the tab titles.
                currentItem = 1
            }
        }

        // Titles are picked by position and must follow the order of pagerItems; a third page
        // would index past this two-item list.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = listOf(
                getString(com.dalnotec.localization.R.string.Work_Orders),
                getString(com.dalnotec.localization.R.string.Providers)
                )[position]
        }.attach()

        // The key must match the one the details screen sends; the result bundle is ignored.
        setFragmentResultListener("REQUEST_KEY_RESULT_OF_WORK_ORDER_DETAILS") { _, _ ->
            viewModel.loadWorkOrdersForReview()
        }
    }

    inner class FeedbackPager(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = pagerItems.size
        /**
         * Hands back the prebuilt instance instead of creating one, so the position order comes
         * from pagerItems.
         */
        override fun createFragment(position: Int): Fragment = pagerItems[position]
    }
}
