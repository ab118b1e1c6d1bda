/*
 * Binds each AuditStatistic to an AuditStatisticItemView row. The date becomes the title, and the
 * check item's comment and work order lists and the counts are copied into the view, which also
 * receives both click callbacks. Rows bind collapsed unless setIssueList has queued their
 * position. The next bind of that position consumes the request and expands the row if it carries
 * check item info. Tapping a collapsed row reports its item through the base adapter's callback.
 */
package com.dalnotec.siteplanning.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.domain.model.DisplayedIssue
import com.dalnotec.presentation.ui.custom.AuditStatisticItemView
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItemInfo
import com.dalnotec.scsdk.domain.models.audit.AuditStatistic
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class AuditStatisticListAdapter(
        dataList: MutableList<AuditStatistic> = mutableListOf(),
        var onAttachmentClick: ((Attachment) -> Unit)? = null,
        var onItemClick: ((DisplayedIssue) -> Unit)? = null
) : BaseRecyclerViewAdapter<AuditStatistic>(dataList, R.layout.audit_statistic_list_item, null) {

    /**
     * Set to false only by setIssueList; set back to true once every requested row has been bound.
     */
    private var firstTime = true

    /** Positions asked for by setIssueList whose rows have not been bound yet. */
    private val expandPositions = mutableSetOf<Int>()

    /**
     * Short month and two-digit day in the device locale, so March 5 shows as Mar 05 in English.
     */
    private val sdf = SimpleDateFormat("MMM dd", Locale.getDefault())

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AuditStatistic, position: Int) {
        (holder as Holder).apply {
            auditInfoView.auditScore = item.auditScore
            auditInfoView.title = sdf.format(item.date)
            auditInfoView.status = item.commonStatus
            auditInfoView.addCommentList(item.checkitemInfo?.commentList ?: mutableListOf())
            auditInfoView.addWorkOrderList(item.checkitemInfo?.workOrderList?.toMutableList() ?: mutableListOf())
            auditInfoView.commentsCount = item.commentsCount
            auditInfoView.workOrderCount = item.workOrderCount
            auditInfoView.attachmentsCount = item.attachmentsCount
            auditInfoView.quantityCount = item.quantityCount
            auditInfoView.quantity = item.checkitemInfo?.quantity
            auditInfoView.onAttachmentClick = onAttachmentClick
            auditInfoView.onItemClick = onItemClick
            auditInfoView.setOnClickListener {
                // Only collapsed rows report taps here; expanded rows ignore them.
                if (auditInfoView.isCollapsed()) callback?.invoke(item)
            }
            // remove returns true only for a pending position, so a request expands the row for
            // one bind only; rebinding it later, as after scrolling back, collapses it.
            if (expandPositions.remove(position)) {
                if (item.checkitemInfo != null) {
                    auditInfoView.expand()
                    auditInfoView.isSelected = true
                } else {
                    auditInfoView.collapse()
                    auditInfoView.isSelected = false
                }
                // Resets the flag once no requested row is left to bind.
                firstTime = expandPositions.isEmpty()
            } else {
                // Holders are recycled, so this clears any expanded state left by an earlier row.
                auditInfoView.collapse()
                auditInfoView.isSelected = false
            }
        }
    }

    /**
     * Every row whose checkItemId matches is queued and rebound, so matches at 0 and 3 give two
     * notifyItemChanged calls; queued indexes go stale if rows move before binding.
     */
    fun setIssueList(checkitemInfo: AuditCheckItemInfo) {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item.checkItemId == checkitemInfo.checkItemId) {
                firstTime = false
                expandPositions.add(i)
                notifyItemChanged(i)
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {

        var auditInfoView: AuditStatisticItemView = view.findViewById<AuditStatisticItemView>(R.id.asiv)!!
    }
}
