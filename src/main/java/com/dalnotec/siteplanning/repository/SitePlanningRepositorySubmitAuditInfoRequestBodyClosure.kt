/*
 * An upload progress callback that adds a space, the percentage and a percent sign after the
 * Uploading string resource, then posts the text on the default EventBus as an audit progress
 * event.
 */
package com.dalnotec.siteplanning.repository

import com.dalnotec.R
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCEPostAuditProgressEvent
import com.dalnotec.scsdk.data.remote.ProgressUploadRequestBody
import org.greenrobot.eventbus.EventBus

class SitePlanningRepositorySubmitAuditInfoRequestBodyClosure : ProgressUploadRequestBody.UploadCallbacks {

    override fun onProgressUpdate(percentage: Int) {
        // For example, 40 gives the Uploading text followed by " 40%".
        val message = "${SCSDK.getContext().getString(R.string.Uploading)} $percentage%"
        EventBus.getDefault().post(SCEPostAuditProgressEvent(message))
    }
}
