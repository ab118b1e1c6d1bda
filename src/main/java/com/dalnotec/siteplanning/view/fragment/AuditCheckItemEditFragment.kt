/*
 * Lets the user rate, annotate and attach work orders to the check item that is marked selected in
 * the application-wide current audit. onViewCreated finds that item, binds it and its statistics
 * to the layout, and button handlers then change the same shared object in place. Results from
 * other screens and from asynchronous loads arrive as EventBus events; sticky ones are removed as
 * soon as they are handled. The audit is written back through
 * auditRepo.insertCurAuditInfoObservable after a returned note, after a returned work order while
 * online, and on the first back press. selectedComment links a tapped comment to the note or
 * delete event that follows it.
 */
package com.dalnotec.siteplanning.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.ReturnCreatedWorkOrderEvent
import com.dalnotec.application.utils.AttachmentHelper
import com.dalnotec.core.FilesConstants
import com.dalnotec.databinding.FragmentAuditCheckitemEditBinding
import com.dalnotec.domain.model.DisplayedIssue
import com.dalnotec.presentation.mappers.DisplayedIssueMapper
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity
import com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity
import com.dalnotec.scanalytics.SCAnalytics
import com.dalnotec.scsdk.application.events.SCELoadAuditCheckItemInfoEvent
import com.dalnotec.scsdk.application.events.SCELoadFileAttachment
import com.dalnotec.scsdk.application.events.SCEProgressDownloadEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.checkNetworkConnection
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.mappers.AuditWorkOrderMapper
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditComment
import com.dalnotec.scsdk.domain.models.audit.AuditQuantity
import com.dalnotec.scsdk.domain.models.audit.AuditStatistic
import com.dalnotec.scui.events.SCEDeleteNoteEvent
import com.dalnotec.scui.events.SCEDeleteWorkOrderEvent
import com.dalnotec.scui.events.SCEReturnNoteEvent
import com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase
import com.dalnotec.scui.ui.SCUIVideoPlayerActivity
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.utils.buildAlertDialog
import com.dalnotec.siteplanning.view.adapter.AuditStatisticListAdapter
import com.dalnotec.siteplanning.view.listener.AuditCheckItemListener
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_audit_checkitem_edit.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The implemented interfaces split the input sources: TextWatcher for the percentage field,
 * OnClickListener for the quantity radio buttons, OnCheckedChangeListener for the save-to-gallery
 * switch, OnBackPressed for leaving the screen, and AuditCheckItemListener for the layout's rating
 * and add buttons.
 */
class AuditCheckItemEditFragment : SCUIAddAttachmentFragmentBase(), TextWatcher, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, OnBackPressed, AuditCheckItemListener {

    init {
        SCApplication.component.inject(this)
    }

    @Inject
    lateinit var attachmentHelper: AttachmentHelper
    @Inject
    lateinit var attachmentRepo: AttachmentRepo
    @Inject
    lateinit var auditNavigator: Navigator
    @Inject
    lateinit var auditRepo: AuditRepo
    @Inject
    lateinit var auditWorkOrderMapper: AuditWorkOrderMapper
    @Inject
    lateinit var dateHelper: DateHelper
    @Inject
    lateinit var phoneHelper: PhoneHelper
    /**
     * Rows of this adapter are statistics whose checkitemInfo stays null until
     * onLoadAuditCheckItemInfo fills it in after a tap.
     */
    @Inject
    lateinit var statisticAdapter: AuditStatisticListAdapter
    @Inject
    lateinit var workOrderRepo: WorkOrderRepo
    private lateinit var binding: FragmentAuditCheckitemEditBinding

    /**
     * This is the same instance that sits inside SCApplication.getCurrentAuditInfo(), so changes
     * made here are what insertCurAuditInfoObservable saves. It is assigned in onViewCreated only,
     * and any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var currentAuditCheckItem: AuditCheckItem
    /**
     * These three views belong to the quantity dialog and stay null until onAddQuantityClicked
     * first inflates it. The null-safe calls in onClick and setChooseQuantityDialogTitle do
     * nothing before that.
     */
    private var chooseQuantityDialogTitle: TextView? = null
    private var chooseQuantityRadioGroup: RadioGroup? = null
    private var etQuantity: EditText? = null
    /**
     * When null, the next returned note becomes a new comment. onIssueClick sets it, and the
     * add-comment and add-attachment actions clear it, as does each handled note or delete event.
     */
    private var selectedComment: AuditComment? = null

    /**
     * Stays false until the first back press has started saving the audit, and is never reset
     * afterwards.
     */
    private var twice = false

