/*
 * Shows the check items of the audit checklist currently marked selected, lets the user cycle
 * their status, delete them, open one for editing or add new ones, and submits the whole audit.
 * The selected checklist is looked up again from SCApplication's current audit info in
 * onViewCreated, onResume and startUpload, so changes made on other screens appear when the
 * fragment resumes. Submission follows the isSitePlanningV2 feature flag: the view model path
 * reports back through LiveData observers, while the other path calls auditRepo.postAuditInfo, and
 * the @Subscribe methods handle progress, success and failure events. Back navigation saves the
 * current audit info before leaving.
 */
package com.dalnotec.siteplanning.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.AuditSummaryCloseEvent
import com.dalnotec.databinding.FragmentAuditCheckitemsBinding
import com.dalnotec.extensions.canUpload
import com.dalnotec.extensions.getItemCount
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.scanalytics.SCAnalytics
import com.dalnotec.scsdk.application.getMessage
import com.dalnotec.scsdk.application.events.SCEFailedPostAuditEvent
import com.dalnotec.scsdk.application.events.SCEPostAuditEvent
import com.dalnotec.scsdk.application.events.SCEPostAuditProgressEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.scui.ui.utils.buildAlertDialog
import com.dalnotec.siteplanning.view.adapter.AuditCheckItemListAdapter
import com.dalnotec.siteplanning.viewmodel.AuditCheckItemListViewModel

