/*
 * Shows proposal attachments through the shared base adapter in anonymous mode, using each
 * attachment's URI as its thumbnail address.
 */
package com.dalnotec.presentation.adapters.proposals;

import android.content.Context;

import com.dalnotec.presentation.adapters.AttachmentBaseAdapter;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;

import java.util.List;

public class AttachmentProposalAdapter extends AttachmentBaseAdapter {

    public AttachmentProposalAdapter(Context context, List<Attachment> data) {
        super(context, data, false);
        isAnonymous = true;
    }

    @Override
    public String getThumbUrl(Attachment entity) {
        return entity == null ? null : entity.getUri();
    }

}
