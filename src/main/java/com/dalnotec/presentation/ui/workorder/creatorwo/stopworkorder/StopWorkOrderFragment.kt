/*
 * Shows why work order creation was stopped. It shows the reason message as styled text with
 * tappable links, plus the area, problem type, equipment type and problem code from the issue
 * list. All of these come from the StopWorkOrderParams that newInstance stores in the fragment
 * arguments. onCreate injects the flow coordinator before anything uses it. The action button
 * steps back through the coordinator, and back press opens a cancel dialog whose callback finishes
 * the whole feature.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.databinding.FragmentWorkOrderStopBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class StopWorkOrderFragment : Fragment(R.layout.fragment_work_order_stop), BackPressedListener {

    companion object {

        private const val ARGS_STOP_WORK_ORDER_PARAMS = "ARGS_STOP_WORK_ORDER_PARAMS"

        /**
         * This is the only way shown to store params, so a fragment built in any other way fails
         * on its first params read.
         */
        fun newInstance(params: StopWorkOrderParams): StopWorkOrderFragment = StopWorkOrderFragment().apply {
            arguments = bundleOf(
                ARGS_STOP_WORK_ORDER_PARAMS to params,
            )
        }
    }

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    private val binding by viewBinding<FragmentWorkOrderStopBinding>(CreateMethod.BIND)
    /**
     * This is evaluated once, on first access. Because the default is null, missing or wrong-typed
     * arguments throw IllegalArgumentException carrying the key.
     */
    private val params by lazy {
        lazy(
            LazyThreadSafetyMode.NONE,
            StopWorkOrderArgumentGetter(this, ARGS_STOP_WORK_ORDER_PARAMS, null)
        ).value as StopWorkOrderParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so flowCoordinator is set before the lifecycle
        // continues.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            stopReasonLabel.text = HtmlUtils.convertToStyledText(params.stopReasonMessage)
            stopReasonLabel.movementMethod = LinkMovementMethod.getInstance()
            // A null issue part sets null text, which leaves its label empty.
            areaLabel.text = params.issueList.issueArea?.name
            problemTypeLabel.text = params.issueList.issueProblemType?.name
            equipmentTypeLabel.text = params.issueList.issueAssetType?.name
            problemCodeLabel.text = params.issueList.issueProblemCode?.name
            createNewWorkOrderAction.setOnClickListener { flowCoordinator.back() }
        }
    }

    override fun onBackPressed(): Boolean {
        with(CreateWorkOrderExt) {
            openCancelWorkOrderDialog(requireContext()) {
                flowCoordinator.finishFeature()
            }
        }
        // The press is always reported as handled, and the feature only finishes from the dialog
        // callback.
        return true
    }
}
