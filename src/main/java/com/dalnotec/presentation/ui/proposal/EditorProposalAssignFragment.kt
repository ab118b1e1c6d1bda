/*
 * Shows a confirmation form for assigning a proposal to a chosen user and sends that assignment
 * through the proposal repository. Its inputs are a proposal, an optional user and an optional
 * list of reasons, all read from the fragment arguments. The Proceed button stays enabled only
 * when the comment is filled in and a reason is picked, unless there are no reasons to pick from.
 * When the repository reports success, the fragment pops itself off the back stack and returns the
 * updated proposal to its target fragment.
 */
package com.dalnotec.presentation.ui.proposal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.service.ProposalServiceHelper
import com.dalnotec.application.utils.PhoneStateHelper
import com.dalnotec.scsdk.application.tools.extension.afterTextChanged
import com.dalnotec.scsdk.application.tools.extension.isEmpty
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProposalRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.ui.SCUISimpleSelectFragment
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import kotlinx.android.synthetic.main.proposal_edit_status_assign_view.*
import javax.inject.Inject

class EditorProposalAssignFragment() : SCUIBaseFragment() {

    @Inject
    lateinit var proposalRepo: ProposalRepo
    @Inject
    lateinit var userInfoRepo: UserInfoRepo
    @Inject
    lateinit var workOrderRepo: WorkOrderRepo
    @Inject
    lateinit var categoryRepo: CategoryRepo
    @Inject
    lateinit var priorityRepo: PriorityRepo
    @Inject
    lateinit var phoneStateHelper: PhoneStateHelper

    private lateinit var proposalServiceHelper: ProposalServiceHelper

    private lateinit var proposal: Proposal
    private val userInfo: UserInfo
    private lateinit var user: UserInfo

    internal var reason: ProposalReason? = null
    internal var reasonList: List<ProposalReason> = ArrayList()

    private var providerEmail: String? = null

    /**
     * Injection runs here, before the field initialisers and the view exist, so that userInfo (the
     * signed-in user) can be read from userInfoRepo at construction time.
     */
    init {
        SCApplication.component.inject(this@EditorProposalAssignFragment)
        userInfo = userInfoRepo.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.proposal_edit_status_assign_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a proposal, the fragment leaves the back stack and returns early, so no view
        // listeners are attached.
        proposal = arguments?.getParcelable<Proposal>("PROPOSAL_EXT") ?: run { fragmentManager?.popBackStack(); return }
        user = arguments?.getParcelable<UserInfo>("ASSIGN_USER_EXT") ?: UserInfo()
        reasonList = arguments?.getParcelableArrayList<ProposalReason>("REASON_LIST_EXT") ?: ArrayList()

        // A non-empty recipientEmail wins; otherwise email is used. For example, recipientEmail ""
        // with email "a@b" gives "a@b", and a null provider gives "".
        providerEmail = if (proposal.provider?.recipientEmail.isNullOrEmpty())
            proposal.provider?.email ?: "" else proposal.provider?.recipientEmail ?: ""

        tvUserName.text = user.toString()
        tvEmail.text = user.email

        // With no reasons available, the selector is hidden, and checkApproveProceedEnable treats
        // the reason as not required.
        if (reasonList.isEmpty()) {
            tvSelectReason.visibility = View.GONE
            btnSelectReason.visibility = View.GONE
        }

        // MLP users see a proposal number, trade and level summary in place of the plain name and
        // email rows.
        if (userInfo.isMLPUser) {
            mlp_info.visibility = View.VISIBLE
            val numberAndTrade = "${getString(R.string.PRP_num)} ${proposal.number} - ${proposal.trade}"
            prp_number_trade.text = numberAndTrade
            // When fullName is empty, the label falls back to name.
            val level = "Assign to\n${user.levelName} - ${if (TextUtils.isEmpty(user.fullName)) user.name
                    else user.fullName }"
            mlp_level.text = level
            tvUserName.visibility = View.GONE
            tvEmail.visibility = View.GONE
        }

