/*
 * Shows an approve button, a reject button and a no-recommendation label inflated from
 * decision_engine_view. Clicks are forwarded to the onApprove and onReject callbacks that the host
 * assigns. setState copies each button's text and its visible, enabled, selected and activated
 * flags from one Proposal.ProposalButtonStates.
 */
package com.dalnotec.features.proposal.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dalnotec.R
import com.dalnotec.databinding.DecisionEngineViewBinding
import com.dalnotec.scsdk.domain.models.proposal.Proposal

class DecisionEngineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DecisionEngineViewBinding

    var onApprove: (() -> Unit)? = null
    var onReject: (() -> Unit)? = null

    /**
     * The layout is inflated into this view before bind, because bind needs the child views to
     * exist. The listeners read the callback fields at click time, so callbacks set after
     * construction still take effect, and a null callback makes the click do nothing.
     */
    init {
        inflate(context, R.layout.decision_engine_view, this)

        binding = DecisionEngineViewBinding.bind(this)

        with(binding) {
            btnDeApprove.setOnClickListener { onApprove?.invoke() }
            btnDeReject.setOnClickListener { onReject?.invoke() }
        }
    }

    /**
     * Every listed property is overwritten on each call, so the host passes a complete state each
     * time rather than only changed fields.
     */
    fun setState(state: Proposal.ProposalButtonStates) {
        with(binding) {
            tvNoRecommendation.isVisible = state.isNoRecomendationVisibled

            btnDeApprove.text = state.deApproveText
            btnDeApprove.isVisible = state.deApproveIsVisibled
            btnDeApprove.isEnabled = state.deApproveIsEnabled
            btnDeApprove.isSelected = state.deApproveIsSelected
            btnDeApprove.isActivated = state.deApproveIsActived

            btnDeReject.text = state.deRejectText
            btnDeReject.isVisible = state.deRejectIsVisibled
            btnDeReject.isEnabled = state.deRejectIsEnabled
            btnDeReject.isSelected = state.deRejectIsSelected
            btnDeReject.isActivated = state.deRejectIsActived
        }
    }
}
