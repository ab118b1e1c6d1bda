/*
 * Declares how an attachment is opened from a fragment, given the list it belongs to, and how a
 * file for an attachment is handed to a chooser from an activity.
 */
package com.dalnotec.scsdk.tools

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.io.File

interface AttachmentHelper {

    fun openFile(
        parentFragment: Fragment,
        attach: Attachment,
        attachmentList: List<Attachment>,
        isNeedToShareImage: Boolean = false
    )

    fun openFileChooser(activity: Activity, file: File?, attachment: Attachment)
}
