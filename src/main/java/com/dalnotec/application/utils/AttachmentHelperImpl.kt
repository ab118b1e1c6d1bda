/*
 * Opens an attachment in the viewer that fits it: an in-app image gallery, an in-app video player,
 * or another app through an ACTION_VIEW intent. openFile chooses the route. Other files come from
 * the attachment cache if present; otherwise loading is handed to the repository. Both
 * openFileChooser methods get a URI from the cache and grant read permission to the receiving app,
 * and their failures end in the same warning dialog.
 */
package com.dalnotec.application.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.common.SCUIBaseActivity
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.tools.AttachmentHelper

import java.io.File

import javax.inject.Inject

class AttachmentHelperImpl @Inject constructor(
    private val attachmentRepo: IAttachmentRepo,
    private val cache: AttachmentCache
) : AttachmentHelper {

    companion object {
        const val JSON_EXT = "json"
        const val TEXT_EXT = "txt"
    }

    override fun openFile(
        parentFragment: Fragment,
        attach: Attachment,
        attachmentList: List<Attachment>,
        isNeedToShareImage: Boolean
    ) {
        val activity = parentFragment.requireActivity()
        // Branch order matters: an attachment flagged as both image and video opens as an image.
        // One with an unknown MIME type is tried in the image viewer rather than handed to another
        // app.
        when {
            attach.isImage -> openImage(parentFragment, attach, attachmentList, isNeedToShareImage)
            attach.isVideo -> openVideo(parentFragment.childFragmentManager, attach)
            attach.hasUnknownMimeType -> openImage(
                parentFragment,
                attach,
                attachmentList,
                isNeedToShareImage
            )
            else -> openOther(activity, attach)
        }
    }

    private fun openImage(
        parentFragment: Fragment, attachment: Attachment, attachmentList: List<Attachment>,
        isNeedToShareImage: Boolean
    ) {
        // The gallery holds the same kinds the image branch accepts, so swiping reaches only
        // images and unknown-type files; the current item is passed separately from this list.
        val imageList = attachmentList
            .filter { it.isImage || it.hasUnknownMimeType }
        val currentItem = ImageUi(
            id = attachment.id,
            name = attachment.name,
            url = attachment.uri
        )
        ImageViewerFragment.newInstance(
            currentImage = currentItem,
            imageList = ArrayList(imageList.map {
                ImageUi(
                    id = it.id,
                    name = it.name,
                    url = it.uri
                )
            }),
            isNeedToShareImage = isNeedToShareImage
        ).show(parentFragment.childFragmentManager, null)
    }

    private fun openVideo(fragmentManager: FragmentManager, attach: Attachment) {
        VideoPlayerFragment.show(fragmentManager, Uri.parse(attach.uri))
    }

    private fun openOther(activity: Activity, attach: Attachment) {
        // A cached file opens at once. Otherwise the repository is asked to load it, and this
        // method returns without opening anything itself.
        cache.getCachedFile(attach.key)?.let { file ->
            openFileChooser(activity, file)
        } ?: attachmentRepo.loadFileAttachmentByUri(attach, false)
    }

    private fun openFileChooser(activity: Activity, file: File) {
        var file1: File = file
        val actualName = file.nameWithoutExtension.lowercase()
        var actualExt = file.extension
        // JSON files are opened as plain text
        if (JSON_EXT == actualExt) {
            // createTempFile adds a random part to the name, e.g. "report" becomes something like
            // "report12345.txt". The name is lowercased and padded to at least three characters.
            file1 = File.createTempFile(actualName.padEnd(3, '_'), ".$TEXT_EXT", cache.getCacheFolder())
            // The temp file is marked for deletion at JVM exit, and the cached file is then moved
            // onto that name rather than copied.
            file1.deleteOnExit()
            file.renameTo(file1)
            actualExt = TEXT_EXT
        }

        // A null MIME type leaves no type to target, so the warning is shown instead of an intent.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(actualExt)
        if (mimeType != null) {
            val uri = cache.provideUriFromFile(file1)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, mimeType)
            // startActivity throws when no app handles the type, and the catch turns that into the
            // same warning.
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                alertUnableToOpenFile(activity)
            }
        } else {
            alertUnableToOpenFile(activity)
        }
    }

    private fun alertUnableToOpenFile(activity: Activity) {
        // On activities that have one, the progress indicator is stopped first so it does not stay
        // under the dialog.
        if (activity is SCUIBaseActivity) {
            activity.stopProgress()
        }
        activity.showErrorDialog(
            activity.getString(R.string.WARNING),
            activity.getString(R.string.attachment_failed_to_open_file)
        )
    }

    /**
     * Unlike the private variant, a JSON file keeps its extension here, and resolveActivity checks
     * for an app before starting one. A null file returns with no feedback.
     */
    override fun openFileChooser(activity: Activity, file: File?, attachment: Attachment) {
        if (file == null) return

        val lowerCaseFullName = file.name.lowercase()
        // The extension is the text after the last dot, lowercased: "Report.Final.PDF" gives
        // "pdf", while "README" has no dot and gives "*".
        val dotIndex = lowerCaseFullName.lastIndexOf(".")

        val extension = if (dotIndex != -1) {
            lowerCaseFullName.substring(dotIndex + 1)
        } else {
            "*"
        }

        // No extension: open the attachment's address in a browser
        if (extension == "*") {
            openWebPage(activity, attachment.uri)
            return
        }

        // A cache-supplied URI with the read-permission flag, as on the cached-file path above;
        // mimeType may be null here.
        val uri = cache.provideUriFromFile(file)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, mimeType)
        }

        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            alertUnableToOpenFile(activity)
        }
    }

    private fun openWebPage(activity: Activity, url: String) {
        val page: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, page)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // If no app can show the address, the same warning dialog is shown.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            alertUnableToOpenFile(activity)
        }
    }
}
