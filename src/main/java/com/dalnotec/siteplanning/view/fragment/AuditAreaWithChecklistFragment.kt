/*
 * Lists the current site audit's areas with their checklists and lets the user add, open, rename
 * and delete checklists, set report emails and upload the audit. Every edit changes the shared
 * audit object returned by SCApplication.getCurrentAuditInfo(). Email edits set isModify, so a
 * back press saves through auditRepo before leaving. An upload goes through the view model when
 * isSitePlanningV2 is on and through auditRepo.postAuditInfo otherwise. Results arrive either as
 * LiveData values or through the @Subscribe handlers, and both paths end in onPostAudit or
 * onFailedPostAudit.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.databinding.FragmentAuditChecklistsBinding
import com.dalnotec.extensions.canUpload
import com.dalnotec.extensions.getItemCount
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.scanalytics.SCAnalytics
import com.dalnotec.scsdk.application.getMessage
import com.dalnotec.scsdk.application.events.SCEFailedPostAuditEvent
import com.dalnotec.scsdk.application.events.SCEPostAuditEvent
import com.dalnotec.scsdk.application.events.SCEPostAuditProgressEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.afterTextChanged
import com.dalnotec.scsdk.application.tools.extension.isNotEmpty
import com.dalnotec.scsdk.application.tools.extension.isValidEmail
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scsdk.domain.models.user.Features
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.scui.ui.utils.buildAlertDialog
import com.dalnotec.siteplanning.view.adapter.AuditAreaListAdapter
import com.dalnotec.siteplanning.viewmodel.AuditAreaWithChecklistViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_audit_checklists.*
import org.greenrobot.eventbus.Subscribe

/**
 * The screen with every Area and its checklists.
 * Enables checklist item configuration.
 */
class AuditAreaWithChecklistFragment : SCUIBaseFragment(), OnBackPressed {
    @Inject
    lateinit var dateHelper: DateHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var auditRepo: AuditRepo

