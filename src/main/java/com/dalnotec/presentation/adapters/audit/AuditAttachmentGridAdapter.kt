/*
 * Shows attachments as a grid of SCUIAttachmentImageView cells. Each bind sizes the cell to 4:3,
 * wires the delete, edit and long-press handlers, and then either shows a video placeholder or
 * asks the injected AttachmentRepo for a thumbnail. The repo method is chosen by which id the
 * attachment carries. The holder remembers the item it was last bound to, so thumbnail results
 * that arrive after the cell was reused are dropped.
 */
package com.dalnotec.presentation.adapters.audit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.scui.custom.SCUIAttachmentImageView
import javax.inject.Inject

class AuditAttachmentGridAdapter(originalList: List<Attachment> = java.util.ArrayList(),
                                 callback: ((Attachment) -> Unit)? = null,
                                 var onAttachmentLongClick: ((Attachment) -> Boolean)? = null,
                                 var onAttachmentDeleteClick: ((Attachment) -> Unit)? = null,
                                 var canDeleted: Boolean = true) : BaseRecyclerViewAdapter<Attachment>(originalList.toMutableList(), R.layout.scui_attachment_grid_item, callback) {
    public var commentId = 0

    @Inject lateinit var attachmentRepo: AttachmentRepo

    init {
        // Injection runs in the constructor, so attachmentRepo is set before the first bind;
        // reading the lateinit property before this would throw.
        SCApplication.component.inject(this)
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Attachment, position: Int) {
        // The cast holds because every holder comes from getViewHolder above.
        val hld = holder as Holder
        // Recorded before the thumbnail load starts, so the callbacks below can compare against
        // it.
        hld.boundItem = item

        // Deferred with post so the width has been measured by layout; height is three quarters of
        // it, e.g. 400 px wide gives 300 px high.
        hld.aiv.post {
            hld.aiv.clearAnimation()
            val w = hld.aiv.width
            val lp = hld.aiv.layoutParams
            lp.width = w
            lp.height = (w * 3f / 4f).toInt()
            hld.aiv.layoutParams = lp
        }

        // canDeleted is read only while binding, so changing it shows on already visible cells
        // only after they are bound again.
        if(canDeleted) hld.aiv.showDelete() else hld.aiv.hideDelete()

        hld.aiv.setOnDeleteClick { onAttachmentDeleteClick?.invoke(item) }

        // Long-press and the edit button both go to onAttachmentLongClick; its Boolean result is
        // returned as the long-click listener's consumed flag.
        if (onAttachmentLongClick != null) {
            hld.itemView.setOnLongClickListener { onAttachmentLongClick!!.invoke(item) }
            hld.aiv.setOnEditClick { onAttachmentLongClick?.invoke(item)}
        }

        // Clears any text left from an earlier item in this recycled cell.
        hld.aiv.setText(null)

        if (item.isVideo) {
            hld.aiv.setVideoTemplate()
            hld.aiv.invalidate()
        } else {
            hld.aiv.showProgress()
            // workOrderId wins over auditCommentId, and the cache is used only when both are 0;
            // e.g. workOrderId 5 with auditCommentId 7 loads the work-order thumbnail.
            val o = if (item.workOrderId != 0)
                attachmentRepo.createWorkOrderAttachmentThumbObservable(item.workOrderId, item)
            else if (item.auditCommentId != 0)
                attachmentRepo.createAuditAttachmentThumbObservable(item.auditCommentId, item)
            else
                attachmentRepo.createCacheAttachmentThumbObservable(item)
            // A null observable means nothing will load, so the spinner is hidden at once. A late
            // result is ignored once the holder has been rebound to another item.
            o?.subscribeWith(object : BaseResultObserver<Bitmap>() {
                override fun postSuccessful(data: Bitmap) {
                    if (hld.boundItem !== item) return
                    hld.aiv.hideProgress()
                    hld.aiv.setImageBitmap(data)
                    hld.aiv.invalidate()
                }

                override fun postError(error: Pair<Int, String>) {
                    if (hld.boundItem !== item) return
                    // On error only the spinner is hidden; the cell keeps whatever image it
                    // already showed.
                    hld.aiv.hideProgress()
                }
            })?: run { hld.aiv.hideProgress() }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The item layout's root view must itself be an SCUIAttachmentImageView, or this cast
         * throws.
         */
        var aiv: SCUIAttachmentImageView = view as SCUIAttachmentImageView
        /**
         * Compared by reference (!==), so an equal but different Attachment instance still counts
         * as a different item.
         */
        var boundItem: Attachment? = null
    }
}
