/*
 * Runs proposal repository calls on behalf of a host activity and carries each result on into UI.
 * Proposals are checked against the user's limit locally or on the server, fetched by id or number
 * and opened in ProposalActivity, or given a new status or escalated. Each request is subscribed
 * with an observer whose postSuccessful continues the flow. A returned proposal with id 0 counts
 * as not found. Status and escalation changes chain into loadProposal, so their callbacks receive
 * the reloaded proposal rather than the one passed in.
 */
package com.dalnotec.application.service

import android.app.AlertDialog
import android.content.Intent

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.ui.proposal.ProposalActivity
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.datastore.ProposalRepo
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.domain.interactor.BaseResultCompletable
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.ui.base.SCUIBaseActivity

import javax.inject.Inject

import okhttp3.ResponseBody

class ProposalServiceHelper(private var activity: SCUIBaseActivity) {

    /**
     * Set by the injection in init, which runs at construction, so every method can use it.
     */
    @Inject
    lateinit var proposalRepo: ProposalRepo

    init {
        SCApplication.component.inject(this)
    }

    fun validateProposal(proposal: Proposal, userInfo: UserInfo, callback: (Proposal) -> Unit) {
        // The user's limit is in proposalCurrencyId, so only totals in that currency are compared
        // here; others go to the server. The test is strict, so a total of 100 against a limit of
        // 100 passes.
        if (proposal.currencyId == userInfo.proposalCurrencyId) {
            // The total is compared with its fraction, so 100.99 against a limit of 100 is over it.
            if (proposal.totalSum.toDouble() > userInfo.proposalLimit.toDouble())
                showProposalLimitAlert()
            else
                callback(proposal)
        } else {
            // Only the server path shows progress, since the local comparison finishes at once.
            activity.showProgress(R.string.Validate_Proposal)
            CompositeSubscription.getInstance().add(
                    proposalRepo.validateProposal(proposal.id).subscribeWith(
                            object : BaseResultObserver<ResponseBody>() {
                                // The callback runs only from here or from the passing local
                                // branch; an over-limit total never reaches it.
                                override fun postSuccessful(data: ResponseBody) {
                                    callback(proposal)
                                }
                            }
                    )
            )
        }
    }

    /**
     * Hides any progress first so a spinner from an earlier request is not left behind the dialog;
     * the title is tinted red through an HTML font tag.
     */
    fun showProposalLimitAlert() {
        activity.hideProgress()
        val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + activity.getString(R.string.Forbidden) + "</font>")
        AlertDialog.Builder(activity, R.style.SC_AlertDialog)
                .setTitle(title)
                .setMessage(R.string.This_proposal_amount_is_above_your_threshold)
                .setPositiveButton(R.string.OK, { di, _ -> di.dismiss() })
                .show()
    }

    /**
     * Looks the proposal up by numeric id and opens it, or shows the not-found dialog when the
     * returned id is 0.
     */
    fun getAndShowProposalDetailsById(proposalId: Int, requestCode: Int?) {
        activity.showProgress(R.string.Get_Proposal)
        CompositeSubscription().add(
                proposalRepo.getProposal(proposalId, null).subscribeWith(
                        object : BaseResultObserver<Proposal>() {
                            override fun postSuccessful(data: Proposal) {
                                if (data.id == 0) {
                                    showProposal(null, requestCode)
                                } else {
                                    showProposal(data, requestCode)
                                }
                            }
                        }
                )
        )
    }

    /**
     * Same flow as the id lookup, but searches by proposal number string and shows different
     * progress text.
     */
    fun getAndShowProposalDetailsByNumber(prpNum: String, requestCode: Int?) {
        activity.showProgress(R.string.Search_Proposal)
        CompositeSubscription().add(
                proposalRepo.getProposal(prpNum).subscribeWith(
                        object : BaseResultObserver<Proposal>() {
                            override fun postSuccessful(data: Proposal) {
                                if (data.id == 0) {
                                    showProposal(null, requestCode)
                                } else {
                                    showProposal(data, requestCode)
                                }
                            }
                        }
                )
        )
    }

    /**
     * Hides progress in both branches, so the not-found dialog appears without a spinner.
     */
    fun showProposal(proposal: Proposal?, requestCode: Int?) {
        activity.hideProgress()
        if (proposal != null) {
            val intent = Intent(activity, ProposalActivity::class.java)
            // The proposal travels in the intent as a Parcelable under the "PROPOSAL_EXT" key.
            intent.putExtra("PROPOSAL_EXT", proposal)
            // Only 402 starts the screen for a result, so the caller's onActivityResult sees it;
            // null or e.g. 401 uses plain startActivity.
            if (requestCode != null && requestCode == 402) {
                activity.startActivityForResult(intent, 402)
            } else {
                activity.startActivity(intent)
            }
        } else {
            showDialogNotFound()
        }
    }

    /**
     * Relies on showProposal having already hidden the progress.
     */
    private fun showDialogNotFound() {
        val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + activity.resources.getString(R.string.No_response) + "</font>")
        val builder = AlertDialog.Builder(activity, R.style.SC_AlertDialog)
                .setTitle(title)
                .setMessage(R.string.Nothing_found_on_server_for_your_input)
                .setPositiveButton(R.string.OK, { di, _ -> di.dismiss() })
        builder.show()
    }

    /**
     * Shows no progress itself; after the status change completes it reloads the proposal, so the
     * callback sees its updated state.
     */
    fun putProposalStatus(proposal: Proposal, status: String, request: PutProposalStatusRequestDTO, callback: (Proposal) -> Unit) {
        CompositeSubscription().add(
                proposalRepo.putProposalStatus(proposal, status, request).subscribeWith(
                        object : BaseResultCompletable() {
                            override fun postSuccessful() {
                                loadProposal(proposal.id, callback)
                            }
                        }
                )
        )
    }

    /**
     * Follows the same pattern as putProposalStatus: escalate first, then reload by id and pass
     * the fresh proposal to the callback.
     */
    fun escalateProposal(proposalId: Int, escalate: Escalate, callback: (Proposal) -> Unit) {
        CompositeSubscription().add(
                proposalRepo.escalateProposal(escalate, proposalId).subscribeWith(
                        object : BaseResultCompletable() {
                            override fun postSuccessful() {
                                loadProposal(proposalId, callback)
                            }
                        }
                )
        )
    }

    /**
     * A null proposalId throws at the !! before any request is made. When the reply has id 0, only
     * the progress is hidden and the callback is never called. Otherwise the proposal goes to the
     * callback and any progress is left for it to hide.
     */
    fun loadProposal(proposalId: Int?, callback: (Proposal) -> Unit) {
        CompositeSubscription().add(
                proposalRepo.getProposal(proposalId!!, null).subscribeWith(
                        object : BaseResultObserver<Proposal>() {
                            override fun postSuccessful(data: Proposal) {
                                if (data.id == 0)
                                    activity.hideProgress()
                                else
                                    callback(data)
                            }
                        }
                )
        )
    }
}
