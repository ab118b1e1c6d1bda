/*
 * Opens an attachment from the local cache and picks the viewer by type. Images go to an in-app
 * viewer along with the image attachments of the list, and .mp4 or .3gp videos go to an in-app
 * player. Any other file goes to an external app through a FileProvider content URI. If the file
 * is not cached yet, a load is requested from the repo and nothing is opened on that call. The
 * cache and repo are field-injected at construction, so the application component must exist
 * before any instance is made.
 */
package com.dalnotec.application.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.core.FilesConstants
import com.dalnotec.presentation.ui.attachments.ImageViewerActivity
import com.dalnotec.scsdk.data.cache.AttachmentCache
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scui.ui.SCUIVideoPlayerActivity
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import java.io.File
import javax.inject.Inject

class AttachmentHelper {

    companion object {
        const val JSON_EXT = "json"
        const val TEXT_EXT = "txt"
    }

    @Inject
    lateinit var cache: AttachmentCache

    @Inject
    lateinit var attachmentRepo: AttachmentRepo


    /**
     * Injection fills both lateinit fields here, so using them before this runs would throw.
     */
    init {
        SCApplication.component.inject(this)
    }


    /**
     * A null activity is ignored. Since isImage is checked before isVideo, an attachment that
     * answers true to both goes to the image viewer.
     */
    fun openFile(activity: Activity?, attach: Attachment, attachmentList: List<Attachment>) {
        if (activity == null) return

        when {
            attach.isImage() -> openImage(activity, attach, attachmentList)
            attach.isVideo() -> openVideo(activity, attach)
            else -> openOther(activity, attach)
        }
    }


    private fun openImage(activity: Activity, attach: Attachment, attachmentList: List<Attachment>) {
        val file = cache.getCachedFile(attach.key)
        if (file == null) {
            // Only a load is started, with the flag false; no screen opens until the file is
            // cached and openFile is called again.
            attachmentRepo.loadFileAttachmentByUri(attach, false)
        } else {
            val intent = Intent(activity, ImageViewerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The viewer gets only the image attachments of the list, plus the id of the tapped
            // one.
            intent.putParcelableArrayListExtra("ATTACHMENT_LIST_EXT", getAttachmentsWithoutThums(attachmentList))
            intent.putExtra("CURRENT_ATTACH_ID", attach.id)

            activity.startActivity(intent)
        }
    }

    private fun openVideo(activity: Activity, attach: Attachment) {
        val file = cache.getCachedFile(attach.key)
        if (file == null) {
            attachmentRepo.loadFileAttachmentByUri(attach, false)
        } else if (attach.name.endsWith(".mp4") || attach.name.endsWith(".3gp")) {
            val intent = Intent(activity, SCUIVideoPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("EXTRA_VIDEO_PATH", file.absolutePath)
            activity.startActivity(intent)
        } else {
            openFileChooser(activity, file)
        }
    }

    private fun openOther(activity: Activity, attach: Attachment) {
        val file = cache.getCachedFile(attach.key)
        if (file == null) {
            attachmentRepo.loadFileAttachmentByUri(attach, false)
        } else {
            openFileChooser(activity, file)
        }
    }


    private fun openFileChooser(activity: Activity, file: File) {
        var extension = file.extension
        val prefix = file.nameWithoutExtension.toLowerCase()

        var createdFile = file
        // JSON files are opened as plain text
        if (extension == JSON_EXT) {
            // createTempFile needs a prefix of at least three characters, so a shorter base name
            // is padded.
            createdFile = File.createTempFile(prefix.padEnd(3, '_'), "." + TEXT_EXT, cache.cacheFolder)
            createdFile.deleteOnExit()
            file.renameTo(createdFile)
            extension = TEXT_EXT
        }

        // The URI must use the app's FileProvider authority, and the read-grant flag lets the
        // receiving app open it.
        val contentUri = FileProvider.getUriForFile(activity, FilesConstants.PROVIDER_AUTHORITY, createdFile)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(contentUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))

        }

        // When no installed app handles the type, a toast is shown instead of calling
        // startActivity.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            alertUnableToOpenFile(activity)
        }
    }

    private fun alertUnableToOpenFile(activity: Activity) {
        // The progress indicator is hidden only when the activity is an SCUIBaseActivity.
        if (activity is SCUIBaseActivity) activity.hideProgress()
        Toast.makeText(activity, activity.getString(R.string.could_not_open_file), Toast.LENGTH_SHORT).show()
    }


    /**
     * This overload takes a file that is already resolved and takes the extension from the
     * lowercased text after the last dot, so Report.PDF gives pdf. A name with no dot opens the
     * attachment's URI instead. Here, if no app resolves the intent, nothing happens and no toast
     * is shown.
     */
    fun openFileChooser(activity: Activity?, file: File, attachment: Attachment) {
        if (activity == null) return

        val fullFileName = file.name.toLowerCase()
        val extIndex = fullFileName.lastIndexOf(".")
        val ext = if (extIndex != -1) fullFileName.substring(extIndex + 1) else "*"

        if (ext == "*") {
            openWebPage(activity, attachment.getUri())
        } else {
            val contentUri = FileProvider.getUriForFile(activity, FilesConstants.PROVIDER_AUTHORITY, file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(contentUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext))
            }

            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }
    }


    /**
     * Opens the URL in whichever app handles it, and does nothing if none resolves.
     */
    private fun openWebPage(activity: Activity, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Keeps only image attachments, in their original order; the capacity is sized for the full
     * list.
     */
    private fun getAttachmentsWithoutThums(originalList: List<Attachment>): ArrayList<Attachment> {
        val newList = ArrayList<Attachment>(originalList.size)
        originalList
            .filter { it.isImage() }
            .forEach { newList.add(it) }
        return newList
    }

}
