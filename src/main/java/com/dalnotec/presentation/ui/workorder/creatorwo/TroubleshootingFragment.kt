/*
 * Runs the troubleshooting step of work-order creation. It pre-fills the description from
 * recallWorkOrder, shows the issue choice's styled troubleshooting message and its media
 * attachment, and keeps the soft keyboard hidden on entry. Tapping the attachment starts a
 * download, and the two @Subscribe handlers show its progress and then open the file. Done saves
 * the typed text and sends the user to interactive troubleshooting when the issue choice has
 * additional fields, or straight to the supply step when it has none.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.AttachmentHelper
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView
import com.dalnotec.scsdk.application.events.SCELoadFileAttachment
import com.dalnotec.scsdk.application.events.SCEProgressDownloadEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.cache.AttachmentCache
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scui.ui.SCUIVideoPlayerActivity
import android.content.Intent
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class TroubleshootingFragment : BaseCreatorWorkOrderFragment() {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): TroubleshootingFragment {
            return TroubleshootingFragment().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var cache: AttachmentCache
    @Inject
    lateinit var attachmentRepo: AttachmentRepo
    @Inject
    lateinit var attachmentHelper: AttachmentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already assigned during
        // the base class's creation logic; reading them before injection would throw
        // UninitializedPropertyAccessException.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The screen contains an EditText, so without this the keyboard could open as soon as the
        // fragment appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return inflater.inflate(R.layout.fragment_troubleshooting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a work order is being recalled, its description is used as the starting text;
        // otherwise the field starts empty.
        if (recallWorkOrder != null) {
            requireView().findViewById<EditText>(R.id.troubleshootingData).setText(recallWorkOrder!!.description)
        } else {
            requireView().findViewById<EditText>(R.id.troubleshootingData).text.clear()
        }
        view.findViewById<TextView>(R.id.toolbarTitle).setText(R.string.TROUBLESHOOTING)

        // Issue Choice Troubleshooting message
        val messageTextView = requireView().findViewById<TextView>(R.id.troubleshootingMessage)
        messageTextView.setText(HtmlUtils.convertToStyledText(serviceRequestInfo.issueChoice.troubleshootingMessage))
        // The HTML message may contain links, and they only respond to taps with
        // LinkMovementMethod set.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()

        requireView().findViewById<Button>(R.id.btnDone).setOnClickListener {
            // The text is read at tap time, so edits made after the view was created are included.
            setTroubleshootingDescription(requireView().findViewById<EditText>(R.id.troubleshootingData).text.toString())
        }

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            navigateManager.cancelCreateWorkOrder()
        }

        // Issue Choice Troubleshooting media
        requireView().findViewById<AttachmentCardView>(R.id.attachmentCard).setOnClickListener {
            showProgress(R.string.Downloading)
            // The progress indicator shown here is replaced by onProgressDownloadEvent and removed
            // by onLoadFileAttachment.
            attachmentRepo.loadFileAttachmentByUri(it, false)
        }

        requireView().findViewById<AttachmentCardView>(R.id.attachmentCard).showAttachment(serviceRequestInfo.issueChoice.mediaUrl)
    }

    private fun setTroubleshootingDescription(description: String) {
        this.description = description
        // For example, an issue choice with two additional fields goes to interactive
        // troubleshooting, and one with none goes directly to the supply screen.
        if (serviceRequestInfo.issueChoice.additionalFields.isNotEmpty()) {
            navigateManager.navigateToInteractiveTroubleshooting(
                issueList, asset, serviceRequestInfo, recallWorkOrder, description,
                userInfoRepo.get().features.isDecisionTreeDash
            ).add()
        } else {
            navigateManager.navigateToSupplyCreateWO(issueList, asset, serviceRequestInfo, interactiveTroubleshootingDescription, interactiveTroubleshootingFields, recallWorkOrder,description).add()
        }
    }

    @Subscribe
    fun onProgressDownloadEvent(event: SCEProgressDownloadEvent) {
        // A 42 percent event shows the Downloading string followed by "42%".
        showProgress("${resources.getString(R.string.Downloading)} ${event.percentage}%")
    }

    @Subscribe
    fun onLoadFileAttachment(event: SCELoadFileAttachment) {
        val data = event.data
        val path = data.absolutePath
        hideProgress()
        // The extension check ignores case, so "clip.MP4" opens in the video player, while
        // "manual.pdf" goes to attachmentHelper.
        if (path.endsWith(".mp4", true) || path.endsWith(".3gp", true)) {
            val intent = Intent(context, SCUIVideoPlayerActivity::class.java)
            intent.putExtra("EXTRA_VIDEO_PATH", path)
            // If the fragment is detached, context is null and no activity is started.
            context?.startActivity(intent)
        } else {
            attachmentHelper.openFileChooser(activity, data, event.attachment)
        }
    }
}
