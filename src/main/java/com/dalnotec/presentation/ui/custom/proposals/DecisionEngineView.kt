/*
 * Shows a decision-engine recommendation panel with approve and reject buttons, and passes their
 * taps to one registered listener. The constructor inflates the layout and wires both buttons to
 * this view's own click handler, so callers only need to register a listener. Callers then shape
 * the panel. showRecommendation or showRecommendationsNA decides which buttons and labels are
 * visible, setButtonDisabledByProposalActions or disableButtons decides whether the buttons are
 * enabled, and hide collapses the recommendation layout. Each view-changing method looks up its
 * views by id on every call instead of caching them.
 */
package com.dalnotec.presentation.ui.custom.proposals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.ButtonUtils
import com.dalnotec.scsdk.domain.models.proposal.Proposal

class DecisionEngineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    View.OnClickListener {

    /**
     * Receives taps routed by onClick: onApprove for the approve button and onReject for the
     * reject button.
     */
    interface OnRecommendationAttemptListener{
        fun onApprove()
        fun onReject()
    }

    /**
     * Holds at most one listener. Registering again replaces the previous one, and taps made
     * before any registration are dropped.
     */
    private var listener: OnRecommendationAttemptListener? = null

    init {
        SCApplication.component.inject(this)
        // The layout is inflated with attachToRoot false and then added as a single child.
        // initView must run after addView because findViewById only searches this view's children.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.decision_engine_view, this, false)
        addView(inflatedView)
        initView()
    }

    fun setOnRecommendationAttemptListener (listener: OnRecommendationAttemptListener){
        this.listener = listener
    }

    fun initView(){
        val decisionEngineButtonApprove = findViewById<View>(R.id.btnDEApprove) as Button
        val decisionEngineButtonReject = findViewById<View>(R.id.btnDEReject) as Button
        decisionEngineButtonApprove.setOnClickListener(this)
        decisionEngineButtonReject.setOnClickListener(this)
    }

    /**
     * Dispatches by the clicked view's id. Any other id is ignored, and so is any tap while no
     * listener is set.
     */
    override fun onClick(v: View) {
        if (listener == null) return
        listener?.apply {
            when(v.id){
                R.id.btnDEApprove -> onApprove()
                R.id.btnDEReject -> onReject()
            }
        }
    }

    /**
     * Any type string reveals the panel and title and hides the no-recommendation label. Only the
     * four strings below change the buttons; any other value leaves both buttons' visibility as it
     * was.
     */
    fun showRecommendation(type: String){
        val decisionEngineRecommendationsView = findViewById<View>(R.id.layRecommendation) as LinearLayout
        decisionEngineRecommendationsView.visibility = View.VISIBLE

        val decisionEngineLabelView = findViewById<View>(R.id.tvRecommendationTitle) as TextView
        decisionEngineLabelView.visibility = View.VISIBLE

        val decisionEngineLabelViewNoRec = findViewById<View>(R.id.tvNoRecommendation) as TextView
        decisionEngineLabelViewNoRec.visibility = View.GONE

        // Only the button matching the recommendation stays visible. For example, StrongReject
        // shows reject and hides approve.
        when(type) {
            "Approve", "StrongApprove" -> {
                val decisionEngineButtonReject = findViewById<View>(R.id.btnDEReject) as Button
                decisionEngineButtonReject.visibility = View.GONE
                val decisionEngineButtonApprove = findViewById<View>(R.id.btnDEApprove) as Button
                decisionEngineButtonApprove.visibility = View.VISIBLE
            }
            "Reject", "StrongReject" -> {
                val decisionEngineButtonReject = findViewById<View>(R.id.btnDEReject) as Button
                decisionEngineButtonReject.visibility = View.VISIBLE
                val decisionEngineButtonApprove = findViewById<View>(R.id.btnDEApprove) as Button
                decisionEngineButtonApprove.visibility = View.GONE
            }
        }
    }

    /**
     * Enables each button only when the proposal's actions contain that button's string resource
     * text. For example, actions holding only the Approve text enable approve and disable reject.
     * Visibility is not touched.
     */
    fun setButtonDisabledByProposalActions(proposal: Proposal) {
        val decisionEngineButtonApprove = findViewById<View>(R.id.btnDEApprove) as Button
        ButtonUtils.setButtonState(decisionEngineButtonApprove, proposal.actions.contains(resources.getString(R.string.Approve)))
        val decisionEngineButtonReject= findViewById<View>(R.id.btnDEReject) as Button
        ButtonUtils.setButtonState(decisionEngineButtonReject, proposal.actions.contains(resources.getString(R.string.Reject)))
    }

    fun disableButtons() {
        val decisionEngineButtonApprove = findViewById<View>(R.id.btnDEApprove) as Button
        ButtonUtils.setButtonState(decisionEngineButtonApprove, false)
        val decisionEngineButtonReject= findViewById<View>(R.id.btnDEReject) as Button
        ButtonUtils.setButtonState(decisionEngineButtonReject, false)
    }

    /**
     * Hides both buttons and shows the no-recommendation label. The recommendation layout and
     * title keep whatever visibility they already had.
     */
    fun showRecommendationsNA(){
        val decisionEngineButtonReject = findViewById<View>(R.id.btnDEReject) as Button
        decisionEngineButtonReject.visibility = View.GONE
        val decisionEngineButtonApprove = findViewById<View>(R.id.btnDEApprove) as Button
        decisionEngineButtonApprove.visibility = View.GONE

        val decisionEngineLabelViewNoRec = findViewById<View>(R.id.tvNoRecommendation) as TextView
        decisionEngineLabelViewNoRec.visibility = View.VISIBLE
    }

    /**
     * Collapses only the recommendation layout. A later showRecommendation makes it visible again.
     */
    fun hide() {
        val decisionEngineView = findViewById<View>(R.id.layRecommendation) as LinearLayout
        decisionEngineView.visibility = View.GONE
    }
}
