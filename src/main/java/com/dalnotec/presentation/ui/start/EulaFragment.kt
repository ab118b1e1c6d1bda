/*
 * Presents the end-user agreement, choosing between two layouts by whether the stored user's roles
 * contain EULA_SIGN_OFF_ROLE. With that role, the agreement text is requested from eulaRepo and
 * shown when an SCELoadEulaAgreementEvent arrives. Ticking the checkbox enables the accept button,
 * which asks eulaRepo to accept and moves to HomeActivity only when SCEAcceptEulaAgreementEvent
 * arrives. Without the role, the only wired action is logout(), which both layouts share: it
 * clears cached repositories and restarts at LoginActivity in a fresh task.
 */
package com.dalnotec.presentation.ui.start

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.PhoneStateHelper
import com.dalnotec.scsdk.application.events.SCEAcceptEulaAgreementEvent
import com.dalnotec.scsdk.application.events.SCELoadEulaAgreementEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.AuthRepo
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.EulaRepo
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProposalRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.ProviderRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.datastore.SubsidiaryRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.custom.SCUISelectableCheckedTextView
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.scui.ui.utils.PrefHelper

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class EulaFragment : SCUIBaseFragment() {

    /**
     * These are injected in onCreate, so none may be used before then; logout() clears most of
     * them, and eulaRepo drives loading and accepting the agreement.
     */
    @Inject
    lateinit var userInfoRepo: UserInfoRepo
    @Inject
    lateinit var statusRepo: StatusRepo
    @Inject
    lateinit var proposalRepo: ProposalRepo
    @Inject
    lateinit var auditRepo: AuditRepo
    @Inject
    lateinit var feedbackRepo: FeedbackRepo
    @Inject
    lateinit var subsidiaryRepo: SubsidiaryRepo
    @Inject
    lateinit var storeRepo: StoreRepo
    @Inject
    lateinit var providerRepo: ProviderRepo
    @Inject
    lateinit var priorityRepo: PriorityRepo
    @Inject
    lateinit var assetRepo: AssetRepo
    @Inject
    lateinit var categoryRepo: CategoryRepo
    @Inject
    lateinit var tradeRepo: TradeRepo
    @Inject
    lateinit var providerAssignmentRepo: ProviderAssignmentRepo
    @Inject
    lateinit var workOrderRepo: WorkOrderRepo
    @Inject
    lateinit var authRepo: AuthRepo
    @Inject
    lateinit var issueRepo: IssueRepo
    @Inject
    lateinit var prefHelper: PrefHelper
    @Inject
    lateinit var eulaRepo: EulaRepo
    @Inject
    lateinit var phoneStateHelper: PhoneStateHelper

    /**
     * Injection must come before userInfoRepo.get(), and user is lateinit, so onCreateView and
     * onViewCreated rely on this having run first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SCApplication.component.inject(this)
        user = userInfoRepo.get()
        super.onCreate(savedInstanceState)
    }

    /**
     * A user whose roles contain EULA_SIGN_OFF_ROLE gets the agreement layout; a user with an
     * empty roles collection gets fragment_eula_not_signed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (user.roles.contains(EULA_SIGN_OFF_ROLE)) {
            inflater.inflate(R.layout.fragment_eula_agreement, container, false)
        } else {
            inflater.inflate(R.layout.fragment_eula_not_signed, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so goToHomeScreen can forward these arguments to HomeActivity as extras.
        bundle = arguments
        // Repeats the role test from onCreateView because each setup method looks up view IDs from
        // its own layout only.
        if (user.roles.contains(EULA_SIGN_OFF_ROLE)) {
            initializeEulaAgreementLayout()
        } else if (!user.roles.contains(EULA_SIGN_OFF_ROLE)) {
            initializeEulaMessageLayout()
        }
    }

    private fun initializeEulaMessageLayout() {
        requireView().findViewById<Button>(R.id.logoutBtn).setOnClickListener { logout() }
    }

    /**
     * Clears cached session and reference data, then starts LoginActivity with NEW_TASK and
     * CLEAR_TASK so the existing task is discarded and Back cannot return to this screen.
     */
    private fun logout() {
        authRepo.clear()
        subsidiaryRepo.clear()
        userInfoRepo.clear()
        storeRepo.clear()
        providerRepo.clear()
        statusRepo.clear()
        priorityRepo.clear()
        categoryRepo.clear()
        tradeRepo.clear()
        providerAssignmentRepo.clear()
        assetRepo.clearAssetTypeList()

        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

        // Skipped when the fragment is no longer attached to an activity.
        if (activity != null) {
            activity?.finish()
        }
    }

    /**
     * The text arrives later through onLoadEulaAgreementEvent; meanwhile Accept starts disabled,
     * btnPrevious becomes a Cancel that logs out, and the text view is made scrollable.
     */
    private fun initializeEulaAgreementLayout() {
        eulaRepo.getEulaAgreement()
        requireView().findViewById<Button>(R.id.btnNext).isEnabled = false
        requireView().findViewById<Button>(R.id.btnPrevious).text = getString(R.string.CANCEL)
        requireView().findViewById<Button>(R.id.btnPrevious).setOnClickListener {
            logout()
        }
        requireView().findViewById<Button>(R.id.btnNext).text = getString(R.string.I_accept_the_terms_and_conditions)
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            acceptAgreement()
        }
        // Each checkbox click goes to markRead, which keeps the box and the accept button in step.
        requireView().findViewById<SCUISelectableCheckedTextView>(R.id.checkBox).also { checkBox ->
            checkBox.setOnClickListener {
                markRead()
            }
        }
        requireView().findViewById<TextView>(R.id.agreement).also { textView ->
            textView.movementMethod = ScrollingMovementMethod()
        }
    }

    /**
     * Toggles both views instead of reading the checked state: from unchecked and disabled, one
     * click gives checked and enabled, and a second click returns both to the start.
     */
    private fun markRead() {
        requireView().findViewById<SCUISelectableCheckedTextView>(R.id.checkBox).toggle()
        requireView().findViewById<Button>(R.id.btnNext).isEnabled = !requireView().findViewById<Button>(R.id.btnNext).isEnabled
    }

    /**
     * Only sends the request; navigation waits for onAcceptEulaAgreement.
     */
    private fun acceptAgreement() {
        eulaRepo.acceptEulaAgreement()
    }

    /**
     * Converts the HTML payload to styled text and swaps in LinkMovementMethod, which still
     * scrolls and also makes links in the agreement tappable.
     */
    @Subscribe
    fun onLoadEulaAgreementEvent(event: SCELoadEulaAgreementEvent) {
        val longHtmlText = event.data
        requireView().findViewById<TextView>(R.id.agreement).also { textView ->
            textView.text = HtmlUtils.convertToStyledText(longHtmlText)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @Subscribe
    fun onAcceptEulaAgreement(event: SCEAcceptEulaAgreementEvent) {
        goToHomeScreen()
    }

    /**
     * Finishes the host EulaActivity, then starts HomeActivity in a cleared new task carrying any
     * arguments saved in onViewCreated.
     */
    private fun goToHomeScreen() {
        if (activity is EulaActivity && null != activity)
            (activity as EulaActivity).finish()
        val intent = Intent(activity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        bundle?.let { intent.putExtras(bundle!!) }
        startActivity(intent)
    }

    companion object {
        /**
         * Role value tested against user.roles in onCreateView and onViewCreated.
         */
        const val EULA_SIGN_OFF_ROLE = 37
    }

    /**
     * Null when the fragment had no arguments, in which case HomeActivity gets no extras.
     */
    private var bundle: Bundle? = null
    private lateinit var user: UserInfo
}