import io.reactivex.functions.Consumer

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_audit_checkitems.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AuditCheckItemListFragment : SCUIBaseFragment(), OnBackPressed {

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuditCheckItemListViewModel::class.java]
    }

    /**
     * Set on the first back press; after that, back presses go straight to the activity's
     * onBackPressedSuper. It is never reset for this fragment instance.
     */
    private var twice = false

    /**
     * Keeps onPostAudit from opening the summary screen more than once per fragment instance; it
     * is never cleared.
     */
    private var isShowingAuditSummary = false

    /**
     * True only between submitAudit being called from startUpload and the view model reporting
     * success, so the auditSubmittedEvent observer ignores other emissions.
     */
    private var isSubmitting = false

    /**
     * Refreshed from the current audit info on view creation, resume and upload; it always points
     * at the first checklist with selected set.
     */
    internal lateinit var currentChecklist: AuditCheckList

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var phoneHelper: PhoneHelper

    @Inject
    lateinit var dateHelper: DateHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var auditRepo: AuditRepo

    @Inject
    lateinit var adapter: AuditCheckItemListAdapter

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    init {
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentAuditCheckitemsBinding>(inflater,
            R.layout.fragment_audit_checkitems, container, false)
        // Makes the fragment the binding's lifecycle owner, so LiveData bound in the layout
        // updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs at least one selected checklist across all areas; first throws
        // NoSuchElementException otherwise, unlike the firstOrNull lookup in onResume.
        currentChecklist = SCApplication.getCurrentAuditInfo().areaList
            .flatMap { it.checklistList }
            .first(AuditCheckList::selected)

        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_gray_light, 1.0f, 15, 15))
        adapter.callback = AuditCheckItemListFragmentOnViewCreatedClosure3(this)
        // Tapping an item's status cycles it only without the V2 feature; with V2 no status
        // callback is set here.
        if (!userInfoRepo.get().features.isSitePlanningV2) {
            adapter.statusClickCallback = { item ->
                item.commonStatus = getNextStatus(item)
                item.date = Date()
                adapter.notifyDataSetChanged()
            }
        }
        adapter.deleteClickCallback = { confirmDelete(it) }
        rv.adapter = adapter
        // Deleted items stay in the checklist's data but are filtered out of what the adapter
        // shows.
        adapter.originalList = (
            currentChecklist.checkItemList.filter { !it.isDeleted }.toMutableList())

        btnUpload.setOnClickListener { startUpload() }

        // The button's selected state doubles as the edit-mode flag, so each tap toggles it.
        btnEdit.setOnClickListener {
            setEditMode(btnEdit.isSelected.not())
        }

        ivPlus.setOnClickListener {
            onStartAddCheckitem()
            setEditMode(false)
        }

        // Hides the card when no undeleted items are left; onResume repeats this after reloading
        // the list.
        cardView.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
        viewModel.auditSubmittedEvent.observe(viewLifecycleOwner, {
            // Only a submission started by this fragment is handled; a value kept from an earlier view is ignored.
            if (it && isSubmitting) {
                isSubmitting = false
                onPostAudit(SCEPostAuditEvent())
            }
        })
        // Each error is turned into a failed-post event, so both submission paths share one
        // failure handling, and onErrorShown is called so the same error is not shown again.
        viewModel.error.observe(viewLifecycleOwner, {
            it?.let {
                onFailedPostAudit(SCEFailedPostAuditEvent(it.getMessage(requireContext())))
                viewModel.onErrorShown()
            }
        })
    }

    /**
     * Example cycles: a numeric item goes UNTOUCHED, NUMERIC5, NUMERIC4, NUMERIC3, NUMERIC2,
     * NUMERIC1, NA, UNTOUCHED; a plain one goes UNTOUCHED, CHECKED, FAIL, NA, UNTOUCHED. GREAT and
     * NUMERIC map to themselves, and any other status goes back to UNTOUCHED.
     */
    private fun getNextStatus(item: AuditCheckItem): AuditCheckItem.Status = when (item.commonStatus) {
        AuditCheckItem.Status.UNTOUCHED -> if (item.useNumericRatingSystem) AuditCheckItem.Status.NUMERIC5 else AuditCheckItem.Status.CHECKED
        AuditCheckItem.Status.GREAT -> AuditCheckItem.Status.GREAT
        AuditCheckItem.Status.CHECKED -> AuditCheckItem.Status.FAIL
        AuditCheckItem.Status.NUMERIC5 -> AuditCheckItem.Status.NUMERIC4
        AuditCheckItem.Status.NUMERIC4 -> AuditCheckItem.Status.NUMERIC3
        AuditCheckItem.Status.NUMERIC3 -> AuditCheckItem.Status.NUMERIC2
        AuditCheckItem.Status.NUMERIC2 -> AuditCheckItem.Status.NUMERIC1
        AuditCheckItem.Status.NUMERIC1 -> AuditCheckItem.Status.NA
        AuditCheckItem.Status.NUMERIC -> AuditCheckItem.Status.NUMERIC
        AuditCheckItem.Status.FAIL -> AuditCheckItem.Status.NA
        AuditCheckItem.Status.NA -> AuditCheckItem.Status.UNTOUCHED
        else -> AuditCheckItem.Status.UNTOUCHED
    }

    override fun onResume() {
        super.onResume()
        // If no checklist is selected any more, an AuditSummaryCloseEvent is posted and the rest
        // of onResume is skipped, leaving the list and title as they were.
        currentChecklist = SCApplication.getCurrentAuditInfo().areaList
            .flatMap { it.checklistList }
            .firstOrNull(AuditCheckList::selected) ?: run {
            EventBus.getDefault().post(AuditSummaryCloseEvent())
            return
        }
        adapter.replaceAll(currentChecklist.checkItemList.filter { !it.isDeleted }.toMutableList())
        cardView.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
        // For example area "Lobby" and checklist "Doors" give the header "LOBBY > DOORS".
        val name = "${currentChecklist.areaName} > ${currentChecklist.name}"
        tvQueue.text = name.uppercase()
    }

    /**
     * In edit mode the item tap callback is removed; leaving edit mode installs one that makes the
     * tapped item the only selected item of the selected checklist and opens the edit screen. This
     * replaces the callback set in onViewCreated.
     */
    private fun setEditMode(isEditMode: Boolean) {
        btnEdit.isSelected = isEditMode
        ivPlus.visibility = if (isEditMode) View.VISIBLE else View.GONE
        adapter.isEditMode = isEditMode
        if (isEditMode) {
            adapter.callback = null
        } else {
            adapter.callback = {
                val checklists =
                    SCApplication.getCurrentAuditInfo().areaList.flatMap { it.checklistList }.first { it.selected }
                checklists.checkItemList.forEach { it.selected = false }
                it.selected = true
                navigator.toAuditCheckItemEdit(activity)
            }
        }
    }

    private fun onStartAddCheckitem() {
        navigator.toAuditCheckItemsAll(activity)
    }

    /**
     * The alert's title is coloured through HTML markup; the dialog is built only while the
     * fragment is attached to an activity.
     */
    private fun confirmDelete(item: AuditCheckItem) {
        val title = HtmlUtils.convertToStyledText(
            "<font color='#4A8C2C'>${getString(R.string.PLEASE_CONFIRM)}</font>")
        activity?.let { buildAlertDialog(it, R.style.SC_AlertDialog) }
            ?.setTitle(title)
            ?.setMessage(getString(R.string.confirm_item_delete))
            ?.setPositiveButton(R.string.PROCEED, AuditCheckItemListFragmentConfirmDeleteClosure(this, item))
            ?.setNegativeButton(R.string.CANCEL, AuditCheckItemListFragmentConfirmDeleteClosure2)
            ?.create()
            ?.show()
    }

    /**
     * The network check comes first; without a connection nothing is posted, and only the failure
     * is logged and a snackbar shown.
     */
    private fun startUpload() {
        if (phoneHelper.checkNetworkConnection()) {
            val auditInfo = SCApplication.getCurrentAuditInfo()
            currentChecklist = auditInfo.areaList.flatMap { it.checklistList }
                .first(AuditCheckList::selected)
            if (auditInfo.canUpload()) {
                // The finish date is stamped before posting, and again on every upload attempt
                // that passes canUpload.
                auditInfo.finishDate = Date()
                // Missing attachments are logged as a failure but do not stop the upload that
                // follows.
                if (auditRepo.getMissingAttachmentsCount(auditInfo) > 0) {
                    SCAnalytics.getAnalytics()
                        .logSiteAuditPostFailed(0, 0, 0, "Missing attachment")
                }
                if (userInfoRepo.get().features.isSitePlanningV2) {
                    // Must be set before submitAudit so the observer in onViewCreated accepts the
                    // result.
                    isSubmitting = true
                    viewModel.submitAudit(auditInfo)
                } else {
                    auditRepo.postAuditInfo(auditInfo)
                }
            } else {
                activity?.let {
                    val title = HtmlUtils.convertToStyledText(
                        "<font color='#F0493E'>${getString(R.string.WARNING)}</font>")
                    AlertDialog.Builder(it, R.style.SC_AlertDialog)
                        .setTitle(title)
                        .setMessage(getString(R.string.sa_not_all_completed))
                        .setPositiveButton(R.string.OK, AuditCheckItemListFragmentStartUploadClosure3x1)
                        .show()
                }
            }
        } else {
            SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0, 0, "Connectivity issue")
            showSnack(root, getString(R.string.No_active_internet_connection))
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        activity?.setTitle(R.string.CHECK_LIST_ITEMS)
    }

    /**
     * Saves the current audit info without waiting for completion or handling its result.
     */
    internal fun saveCurrentAuditInfo() {
        auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo()).subscribe()
    }

    override fun onBackPressed() {
        if (twice.not()) {
            twice = true
            // The back stack is popped only after the save emits, so leaving waits for the current
            // audit info to be stored.
            auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo()).subscribe(Consumer {
                fragmentManager?.popBackStack()
            })
        } else {
            // On a second back press, an activity that is not an SCUIBaseActivity receives
            // nothing.
            if (activity != null && activity is SCUIBaseActivity) {
                (activity as SCUIBaseActivity).onBackPressedSuper()
            }
        }
    }

    @Subscribe
    fun onPostAuditProgress(event: SCEPostAuditProgressEvent) {
        showProgress(event.message)
    }

    @Subscribe
    fun onPostAudit(event: SCEPostAuditEvent) {
        // Reads the counts the repository kept for the most recent post, together with the current
        // audit's item count.
        SCAnalytics.getAnalytics().logSiteAuditPostSuccess(auditRepo.recentlyPostedAttachmentCount, auditRepo.recentlyPostedWorkOrderCount, SCApplication.getCurrentAuditInfo().getItemCount())
        hideProgress()
        if (isShowingAuditSummary.not()) {
            navigator.toAuditSummary(activity)
            isShowingAuditSummary = true
        }
    }

    @Subscribe
    fun onFailedPostAudit(event: SCEFailedPostAuditEvent) {
        // The analytics reason comes from comparing the message to the localized generic error
        // text; every other message is logged as an incomplete audit.
        val reason = if (event.message == getString(R.string.Something_went_wrong)) "Unhandled API response" else "Incomplete site audit"
        SCAnalytics.getAnalytics().logSiteAuditPostFailed(
            auditRepo.recentlyPostedAttachmentCount,
            auditRepo.recentlyPostedWorkOrderCount,
            SCApplication.getCurrentAuditInfo().getItemCount(),
            reason
        )
        hideProgress()
        showErrorMessage(event.message)
    }

    companion object {

        /**
         * Arguments may be null; nothing in this class reads them.
         */
        fun newInstance(args: Bundle? = null): AuditCheckItemListFragment {
            val fragment = AuditCheckItemListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
