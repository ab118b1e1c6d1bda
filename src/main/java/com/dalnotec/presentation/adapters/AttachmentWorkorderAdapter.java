/*
 * Builds thumbnail URLs for attachments that belong to one work order, so the base adapter can
 * load their previews over the network. A zero work order id turns off network loading for every
 * tile.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;

import com.dalnotec.application.SCApplication;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;

import java.net.URLEncoder;
import java.util.List;

public class AttachmentWorkorderAdapter extends AttachmentBaseAdapter {

    private int workorderId;

    public AttachmentWorkorderAdapter(Context context, int workorderId, List<Attachment> attachments, boolean isItemRemovable) {
        super(context, attachments, isItemRemovable);
        this.workorderId = workorderId;
    }

    @Override
    public String getThumbUrl(Attachment attachment) {
        // Returns null, which turns off loading, when the id is 0 or the attachment is null.
        if (workorderId != 0 && attachment != null) {
            try {
                // Only the OData path is URL-encoded, and the API base URL is prepended as it is.
                // For work order 12 and attachment 5, the path starts
                // "odata%2Fworkorders%2812%29%2FattachmentList%285%29".
                return SCApplication.Companion.getAPI_URL()
                        + URLEncoder.encode("odata/workorders(" + workorderId + ")/attachmentList(" + attachment.getId() + ")/Service.GetThumbnail(width=" + REQUEST_THUMB_WIDTH + ",height=" + REQUEST_THUMB_HEIGHT + ",mode='max',imageFormat='jpg')", "UTF-8");
            } catch (Exception ignored) {
                return null;
            }
        }

        return null;
    }
}
