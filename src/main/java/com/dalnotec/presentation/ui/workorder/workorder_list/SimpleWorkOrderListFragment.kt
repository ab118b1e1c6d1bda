/*
 * Shows work order search results: it reads a SimpleWorkOrderListParams from its arguments, writes
 * a match-count line into countWoPanel, and hosts a WorkOrderListFragment in the R.id.fragment
 * container. The child receives the search text, search type number and work orders in a new
 * bundle. Build it through newInstance so the params are present, or onViewCreated throws.
 * Injection runs in the init block, at construction, before any lifecycle callback reads
 * flowCoordinator.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.databinding.FragmentWoSimpleBinding
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.model.SimpleWorkOrderListParams
import javax.inject.Inject

class SimpleWorkOrderListFragment :
    SCUIBaseFragment(R.layout.fragment_wo_simple),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject lateinit var flowCoordinator: AppFlowCoordinator

    private val binding by viewBinding<FragmentWoSimpleBinding>()

    init {
        SCApplication.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (binding) {
            with (toolbar) {
                title = getString(com.dalnotec.localization.R.string.SEARCH_RESULTS)
                setNavigationOnClickListener { flowCoordinator.back() }
            }
            // A missing or wrongly typed argument throws IllegalArgumentException, with the key as
            // its message.
            val params = arguments?.get(WORK_ORDER_LIST_PARAMS) as? SimpleWorkOrderListParams
                ?: throw IllegalArgumentException(WORK_ORDER_LIST_PARAMS)
            // The count is passed first and the search text second, so the string's placeholders
            // must take them in that order.
            countWoPanel.text = String.format(
                getString(com.dalnotec.localization.R.string.work_order_search_results_matches),
                params.countItems,
                params.requestSearch,
            )

            // The child's keys are plain literals, so the reading side must spell them exactly the
            // same.
            val bundle = Bundle().apply {
                putString("REQUEST_SEARCH_EXT", params.requestSearch)
                putInt("SEARCH_TYPE_NUMBER_EXT", params.searchTypeNumber)
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // that type.
                putParcelableArrayList("WORK_ORDER_LIST_EXT", ArrayList(params.workOrders))
            }
            // After recreation the fragment manager restores the existing child, and this check
            // stops a second one from replacing it.
            if (childFragmentManager.findFragmentById(R.id.fragment) == null) {
                val fragment = WorkOrderListFragment.newInstance(bundle)
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment, fragment)
                    .commit()
            }
        }
    }

    companion object {

        const val WORK_ORDER_LIST_PARAMS = "WORK_ORDER_LIST_PARAMS"

        fun newInstance(params: SimpleWorkOrderListParams): SimpleWorkOrderListFragment {
            return SimpleWorkOrderListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(WORK_ORDER_LIST_PARAMS, params)
                }
            }
        }
    }
}
