/*
 * Shows a recommendation card: setData fills either a graph or a no-data label, sets the score,
 * feedback and compliance texts, and wires an expand marker that toggles a details section. The
 * layout is inflated into this view during construction, so the binding exists before any setData
 * call.
 */
package com.dalnotec.features.proposal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dalnotec.R
import com.dalnotec.databinding.ProposalRecommendationViewBinding

class ProposalRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ProposalRecommendationViewBinding

    init {
        // Inflating with this as root attaches the layout's children here, so bind can find them
        // by id.
        inflate(context, R.layout.proposal_recommendation_view, this)
        binding = ProposalRecommendationViewBinding.bind(this)
    }

    fun setData(data: RecomendationData) = with(binding) {
        // A null array and a zero-length array are treated the same: the graph is hidden and only
        // the no-data label shows.
        if (data.medians == null || data.medians.isEmpty()) {
            graphView.isVisible = false
            tvNoData.isVisible = true

        } else {
            graphView.isVisible = true
            tvNoData.isVisible = false

            graphView.setAmount(data.sum)
            graphView.setCurrency(data.currency)
            graphView.setMedians(data.medians)
        }

        tvScore.text = data.score
        tvFeedback.text = data.feedback
        tvCompliance.text = data.compliance

        // Both listeners replace any earlier ones, so calling setData repeatedly does not stack
        // handlers.
        ivExpandMarker.setOnClickListener { layDetails.toggle() }
        layDetails.setOnExpansionUpdateListener { _, state ->
            // activated while the details are expanded (3) or expanding (2)
            isActivated = state == 3
                    || state == 2
        }
    }

    class RecomendationData(
        val sum: Float = 0f,
        val currency: String = "",
        val medians: FloatArray? = null,
        val score: CharSequence = "",
        val feedback: CharSequence = "",
        val compliance: CharSequence = ""
    )
}