    /**
     * Assigned only when onBtnAddAttachment builds its dialog, so reading it before that dialog
     * has been shown throws.
     */
    protected lateinit var saveToGallery: SwitchCompat


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onPrepareOptionsMenu is never called, and the activity title would not
        // show the store name.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_audit_checkitem_edit,
            container,
            false
        )
        // The layout's listener variable routes its button callbacks to the AuditCheckItemListener
        // overrides further down.
        binding.listener = this
        // Each keystroke in the percentage field reaches onTextChanged, which caps the value at
        // 100.
        binding.auditPercentValue.addTextChangedListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This takes the first selected checklist across all areas, then the first selected item
        // inside it. If either is missing, the screen pops itself and returns before any view is
        // touched, so currentAuditCheckItem stays unassigned.
        currentAuditCheckItem = SCApplication.getCurrentAuditInfo().areaList
            .flatMap { it.checklistList }
            .firstOrNull { it.selected }
            ?.checkItemList
            ?.firstOrNull { it.selected } ?: run {
            fragmentManager?.popBackStack()
            return
        }

        binding.auditCheckItem = currentAuditCheckItem
        setNumericNumberPicker()

        rvStatistic.layoutManager = LinearLayoutManager(context)
        rvStatistic.adapter = statisticAdapter
        // The statistic rows have three separate callbacks: a row tap loads the row's details, an
        // attachment tap opens media, and an issue tap opens a work order.
        statisticAdapter.callback = {
            onStatisticItemClick(it)
        }
        statisticAdapter.onAttachmentClick = {
            onAttachmentClick(it)
        }
        statisticAdapter.onItemClick = {
            onWorkOrderClick(it)
        }
        statisticAdapter.replaceAll(currentAuditCheckItem.statisticList)

        // aivCurrent shows the current item's own comments and work order creators. Its clicks go
        // to onCurAuditAttachmentClick and onIssueClick, which act on the current item rather than
        // on a statistic.
        aivCurrent.addCommentList(currentAuditCheckItem.commentList)
        aivCurrent.addWorkOrderCreatorList(currentAuditCheckItem.workOrderCreatorList)
        aivCurrent.setOnAttachmentClick {
            onCurAuditAttachmentClick(it)
        }
        aivCurrent.setOnItemClick {
            onIssueClick(it)
        }

        // updateUI must run after currentAuditCheckItem is assigned, because it reads the item's
        // name, impact flags, quantity, score and comments.
        updateUI()

        // The instructions button is shown only when the item has a description, and the dialog
        // shows that description as its message.
        if (currentAuditCheckItem.description.isEmpty()) {
            btnInstructions.visibility = View.GONE

        } else {
            btnInstructions.visibility = View.VISIBLE
            btnInstructions.setOnClickListener {
                val title = HtmlUtils.convertToStyledText(
                    "<font color='#4A8C2C'>${getString(R.string.INSTRUCTIONS)}</font>"
                )
                activity?.buildAlertDialog(R.style.SC_AlertDialog)
                    ?.setTitle(title)
                    ?.setMessage(currentAuditCheckItem.description)
                    ?.setPositiveButton(R.string.OK, AuditCheckItemEditFragmentOnViewCreatedClosure6x1)
                    ?.show()
            }
        }

        // A non-null quantity means one already exists, so the button offers an update. The button
        // and the quantity dialog share this rule through isUpdatingQuantity.
        if (isUpdatingQuantity()) {
            btnQuantity.setText(R.string.Update_Quantity)
        } else {
            btnQuantity.setText(R.string.Add_Quantity)
        }
    }

    /**
     * Picker positions are indexes into range, and the labels are the range values. For range [0,
     * 5, 10] the picker spans 0..2 and shows "0", "5", "10". With fewer than two values the picker
     * keeps its previous settings.
     */
    private fun setNumericNumberPicker() {
        val range = currentAuditCheckItem.range
        if (range.size >= 2) {
            binding.ratingNumberPicker.minValue = 0
            binding.ratingNumberPicker.maxValue = range.size - 1
            binding.ratingNumberPicker.displayedValues = range.map { it.toString() }.toTypedArray()
        }
    }

    private fun startCreateWO(storeId: Int) {
        // The global flag is set before the activity starts, so the flag is already on when the
        // creation screen opens.
        SCApplication.isSiteAuditFlow = true
        val intent = Intent(activity, CreatorWorkOrderActivity::class.java).apply {
            putExtra("TYPE_PAGE_CREATE_WO_EXT", "SELECTOR_PROBLEM_FIELDS_FRAGMENT_KEY")
            putExtra("STORE_ID_EXT", storeId)
        }
        startActivity(intent)
    }

    private fun showStatusChoiceDialog() {
        val statusChoiceView =
            layoutInflater.inflate(R.layout.status_choice_view, null) as ViewGroup
        when (currentAuditCheckItem.commonStatus) {
            AuditCheckItem.Status.NUMERIC1 -> statusChoiceView.findViewById<RadioButton>(R.id.rbStatus1).isChecked = true
            AuditCheckItem.Status.NUMERIC2 -> statusChoiceView.findViewById<RadioButton>(R.id.rbStatus2).isChecked = true
            AuditCheckItem.Status.NUMERIC3 -> statusChoiceView.findViewById<RadioButton>(R.id.rbStatus3).isChecked = true
            AuditCheckItem.Status.NUMERIC4 -> statusChoiceView.findViewById<RadioButton>(R.id.rbStatus4).isChecked = true
            AuditCheckItem.Status.NUMERIC5 -> statusChoiceView.findViewById<RadioButton>(R.id.rbStatus5).isChecked = true
            else -> {}
        }

        val title =
            Html.fromHtml("<font color='#4A8C2C'>${getString(R.string.Select_a_status)}</font>")

        activity?.buildAlertDialog(R.style.SC_AlertDialog)
            ?.setTitle(title)
            ?.setView(statusChoiceView)
            ?.setPositiveButton(R.string.SAVE) { dialog, _ ->
                // The checked radio button's tag holds the name of the chosen status
                for (i in 0..statusChoiceView.childCount) {
                    val child = statusChoiceView.getChildAt(i)
                    if (child is RadioButton && child.isChecked) {
                        val status = AuditCheckItem.Status.valueOf(child.tag.toString())
                        currentAuditCheckItem.commonStatus = status
                        updateStatusUI()
                        break
                    }
                }
                dialog.dismiss()
            }
            ?.setNegativeButton(R.string.CANCEL, AuditCheckItemEditFragmentShowStatusChoiceDialogClosure2)
            ?.show()
    }

    /**
     * A work order issue opens the creator that has the same id, for editing. A comment issue is
     * remembered in selectedComment, so the later note or delete event applies to that comment.
     */
    private fun onIssueClick(displayedIssue: DisplayedIssue) {
        if (displayedIssue.isWorkOrder) {
            currentAuditCheckItem.workOrderList
                .firstOrNull { it.id == displayedIssue.id }
                ?.let {
                    val creator = currentAuditCheckItem.workOrderCreatorList.firstOrNull { it.id == displayedIssue.id }
                    // The !! means a creator with the same id must exist whenever a work order
                    // with that id is found.
                    auditNavigator.toEditWorkOrder(activity, creator!!)
                }

            return
        }
        selectedComment = currentAuditCheckItem.commentList
            .firstOrNull { it.id == displayedIssue.id }
        selectedComment?.let {
            auditNavigator.toEditComment(activity, it.attachmentList, it.description, it.persistent)
        }
    }

    /**
     * Only work order issues react. The order is fetched by id, and onGetWorkOrder receives it.
     */
    private fun onWorkOrderClick(displayedIssue: DisplayedIssue) {
        if (displayedIssue.isWorkOrder) {
            showProgress(R.string.Get_Workorder)
            workOrderRepo.loadWorkOrderById(displayedIssue.id, ::onGetWorkOrder)
        }
    }

    /**
     * Used as the callback of loadWorkOrderById. It hides the progress shown in onWorkOrderClick
     * and opens the details screen with the loaded order.
     */
    fun onGetWorkOrder(workOrder: WorkOrder) {
        hideProgress()
        showWOItem(workOrder)
    }

    private fun showWOItem(row: WorkOrder) {
        startActivity(Intent(context, WorkOrderDetailsActivity::class.java).apply {
            putExtra("WO_EXT", row)
        })
    }

    /**
     * An image opens a viewer over every image in the selected item's loaded statistics. A video
     * shows progress and is either fetched through attachmentRepo, with the result delivered by
     * onLoadFileAttachment, or handed to attachmentHelper when it has no comment id.
     */
    private fun onAttachmentClick(attachment: Attachment) {
        if (!attachment.isVideo) {
            val items = ArrayList<Attachment>()
            val checkItem = SCApplication.getCurrentAuditInfo().areaList
                .flatMap { it.checklistList }
                .first { it.selected }
                .checkItemList.first { it.selected }

            // Only statistics whose details were already loaded add images. Comment images come
            // first and work order images follow, which sets their order in the viewer.
            items.addAll(checkItem.statisticList.filter { it.checkitemInfo != null }.map { it.checkitemInfo!! }.flatMap { it.commentList }.flatMap { it.attachmentList }.filter { it.isImage })

            items.addAll(checkItem.statisticList.filter { it.checkitemInfo != null }.map { it.checkitemInfo!! }.flatMap { it.workOrderList }.flatMap { it.attachmentList }.filter { it.isImage })
            auditNavigator.toImageViewer(activity, items, attachment)
        } else {
            val items = listOf(attachment)
            showProgress(R.string.Downloading)
            // A non-zero auditCommentId marks an attachment that belongs to an audit comment, and
            // that id is what the repository load is keyed on.
            if (attachment.auditCommentId != 0) {
                attachmentRepo.loadAuditFileAttachment(attachment.auditCommentId, attachment)
            } else {
                attachmentHelper.openFile(activity, attachment, items)
            }
        }
    }

    @Subscribe
    fun onLoadFileAttachment(event: SCELoadFileAttachment) {
        // Handles the file fetched by loadAuditFileAttachment and hides the progress shown before
        // the request.
        val filePath = event.data.absolutePath
        hideProgress()
        // Extensions are compared without regard to case, so "CLIP.MP4" and "a.3gp" both open in
        // the in-app player, while "report.pdf" goes to openFileChooser.
        if (filePath.endsWith(".mp4", true) || filePath.endsWith(".3gp", true)) {
            context?.startActivity(
                Intent(context, SCUIVideoPlayerActivity::class.java)
                    .putExtra("EXTRA_VIDEO_PATH", filePath)
            )
        } else {
            openFileChooser(File(filePath))
        }
    }

    @Subscribe
    fun onProgressDownloadEvent(event: SCEProgressDownloadEvent) {
        // Replaces the progress text on each download event, for example the Downloading string
        // followed by " 42%".
        showProgress(resources.getString(R.string.Downloading) + " " + event.percentage.toString() + "%")
    }

    /**
     * Unlike onAttachmentClick, a video always goes through the repository here. The image gallery
     * holds the current item's work order creator images first, then its comment images.
     */
    private fun onCurAuditAttachmentClick(attachment: Attachment) {
        if (attachment.isVideo) {
            showProgress(R.string.Downloading)
            attachmentRepo.loadAuditFileAttachment(attachment.auditCommentId, attachment)
        } else {
            val items = ArrayList<Attachment>()
            val checkItem = SCApplication.getCurrentAuditInfo().areaList
                .flatMap { it.checklistList }
                .first { it.selected }
                .checkItemList.first { it.selected }

            // Creators are mapped to DisplayedIssue here to reach their attachments.
            items.addAll(checkItem.workOrderCreatorList.map { DisplayedIssueMapper().map(it) }.flatMap { it.attachmentList }.filter { it.isImage })

            items.addAll(checkItem.commentList.flatMap { it.attachmentList }.filter { it.isImage })
            auditNavigator.toImageViewer(activity, items, attachment)
        }
    }

    private fun openFileChooser(file: File) {
        // "*" remains the extension when the name has no dot.
        var ext = "*"
        val name = file.name.lowercase()
        // The extension is taken after the last dot of the lower-cased name: "Scan.Report.PDF"
        // gives "pdf".
        name.lastIndexOf(".").also {
            if (it != -1) {
                ext = name.substring(it + 1)
            }
        }
        // The file is shared as a FileProvider content URI, and the read-permission flag lets the
        // receiving app open it.
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                FileProvider.getUriForFile(requireContext(), FilesConstants.PROVIDER_AUTHORITY, file),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The intent starts only when some activity can handle it. Otherwise nothing happens
            // and no error is shown.
            if (context?.let { resolveActivity(it.packageManager) } != null) {
                context?.startActivity(this)
            }
        }
    }

    /**
     * Offers two or three sources, depending on the user's video feature flag. The save-to-gallery
     * switch inside the dialog is initialised from the preferences, and each change goes to
     * onCheckedChanged.
     */
    private fun onBtnAddAttachment() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = it.layoutInflater
            val title = HtmlUtils.convertToStyledText(
                "<font color='#4A8C2C'>${getString(R.string.ADD_ATTACHMENT)}</font>"
            )
            val items: Array<CharSequence> = if (UserInfoRepo().get().features.isVideoCapability) {
                arrayOf<CharSequence>(
                    getString(R.string.MEDIA_FROM_GALLERY),
                    getString(R.string.PHOTO_FROM_CAMERA),
                    getString(R.string.CAPTURE_VIDEO)
                )
            } else {
                arrayOf<CharSequence>(
                    getString(R.string.MEDIA_FROM_GALLERY),
                    getString(R.string.PHOTO_FROM_CAMERA)
                )
            }

            val dialogLayout = inflater.inflate(R.layout.dialog_save_gallery, null)
            val toggle = dialogLayout.findViewById<SwitchCompat>(R.id.saveToGallery)
            saveToGallery = toggle
            saveToGallery.isChecked = prefHelper.shouldSaveToGallery()
            saveToGallery.setOnCheckedChangeListener(this)


            builder.setView(dialogLayout)
                .setIcon(R.drawable.ic_camera_green)
                .setTitle(title)
                .setItems(items) { _, which ->
                    when (which) {
                        0 -> handleSourceChoice(ImageSource.Gallery)
                        1 -> handleSourceChoice(ImageSource.Camera)
                        else -> handleSourceChoice(ImageSource.Video)
                    }
                }
                .create().show()
        }
    }

    /**
     * Details are requested only once per statistic. The progress shown here is hidden in
     * onLoadAuditCheckItemInfo when the event arrives.
     */
    private fun onStatisticItemClick(statistic: AuditStatistic) {
        if (statistic.checkitemInfo == null) {
            showProgress(R.string.Get_Audit_Data)
            auditRepo.loadAuditCheckItemInfo(statistic.checkItemId)
        }
    }

    @Subscribe(sticky = true)
    fun onDeleteComment(event: SCEDeleteNoteEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // With no selected comment the event changes nothing. Otherwise the comment is removed
        // from the view and from the model list, matched by id.
        selectedComment?.let { selectedComment ->
            aivCurrent.removeComment(selectedComment)
            currentAuditCheckItem.commentList
                .firstOrNull { it.id == selectedComment.id }
                ?.let { currentAuditCheckItem.commentList.remove(it) }
        }
        selectedComment = null
    }

    @Subscribe(sticky = true)
    fun onReturnAuditComment(event: SCEReturnNoteEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // first() needs the selected comment to still be in commentList, or it throws
        // NoSuchElementException.
        val auditComment = if (selectedComment == null) {
            AuditComment().apply {
                // A new comment's id is the hash of "<date> <note>", so two notes with the same
                // date and text get the same id.
                id = "${event.date} ${event.note}".hashCode()
            }
        } else {
            currentAuditCheckItem.commentList.first { it.id == selectedComment!!.id }
        }

        auditComment.date = event.date
        auditComment.description = event.note
        auditComment.userName = event.user
        auditComment.persistent = event.isMark

        // The attachment list is replaced by the returned one, and each attachment is tagged with
        // the comment id. Later video loads use that id through auditCommentId.
        with(auditComment) {
            attachmentList.clear()
            attachmentList.addAll(event.attachmentList)
            attachmentList.forEach { it.auditCommentId = id }
        }

        // Only a new comment is appended. An edited comment is already in the list and was changed
        // in place above.
        if (selectedComment == null) {
            currentAuditCheckItem.commentList.add(auditComment)
        }

        aivCurrent.addComment(auditComment)
        selectedComment = null

        // Posting starts only after the save completes, so uploads follow the stored state.
        compositeSubscription.add(
            auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo())
                .subscribe {
                    if (activity?.checkNetworkConnection() == true) {
                        val attaches = auditComment.attachmentList.filter { !it.isPosted }

                        // A missing cached file for any unposted attachment is logged, but the
                        // whole list is posted anyway.
                        if (attaches.map { cache.getCachedFile(it.key) }.any { it == null }) {
                            SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0, 0, "Missing attachment")
                        }
                        auditRepo.postAuditCommentAttachmentList(
                            SCApplication.getCurrentAuditInfo(), attaches
                        )
                    } else {
                        SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0, 0, "Connectivity issue")
                    }
                }
        )
    }

    @Subscribe(sticky = true)
    fun onDeleteWorkOrder(event: SCEDeleteWorkOrderEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        with(event.data) {
            if (id == 0) return
            currentAuditCheckItem.workOrderCreatorList
                .firstOrNull { it.id == id }
                ?.let { currentAuditCheckItem.workOrderCreatorList.remove(it) }

            // filter makes a copy, so removing from workOrderCreatorList inside forEach does not
            // change the collection being iterated.
            SCApplication.getCurrentAuditInfo().areaList
                .forEach { auditArea ->
                    auditArea.checklistList.flatMap { it.checkItemList }
                        .forEach { it.workOrderCreatorList.filter { it.id == id }.forEach { woc ->
                            it.workOrderCreatorList.remove(woc) }
                        }
                }

            // Only the current item's matching work order is removed from aivCurrent, because only
            // that item is shown.
            currentAuditCheckItem.workOrderList.firstOrNull { it.id == id }
                ?.let {
                    aivCurrent.removeWorkOrderCreator(it)
                    currentAuditCheckItem.workOrderList.remove(it)
                }

            SCApplication.getCurrentAuditInfo().areaList
                .forEach { auditArea ->
                    auditArea.checklistList.flatMap { it.checkItemList }
                        .forEach { it.workOrderList.filter { it.id == id }.forEach {
                            wo -> it.workOrderList.remove(wo)
                        } }
                }
        }
    }

    @Subscribe(sticky = true)
    fun onReturntWorkOrderCreator(event: ReturnCreatedWorkOrderEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val workOrderCreator = event.data

        // A non-zero id means a known work order. Its creator and its summary are updated if found
        // and added if not.
        if (workOrderCreator.id != 0) {
            currentAuditCheckItem.workOrderCreatorList.firstOrNull { it.id == workOrderCreator.id }
                ?.let { currentWorkOrderCreator ->
                    with(currentWorkOrderCreator) {
                        description = workOrderCreator.description
                        category = workOrderCreator.category
                        priority = workOrderCreator.priority
                        nte = workOrderCreator.nte
                        scheduledDate = workOrderCreator.scheduledDate
                        provider = workOrderCreator.provider
                        // A missing provider stores providerId 0.
                        contractInfo.providerId = workOrderCreator.provider?.id ?: 0
                        weatherType = workOrderCreator.weatherType
                        purchaseNumber = workOrderCreator.purchaseNumber
                    }
                }
                ?: let {
                    currentAuditCheckItem.workOrderCreatorList.add(workOrderCreator)
                }
            currentAuditCheckItem.workOrderList.firstOrNull { it.id == workOrderCreator.id }
                ?.let {
                    it.description = workOrderCreator.description
                    // The summary keeps the priority as the enum name string, not the enum.
                    it.priority = workOrderCreator.priority.name
                    it.scheduledDate = workOrderCreator.scheduledDate
                }
                ?: let {
                    currentAuditCheckItem.workOrderList.add(auditWorkOrderMapper.map(workOrderCreator))
                }
        } else {
            // A new creator gets an id from the hash of "<scheduledDate> <selection>", and the
            // same creator feeds both lists, so they share that id.
            workOrderCreator.id = "${workOrderCreator.scheduledDate} ${workOrderCreator.selection}".hashCode()
            currentAuditCheckItem.workOrderCreatorList.add(workOrderCreator)
            currentAuditCheckItem.workOrderList.add(auditWorkOrderMapper.map(workOrderCreator))
        }

        aivCurrent.addWorkOrderCreator(workOrderCreator)

        // Items that are not selected get only description, category, priority, nte, scheduledDate
        // and provider. contractInfo, weatherType and purchaseNumber are copied to the current
        // item alone.
        SCApplication.getCurrentAuditInfo().areaList
            .flatMap { it.checklistList }
            .flatMap { it.checkItemList }
            .filter { !it.selected }
            .flatMap { it.workOrderCreatorList }
            .filter { it.id == workOrderCreator.id }
            .forEach {
                it.apply {
                    description = workOrderCreator.description
                    category = workOrderCreator.category
                    priority = workOrderCreator.priority
                    nte = workOrderCreator.nte
                    scheduledDate = workOrderCreator.scheduledDate
                    provider = workOrderCreator.provider
                }
            }

        SCApplication.getCurrentAuditInfo().areaList
            .flatMap { it.checklistList }
            .flatMap { it.checkItemList }
            .filter { !it.selected }
            .flatMap { it.workOrderList }
            .filter { it.id == workOrderCreator.id }
            .forEach {
                it.apply {
                    description = workOrderCreator.description
                    priority = workOrderCreator.priority.name
                    scheduledDate = workOrderCreator.scheduledDate
                }
            }

        // Without a connection the failure is only logged, and this handler neither saves nor
        // posts.
        if (activity?.checkNetworkConnection() == true) {
            compositeSubscription.add(
                auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo())
                    .subscribe {
                        // distinctBy keeps one work order per id, so attachments of an order
                        // shared by several check items are posted once.
                        SCApplication.getCurrentAuditInfo().areaList
                            .flatMap { it.checklistList }
                            .flatMap { it.checkItemList }
                            .flatMap { it.workOrderList }
                            .distinctBy { it.id }
                            .flatMap { it.attachmentList }
                            .filter { !it.isPosted }
                            .also {
                                if (it.map { cache.getCachedFile(it.key) }.any { it == null }) {
                                    SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0, 0, "Missing attachment")
                                }
                            }
                            .let { auditRepo.postWorkOrderAttachmentList(SCApplication.getCurrentAuditInfo(), it) }
                    }
            )
        } else {
            SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0, 0, "Connectivity issue")
        }
    }

    override fun onGetAttachment(attachments: List<Attachment>) {
        // Receives the attachments picked through the dialog in onBtnAddAttachment and opens the
        // note screen with them. The add-attachment action clears selectedComment first, so the
        // note returned later counts as new.
        auditNavigator.toAddNote(activity, attachments)
    }

    @Subscribe
    fun onLoadAuditCheckItemInfo(event: SCELoadAuditCheckItemInfoEvent) {
        hideProgress()
        with(event.data) {
            statisticAdapter.getItems()
                .filter { it.checkItemId == checkItemId }
                .forEach {
                    it.checkitemInfo = this
                    statisticAdapter.setIssueList(this)
                }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        activity?.title = SCApplication.getCurrentAuditInfo().storeName
    }

    /**
     * Reads the selected checklist from the shared audit again to build the breadcrumb, so it
     * relies on the same selection that onViewCreated found.
     */
    private fun updateUI() {
        val auditCheckList = SCApplication.getCurrentAuditInfo().areaList
            .flatMap { it.checklistList }
            .first { it.selected }

        // An area "Lobby", checklist "Doors" and item "Hinges" show as "LOBBY > DOORS > HINGES".
        val currentAuditCheckItemName =
            "${auditCheckList.areaName} > ${auditCheckList.name} > ${currentAuditCheckItem.name}"
        tvQueue.text = currentAuditCheckItemName.uppercase()

        // The veto flag wins over the ignore flag. With neither flag set the icon stays INVISIBLE,
        // so it still takes up its space.
        if (currentAuditCheckItem.isImpactVeto) {
            ivImpact.visibility = View.VISIBLE
            ivImpact.setImageResource(R.drawable.ic_warning_red)
        } else if (currentAuditCheckItem.isImpactIgnore) {
            ivImpact.visibility = View.VISIBLE
            ivImpact.setImageResource(R.drawable.ic_ignore_green)
        } else {
            ivImpact.visibility = View.INVISIBLE
        }

        aivCurrent.title = getString(R.string.Current_Audit)
        // A missing quantity shows a count of 0.
        aivCurrent.quantityCount = currentAuditCheckItem.quantity?.value ?: 0
        aivCurrent.quantity = currentAuditCheckItem.quantity
        aivCurrent.setNumericValue(currentAuditCheckItem.score)
        aivCurrent.percentageValue = currentAuditCheckItem.percentageValue
        aivCurrent.setStatus(currentAuditCheckItem.commonStatus)
        // Only comments with text are counted, while attachments from every comment are counted,
        // including comments without text.
        aivCurrent.commentsCount = currentAuditCheckItem.commentList.filter { it.description.isNotEmpty() }.size
        aivCurrent.attachmentsCount = currentAuditCheckItem.commentList.flatMap { it.attachmentList }.size

        setupAuditSelections()
        updateStatusUI()

    }

    /**
     * All four rating panels are hidden first, then one is shown. Any rating system that is not
     * numeric, weighted or percentage gets the pass/fail panel.
     */
    private fun setupAuditSelections() {
        binding.auditsPassFail.visibility = View.GONE
        binding.auditsNumeric.visibility = View.GONE
        binding.auditsWeighted.visibility = View.GONE
        binding.auditsPercentage.visibility = View.GONE
        when(currentAuditCheckItem.ratingSystem) {
            AuditCheckItem.RatingSystem.NUMERIC -> binding.auditsNumeric.visibility = View.VISIBLE
            AuditCheckItem.RatingSystem.WEIGHTED -> binding.auditsWeighted.visibility = View.VISIBLE
            AuditCheckItem.RatingSystem.PERCENTAGE -> binding.auditsPercentage.visibility = View.VISIBLE
            else -> binding.auditsPassFail.visibility = View.VISIBLE
        }
    }

    private fun isUpdatingQuantity(): Boolean {
        return currentAuditCheckItem.quantity != null
    }

    private fun updateStatusUI() {
        aivCurrent.setStatus(currentAuditCheckItem.commonStatus)

    }

    @SuppressLint("CheckResult")
    override fun onBackPressed() {
        // The first press saves the audit and pops this screen; later presses go to the activity
        if (!twice) {
            twice = true
            // The item is stamped with the current time before the save, and the screen pops only
            // once the save has emitted.
            currentAuditCheckItem.date = Date()
            auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo())
                .subscribe { fragmentManager?.popBackStack() }
        } else if (activity != null && activity is SCUIBaseActivity) {
            (activity as SCUIBaseActivity).onBackPressedSuper()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Stores the switch state from the attachment dialog as the save-to-gallery preference.
        prefHelper.setShouldSaveToGallery(isChecked)
    }


    override fun onClick(v: View?) {
        // Switching between quantity and dollars changes both the dialog title and the input hint.
        when (v?.id) {
            R.id.rbQuantity -> {
                setChooseQuantityDialogTitle()
                etQuantity?.hint = getString(R.string.Quantity)
            }
            R.id.rbMoney -> {
                setChooseQuantityDialogTitle()
                etQuantity?.hint = getString(R.string.Dollars)
            }
        }
    }

    private fun setChooseQuantityDialogTitle() {
        // The title depends on the checked radio button and on whether a quantity already exists.
        // With no button checked, the title is left as it is.
        when (chooseQuantityRadioGroup?.checkedRadioButtonId) {
            R.id.rbQuantity -> {
                if (isUpdatingQuantity()) {
                    chooseQuantityDialogTitle?.text = getString(R.string.update_quantity_title)
                } else {
                    chooseQuantityDialogTitle?.text = getString(R.string.Add_Quantity_title)
                }
            }
            R.id.rbMoney -> {
                if (isUpdatingQuantity()) {
                    chooseQuantityDialogTitle?.text = getString(R.string.update_dollars_title)
                } else {
                    chooseQuantityDialogTitle?.text = getString(R.string.add_dollars_title)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    /**
     * Any value over 100 loses its last character. setText fires this watcher again, so trimming
     * repeats until the value fits: a pasted "5000" becomes "500" and then "50". Text that is not
     * a number counts as 0 and stays.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            if (s.toString().toIntOrNull() ?: 0 > 100) {
                val input = s.subSequence(0, s.lastIndex).toString()
                binding.auditPercentValue.setText(input)
                Toast.makeText(context, R.string.percentage_value_validation, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCancelButtonClicked() {
        // Closes the number picker without changing the score or status.
        binding.ratingNumberGroup.visibility = View.GONE
    }

    override fun onDoneButtonClicked() {
        // The status is NUMERIC unless the numeric rating system maps the score below.
        currentAuditCheckItem.commonStatus = AuditCheckItem.Status.NUMERIC
        binding.ratingNumberGroup.visibility = View.GONE
        if (currentAuditCheckItem.range.isNotEmpty())
        {
            // The picker index selects a value from range. For range [1, 2, 3, 4, 5] at index 2
            // the score is 3.
            currentAuditCheckItem.score = currentAuditCheckItem.range[binding.ratingNumberPicker.value]
        }
        aivCurrent.setNumericValue(currentAuditCheckItem.score)

        if (currentAuditCheckItem.useNumericRatingSystem) {
            // Scores 1 to 5 map to NUMERIC1 to NUMERIC5, and any other score, such as 0 or 6, maps
            // to NA.
            val status = when (currentAuditCheckItem.score) {
                1 -> AuditCheckItem.Status.NUMERIC1
                2 -> AuditCheckItem.Status.NUMERIC2
                3 -> AuditCheckItem.Status.NUMERIC3
                4 -> AuditCheckItem.Status.NUMERIC4
                5 -> AuditCheckItem.Status.NUMERIC5
                else -> AuditCheckItem.Status.NA
            }

            currentAuditCheckItem.commonStatus = status
        }
        updateStatusUI()
    }

    override fun onRatingNumberClicked() {
        // statusNumeric is treated as one-based: 3 selects picker index 2. Values of 0 or below,
        // or past maxValue, leave the picker where it was.
        binding.ratingNumberGroup.visibility = View.VISIBLE
        val scoreIndex = currentAuditCheckItem.statusNumeric - 1
        if (scoreIndex >= 0 && scoreIndex <= binding.ratingNumberPicker.maxValue) {
            binding.ratingNumberPicker.value = scoreIndex
        }
    }

    override fun onRatingPercentageClicked() {
        // Percentage mode hides the summary view and shows the percentage input. Reset and N/A
        // reverse this.
        currentAuditCheckItem.commonStatus = AuditCheckItem.Status.PERCENTAGE

        binding.auditPercentValueLayout.visibility = View.VISIBLE
        binding.aivCurrent.visibility = View.GONE
    }

    override fun onAddCommentsClicked() {
        // Clearing the selection makes the returned note a new comment instead of an edit of the
        // last one tapped.
        selectedComment = null
        auditNavigator.toAddNote(activity)
    }

    override fun onAddAttachmentClicked() {
        selectedComment = null
        onBtnAddAttachment()
    }

    override fun onAddWorkOrderClicked() {
        // Creating a work order needs a connection and the user's create permission. Without
        // permission a warning dialog appears, and offline only a snackbar is shown.
        if (phoneHelper.checkNetworkConnection()) {
            if (UserInfoRepo().get().applicationAccess.isEnableCreateWorkOrder) {
                startCreateWO(SCApplication.getCurrentAuditInfo().storeId)
            } else {
                val title = HtmlUtils.convertToStyledText(
                    "<font color='#F0493E'>${getString(R.string.WARNING)}</font>"
                )
                activity?.buildAlertDialog(R.style.SC_AlertDialog)
                    ?.setTitle(title)
                    ?.setMessage(getString(R.string.you_cant_create_a_wo))
                    ?.setPositiveButton(R.string.OK, AuditCheckItemEditFragmentOnAddWorkOrderClickedClosure)
                    ?.show()
            }
        } else {
            showSnack(
                root,
                "No active internet connection found. Please connect to WiFi or cellular and try again"
            )
        }
    }

    override fun onAddQuantityClicked() {
        // The dialog views are stored in fields, so onClick and setChooseQuantityDialogTitle can
        // update the title and hint while the dialog is open.
        val quantityChoiceView = layoutInflater.inflate(R.layout.quantity_choice_view, null)
        etQuantity = quantityChoiceView.findViewById(R.id.etQuantity)
        val toggleQuantity = quantityChoiceView.findViewById<RadioButton>(R.id.rbQuantity)
        val toggleMoney = quantityChoiceView.findViewById<RadioButton>(R.id.rbMoney)
        chooseQuantityDialogTitle = quantityChoiceView.findViewById(R.id.chooseQuantityDialogTitle)
        chooseQuantityRadioGroup = quantityChoiceView.findViewById(R.id.chooseQuantityRadioGroup)
        toggleQuantity.setOnClickListener(this)
        toggleMoney.setOnClickListener(this)

        activity?.let {
            val positiveButtonText = if (isUpdatingQuantity()) {
                R.string.UPDATE
            } else {
                R.string.SAVE
            }
            val addQuantityDialog = (AlertDialog.Builder(it))
                .setView(quantityChoiceView)
                .setPositiveButton(positiveButtonText) { dialog, _ ->
                    val unit: String =
                        if (toggleQuantity.isChecked) {
                            getString(R.string.Quantity)
                        } else {
                            getString(R.string.Dollars)
                        }
                    // Input that is empty or not a number, such as "12a", saves a value of 0.
                    val value: Int = try {
                        etQuantity?.text.toString().toInt()

                    } catch (ex: Exception) {
                        0
                    }
                    val quantity = AuditQuantity(unit, value)

                    currentAuditCheckItem.quantity = quantity
                    aivCurrent.quantity = quantity
                    aivCurrent.quantityCount = quantity.value
                    btnQuantity.setText(R.string.Update_Quantity)

                    dialog.dismiss()
                }
                .setNegativeButton(R.string.CANCEL, AuditCheckItemEditFragmentOnAddQuantityClickedDialogClosure1x2)

            // When a quantity exists, its value and unit fill the dialog, and a remove button
            // clears the quantity and sets the button label back.
            if (isUpdatingQuantity()) {
                etQuantity?.setText(currentAuditCheckItem.quantity!!.value.toString())
                // The stored unit is compared with "Quantity" and the localized quantity label to
                // restore the toggle; any other unit checks the money option.
                if (currentAuditCheckItem.quantity!!.unit == "Quantity" ||
                    currentAuditCheckItem.quantity!!.unit == getString(R.string.Quantity)) {
                    toggleQuantity.isChecked = true
                } else {
                    toggleMoney.isChecked = true
                }

                addQuantityDialog.setNeutralButton(R.string.REMOVE) { dialog, _ ->
                    currentAuditCheckItem.quantity = null
                    aivCurrent.quantity = null
                    aivCurrent.quantityCount = 0
                    btnQuantity.setText(R.string.Add_Quantity)
                    dialog.dismiss()
                }

            }
            // The title is set after the toggle may have been checked above, so it matches the
            // restored unit.
            setChooseQuantityDialogTitle()
            addQuantityDialog.show()
        }
    }

    override fun onResetClicked() {
        // Reset also leaves percentage mode and sets the score to 0, unlike the other status
        // buttons.
        binding.aivCurrent.visibility = View.VISIBLE
        binding.auditPercentValueLayout.visibility = View.GONE

        currentAuditCheckItem.commonStatus = AuditCheckItem.Status.UNTOUCHED
        currentAuditCheckItem.score = 0

        updateStatusUI()
    }

    override fun onFailClicked() {
        // Fail, good and great each only set a status and refresh the status view. Score and
        // percentage mode stay as they are.
        currentAuditCheckItem.commonStatus = AuditCheckItem.Status.FAIL
        updateStatusUI()
    }

    override fun onGoodClicked() {
        currentAuditCheckItem.commonStatus = AuditCheckItem.Status.CHECKED
        updateStatusUI()
    }

    override fun onGreatClicked() {
        currentAuditCheckItem.commonStatus = AuditCheckItem.Status.GREAT
        updateStatusUI()
    }

    override fun onNaClicked() {
        // N/A leaves percentage mode like reset does, but keeps the current score.
        binding.aivCurrent.visibility = View.VISIBLE
        binding.auditPercentValueLayout.visibility = View.GONE

        currentAuditCheckItem.commonStatus = AuditCheckItem.Status.NA
        updateStatusUI()
    }
}