        btnSelectReason.setOnClickListener(EditorProposalAssignFragmentOnViewCreatedClosure(this))

        etReason.afterTextChanged { checkApproveProceedEnable() }

        btnCancel.setOnClickListener { fragmentManager?.popBackStack() }

        btnProceed.setOnClickListener { attemptPutProposalStatus() }

        // The helper is only used in onProposalStatusChanged for MLP users, to reload the
        // proposal.
        proposalServiceHelper = ProposalServiceHelper(activity as SCUIBaseActivity)
    }
    /**
     * Stores the chosen reason, shows its name on the button and rechecks whether Proceed can be
     * enabled.
     */
    fun onSelectProposalReason(data: ProposalReason) {
        this.reason = data
        btnSelectReason.text = "${getString(R.string.Reason)}: ${this@EditorProposalAssignFragment.reason?.name
                .orEmpty()}"

        checkApproveProceedEnable()
    }

    private fun checkApproveProceedEnable() {
        // For example, with two reasons, none selected and some comment text, the result is false;
        // with an empty reason list and some comment text, it is true.
        val isEnable = (reasonList.isEmpty() || reason != null) && !etReason.isEmpty()
        btnProceed.isEnabled = isEnable
    }

    private fun attemptPutProposalStatus() {
        // Repeats the enable rules at submit time and shows a message for whichever rule fails
        // first.
        if (reason == null && !reasonList.isEmpty()) {
            Snackbar.make(btnSelectReason, getString(R.string.please_select_reason_code),
                    Snackbar.LENGTH_LONG).show()
            return
        } else if (etReason.text.isNullOrEmpty()) {
            Snackbar.make(btnSelectReason, getString(R.string.please_enter_comments),
                    Snackbar.LENGTH_LONG).show()
            return
        }
        // The progress shown here is hidden in finish.
        showProgress(R.string.Assign)
        proposalRepo.putProposalUserAssign(proposal.id, user,
                etReason.text.toString(),
                reason?.name, ::onProposalStatusChanged)
    }

    /**
     * For non-MLP users, the returned user's id, full name and email are copied into the local
     * proposal. For MLP users, the proposal is fetched again, and finish receives the result.
     */
    fun onProposalStatusChanged(user: UserInfo) {
        if (!userInfo.isMLPUser) {
            proposal.assignedToId = user.id
            proposal.assignedToName = user.fullName
            proposal.assignedToEmail = user.email
            finish(proposal)
        }else {
            proposalServiceHelper.loadProposal(proposal.id,::finish)
        }
    }

    /**
     * Returns the proposal to the target fragment through onActivityResult with request code 405
     * and RESULT_OK, after popping this fragment.
     */
    private fun finish(proposal: Proposal) {
        fragmentManager?.popBackStack()
        hideProgress()
        val intent = Intent()
        intent.putExtra("PROPOSAL_EXT", proposal)
        targetFragment?.onActivityResult(405, Activity.RESULT_OK, intent)
    }

    /**
     * Opens a single-choice list of reasons, with current preselected and titleId as the title.
     * The chosen item is passed to callback, which is registered on the fragment after the add
     * transaction is committed.
     */
    fun toSelectReason(@StringRes titleId: Int, data: List<ProposalReason>, current: ProposalReason? = null, callback: (ProposalReason) -> Unit) {
        val bundle = Bundle()
        bundle.putInt("TITLE_RES_EXTRA", titleId)
        bundle.putParcelable("SELECTED_ITEM_EXTRA", current)
        bundle.putParcelableArrayList("DATA_LIST_EXTRA", data as ArrayList<out ProposalReason>)
        val fragment = SCUISimpleSelectFragment<ProposalReason>()
        fragment.arguments = bundle
        fragmentManager?.beginTransaction()?.add(fragment, "")?.commit()
        fragment.setOnSelectItem(callback)
    }
}
