/*
 * Lets the user pick an assignee for a proposal from a list passed in the arguments. The logged-in
 * user read from UserInfoRepo decides the path: with the reason feature, reasons are fetched and
 * the editor opens; MLP users open the editor without reasons; anyone else is assigned at once
 * through ProposalRepo. Results reach the target fragment under request code 405.
 */
package com.dalnotec.presentation.ui.proposal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.adapters.proposals.ProposalAssignAdapter
import com.dalnotec.scsdk.data.datastore.ProposalRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.custom.SCUIIndexableListView
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import javax.inject.Inject

class ProposalAssignUserListFragment : SCUIBaseFragment() {

    private lateinit var proposal: Proposal
    private var adapter: ProposalAssignAdapter? = null
    private lateinit var user: UserInfo
    @Inject
    lateinit var userInfoRepo: UserInfoRepo
    @Inject
    lateinit var proposalRepo: ProposalRepo

    /**
     * Injection has to run before the repo is read; the logged-in user is cached once here and
     * drives the branch in onAssignUser.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SCApplication.component.inject(this)
        user = userInfoRepo.get()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_proposal_assign, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a proposal argument the method returns before wiring the buttons or the list, so
        // the layout stays inert and no click can reach the uninitialised proposal.
        val args = arguments
        if (args != null) {
            proposal = args.getParcelable("PROPOSAL_EXT") ?: return
        } else {
            return
        }

        view.findViewById<View>(R.id.btn_unassign).setOnClickListener { onUnAssignClick() }
        view.findViewById<View>(R.id.btn_close).setOnClickListener { fragmentManager?.popBackStack() }
        // The user list may be absent, and the adapter receives it as it is.
        val list = arguments?.getParcelableArrayList<UserInfo>("ASSIGN_LIST_EXT")
        adapter = ProposalAssignAdapter(activity, list)

        val listView = view.findViewById<SCUIIndexableListView>(R.id.listView)
        listView.setIndexBarMargin(10, 10)
        listView.isFastScrollEnabled = true

        listView.adapter = adapter
        listView.setScrollerAdapter(adapter!!)
        listView.setOnItemClickListener { _, _, position, _ -> onItemClick(position) }
    }

    private fun onUnAssignClick() {
        fragmentManager?.popBackStack()
    }

    @SuppressLint("CheckResult")
    private fun onItemClick(position: Int) {
        // A tap is ignored when there is no adapter or no item at that position.
        val currentAdapter = adapter ?: return
        val userInfo = currentAdapter.getItem(position) ?: return
        onAssignUser(userInfo)
    }

    private fun onAssignUser(assigningUser: UserInfo) {
        if (user.features.isProposalAssignReason) {
            showProgress(R.string.Get_Reasons)

            // Reasons are looked up by the proposal's trade and its work order category, which is
            // null when the proposal has no work order.
            proposalRepo.getAssignReasonListObservable(proposal.trade, proposal.workOrder?.category)
                    .subscribeWith(object : BaseResultObserver<List<ProposalReason>>() {

                        override fun postSuccessful(data: List<ProposalReason>) {
                            hideProgress()
                            toSelectAssignReason(assigningUser, data)
                        }

                        // On failure only the message is shown, and the list stays open.
                        override fun postError(error: Pair<String, String>) {
                            showErrorMessage(error.second)
                        }
                    })
        } else {
            if (user.isMLPUser) {
                toSelectAssignReason(assigningUser)
            } else {
                // Direct assignment sends no reason values; the callback receives the assigned
                // user.
                proposalRepo.putProposalUserAssign(proposal.id, assigningUser, null, null) {
                    onProposalStatusChanged(it)
                }
            }
        }
    }

    /**
     * The user parameter is the assignee and shadows the logged-in user field. Popping first swaps
     * this list for the editor, which inherits this fragment's target and code 405 so its result
     * reaches the same caller; reasonList stays null on the MLP path.
     */
    private fun toSelectAssignReason(user: UserInfo, reasonList: List<ProposalReason>? = null) {
        fragmentManager?.popBackStack()

        val bundle = Bundle()
        bundle.putParcelable("PROPOSAL_EXT", proposal)
        bundle.putParcelable("ASSIGN_USER_EXT", user)
        bundle.putParcelableArrayList("REASON_LIST_EXT", reasonList as java.util.ArrayList<ProposalReason>?)

        val fragment = EditorProposalAssignFragment()
        fragment.setTargetFragment(targetFragment, 405)
        fragment.arguments = bundle

        val fragmentTag = fragment::class.java.name
        fragmentManager?.beginTransaction()?.add(R.id.fragment, fragment, fragmentTag)?.addToBackStack(fragmentTag)?.commit()
    }

    /**
     * The assignee's id, email and full name are copied into the proposal, which is returned to
     * the target as RESULT_OK under 405 before the list closes.
     */
    private fun onProposalStatusChanged(user: UserInfo) {
        proposal.assignedToId = user.id
        proposal.assignedToEmail = user.email
        proposal.assignedToName = user.fullName
        hideProgress()
        val intent = Intent()
        intent.putExtra("PROPOSAL_EXT", proposal)
        targetFragment?.onActivityResult(405, Activity.RESULT_OK, intent)
        fragmentManager?.popBackStack()
    }

    companion object {
        /**
         * The args are expected to carry PROPOSAL_EXT and, optionally, ASSIGN_LIST_EXT.
         */
        fun newInstance(args: Bundle) = ProposalAssignUserListFragment().apply { arguments = args }
    }
}