    @Inject
    lateinit var phoneHelper: PhoneHelper

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var adapter: AuditAreaListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which is the binding in onCreateView. It relies on viewModelFactory
     * having been injected in init.
     */
    private val viewModel: AuditAreaWithChecklistViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(AuditAreaWithChecklistViewModel::class.java)
    }

    /**
     * Set by changes to the email checkbox or text and read by onBackPressed to decide whether the
     * audit must be saved before leaving. Renames save on their own and do not set it.
     */
    internal var isModify = false
    /**
     * When true, a back press skips the save logic and goes straight to the activity's default
     * back handling.
     */
    private var twice = false
    /**
     * Marks that this fragment started a view-model submission, so a submitted value left over
     * from an earlier view is not mistaken for a new result.
     */
    private var isSubmitting = false

    private lateinit var userFeatures: Features

    init {
        // Injection runs in init, at construction, so every injected field is set before any
        // lifecycle callback or the lazy viewModel reads it.
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu to be called, which is where the activity title is set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val dataBinding: FragmentAuditChecklistsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_audit_checklists,
                container,
                false
            )
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-sorts the adapter's list each time the screen resumes, for example after returning
        // from adding checklists.
        adapter.resort()
    }

    override fun onBackPressed() {
        if (!twice) {
            // With unsaved changes, the back stack is popped only after the save succeeds. On
            // failure the user stays here and sees a message.
            if (isModify) {
                val curSiteAudit = SCApplication.getCurrentAuditInfo()

                val d = auditRepo.insertCurAuditInfoObservable(curSiteAudit)
                d.subscribe({
                    fragmentManager?.popBackStack()
                }, {
                    // The save finishes asynchronously, so the fragment may no longer be attached
                    // when the error arrives. The isAdded check avoids touching resources then.
                    if (isAdded) showSnack(root, getString(R.string.Something_went_wrong))
                })
            } else {
                fragmentManager?.popBackStack()
            }
        } else {
            (activity as? SCUIBaseActivity)?.onBackPressedSuper()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val curSiteAudit = SCApplication.getCurrentAuditInfo()

        rv.layoutManager = LinearLayoutManager(context)

        val areaList = curSiteAudit.areaList

        // Sorting is skipped when there are zero or one areas, since order cannot change.
        if (areaList.size > 1) {
            areaList.sortWith(AuditAreaWithChecklistFragmentOnViewCreatedInlinedSortByClosure())
        }
        for (area in curSiteAudit.areaList) {
            // Removes, from each area, every checklist matched by that predicate before the list
            // is shown.
            area.checklistList.removeAll(AuditAreaWithChecklistFragmentOnViewCreatedClosure2x1)
        }

        // The adapter works on the audit's own area list, so renames below are found through
        // getCurrentAuditInfo().
        adapter.originalList = curSiteAudit.areaList
        // Adding a checklist opens the checklist picker for the tapped area and leaves edit mode.
        adapter.onAddChecklistListener = {
            navigator.toAuditCheckListsAll(activity, it)
            setEditMode(false)
        }
        adapter.deleteChecklistCallback = {
            confirmDelete(it)
        }
        adapter.editChecklistCallback = {
            showEditChecklistDialog(it)
        }
        adapter.clickChecklistCallback = AuditAreaWithChecklistFragmentOnViewCreatedClosure6(this, curSiteAudit)

        rv.adapter = adapter

        btnUpload.setOnClickListener {
            startUpload()
        }

        btnEdit.setOnClickListener {
            // btnEdit's selected state holds the current edit mode, so each tap flips it.
            setEditMode(!btnEdit.isSelected)
        }

        userFeatures = userInfoRepo.get().features

        // The email options are shown only when either feature is allowed. Otherwise both views
        // are hidden and the stored values are left untouched.
        if (userFeatures.isSiteAuditEmailReportAllow || userFeatures.isSitePlanningAllow) {
            chkEmails.isChecked = curSiteAudit.isSendEmails
            etEmails.setText(curSiteAudit.emails)

            // The text field is enabled and visible only while sending emails is checked.
            etEmails.isEnabled = chkEmails.isChecked
            etEmails.visibility = if (chkEmails.isChecked) View.VISIBLE else View.GONE
        } else {
            chkEmails.visibility = View.GONE
            etEmails.visibility = View.GONE
        }

        chkEmails.setOnCheckedChangeListener { _, isChecked ->
            isModify = true
            etEmails.isEnabled = isChecked
            etEmails.visibility = if (isChecked) View.VISIBLE else View.GONE

            curSiteAudit.isSendEmails = isChecked
        }

        etEmails.afterTextChanged {
            isModify = true
            curSiteAudit.emails = etEmails.text.toString()
        }

        // The address is checked only when the field loses focus and is not empty. An invalid
        // address only shows a warning, and the text is still stored in the audit.
        etEmails.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if (!hasFocus) {
                if (etEmails.isNotEmpty()) {
                    if (!etEmails.isValidEmail()) {
                        showSnack(root, getString(R.string.Invalid_email_address))
                    }
                }
            }
        }

        // Resets the flag so a freshly built view starts with no unsaved changes.
        isModify = false

        viewModel.auditSubmittedEvent.observe(viewLifecycleOwner, { isSubmitted: Boolean ->
            // Only a submission started by this fragment is handled; a value kept from an earlier view is ignored.
            if (isSubmitted && isSubmitting) {
                isSubmitting = false
                onPostAudit(SCEPostAuditEvent())
            }
        })

        // Each error is reported once and then cleared with onErrorShown, so observing again does
        // not repeat it. A null message becomes an empty string.
        viewModel.error.observe(viewLifecycleOwner, { error: Throwable? ->
            if (error != null) {
                onFailedPostAudit(SCEFailedPostAuditEvent(error.getMessage(requireContext()) ?: ""))
                viewModel.onErrorShown()
            }
        })
    }

    /**
     * Displays a confirmation window to delete a check list, when delete button tapped.
     * @param item: The check list have been tapped to delete.
     */
    private fun confirmDelete(item: AuditCheckList) {
        // Builds the green dialog title from HTML.
        val builder: Spanned = Html.fromHtml(
            "<font color='#4A8C2C'>${getString(R.string.PLEASE_CONFIRM)}</font>"
        )

        activity?.let {
            // buildAlertDialog may return null, so every call in the chain is null-safe, and no
            // dialog appears in that case.
            buildAlertDialog(it, R.style.SC_AlertDialog)
                ?.setTitle(builder)
                ?.setMessage(R.string.confirm_item_delete)
                ?.setPositiveButton(
                    R.string.PROCEED,
                    AuditAreaWithChecklistFragmentConfirmDeleteClosure(this, item)
                )
                ?.setNegativeButton(R.string.CANCEL, AuditAreaWithChecklistFragmentConfirmDeleteClosure2)
                ?.show()
        }
    }

    /**
     * Displays a dialog box to enter the check list name and edit it, when edit button tapped.
     * @param item: The check list will be renamed.
     */
    private fun showEditChecklistDialog(item: AuditCheckList) {
        // Inflated without a parent because the dialog becomes the view's container.
        val viewGroup: ViewGroup =
            layoutInflater.inflate(R.layout.create_checklist_view, null) as ViewGroup
        val etName: EditText = viewGroup.findViewById(R.id.etName)
        etName.setText(item.name)

        activity?.let {
            val builder = HtmlUtils.convertToStyledText(
                "<font color='#4A8C2C'>${getString(R.string.Create_Checklist)}</font>"
            )
            AlertDialog.Builder(it, R.style.SC_AlertDialog)
                .setTitle(builder)
                .setView(viewGroup)
                .setPositiveButton(R.string.OK) { dialogInterface: DialogInterface,
                                                  whichButton: Int ->
                    if (etName.text.isNotBlank()) {
                        val text = etName.text.toString().trim()

                        // Finds the area by the item's area name, then the checklist by its
                        // current name, and renames the first match only. If two checklists in an
                        // area share a name, only the first is renamed. If nothing matches,
                        // nothing changes.
                        SCApplication.getCurrentAuditInfo().areaList
                            .find { area -> area.name == item.areaName }
                            ?.checklistList
                            ?.find { listItem -> listItem.name == item.name }
                            ?.name = text

                        dialogInterface.dismiss()
                        // The list is re-sorted because the new name can change where the
                        // checklist sorts.
                        adapter.resort()

                        val curSiteAudit = SCApplication.getCurrentAuditInfo()

                        val d = auditRepo.insertCurAuditInfoObservable(curSiteAudit)
                        // The rename is saved in the background and a failed save is ignored, unlike
                        // back navigation, which waits for the save.
                        d.subscribe({}, {})
                    }
                }
                .setNegativeButton(R.string.CANCEL, AuditAreaWithChecklistFragmentShowEditChecklistDialogClosure1x2)
                .show()
        }
    }

    /**
     * Set edit mode, if edit button tapped.
     * @param isEditMode
     */
    private fun setEditMode(isEditMode: Boolean) {
        // The button and the adapter must agree on edit mode, so both are updated together.
        btnEdit.isSelected = isEditMode
        adapter.isEditMode = isEditMode
    }

    /**
     * Uploads and submits a audit when tapped upload button.
     */
    private fun startUpload() {
        val curSiteAudit = SCApplication.getCurrentAuditInfo()

        // Without a network connection, the upload is not attempted. The failure is logged and a
        // message is shown.
        if (phoneHelper.checkNetworkConnection()) {
            // An audit that is not complete gets a warning dialog instead of an upload.
            if (curSiteAudit.canUpload()) {
                // The finish date is stamped before posting, so it stays set even if the post
                // fails.
                curSiteAudit.finishDate = Date()

                // track the reason of missed attachments
                val attMissingCount = auditRepo.getMissingAttachmentsCount(curSiteAudit)
                // Missing attachments are only logged for analytics, and the upload still
                // proceeds.
                if (attMissingCount > 0) {
                    SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0,0, "Missing attachment")
                }

                if (userFeatures.isSitePlanningV2) {
                    // Set before submitting so the auditSubmittedEvent observer accepts the
                    // result.
                    isSubmitting = true
                    viewModel.submitAudit(curSiteAudit)
                } else {
                    auditRepo.postAuditInfo(curSiteAudit)
                }

            } else {

                // Builds the red warning title shown when the audit is not complete.
                val builder = HtmlUtils.convertToStyledText(
                    "<font color='#F0493E'>${getString(R.string.WARNING)}</font>"
                )

                activity?.let {
                    buildAlertDialog(it, R.style.SC_AlertDialog)
                        ?.setTitle(builder)
                        ?.setMessage(getString(R.string.sa_not_all_completed))
                        ?.setPositiveButton(
                            R.string.OK,
                            AuditAreaWithChecklistFragmentStartUploadClosure
                        )
                        ?.show()
                }
            }
        } else {
            // The zero counts mean no items were sent.
            SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0,0, "Connectivity issue")
            showSnack(root, getString(R.string.No_active_internet_connection))
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs whenever the menu is prepared and sets the screen title.
        activity?.setTitle(R.string.CHECK_LIST)
    }

    @Subscribe
    fun onPostAuditProgress(event: SCEPostAuditProgressEvent) {
        // Shows progress with the message carried by each upload progress event.
        showProgress(event.message)
    }

    @Subscribe
    fun onPostAudit(event: SCEPostAuditEvent) {
        // Logs the counts the repo recorded for the last post together with the audit's item
        // count, then hides progress and opens the summary screen.
        SCAnalytics.getAnalytics().logSiteAuditPostSuccess(
            auditRepo.recentlyPostedAttachmentCount,
            auditRepo.recentlyPostedWorkOrderCount,
            SCApplication.getCurrentAuditInfo().getItemCount()
        )
        hideProgress()
        navigator.toAuditSummary(activity)
    }

    @Subscribe
    fun onFailedPostAudit(event: SCEFailedPostAuditEvent) {
        // track the reason of audit posting fail
        val reason = if (event.message == getString(R.string.Something_went_wrong))
            "Unhandled API response"
        else "Incomplete site audit"
        SCAnalytics.getAnalytics().logSiteAuditPostFailed(
            auditRepo.recentlyPostedAttachmentCount ,
            auditRepo.recentlyPostedWorkOrderCount,
            SCApplication.getCurrentAuditInfo().getItemCount(),
            reason
        )

        hideProgress()
        // The message is shown to the user as given, after the progress indicator is hidden.
        showErrorMessage(event.message)
    }
}
