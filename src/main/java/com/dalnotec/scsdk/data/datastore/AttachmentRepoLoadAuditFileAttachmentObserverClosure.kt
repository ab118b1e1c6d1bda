/*
 * Takes a loaded attachment file and posts it, paired with its Attachment, on the default
 * EventBus; when sticky is set the event is posted sticky, so subscribers that register later
 * still receive it.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadFileAttachment
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.io.File

import org.greenrobot.eventbus.EventBus

class AttachmentRepoLoadAuditFileAttachmentObserverClosure(private val sticky: Boolean, private val attachment: Attachment) : BaseResultObserver<File>() {

    override fun postSuccessful(data: File) {
        if (sticky) {
            EventBus.getDefault().postSticky(SCELoadFileAttachment(data, attachment))
        } else {
            EventBus.getDefault().post(SCELoadFileAttachment(data, attachment))
        }
    }

}
