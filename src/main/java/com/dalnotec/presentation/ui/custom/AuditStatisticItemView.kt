/*
 * Shows one audit check item as a tappable header and an expandable section listing its comments
 * and work orders. The header shows a status icon or text, and small icons that appear only when
 * the item has comments, work orders, attachments, a quantity or a quantity count. Comment and
 * work-order items go into a single shared adapter, and updateIssueCounts recounts them after each
 * change. Those counts drive the header icons and the expand arrow. Assigning status, numericValue
 * or percentageValue redraws the header through updateUI.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.domain.model.DisplayedIssue
import com.dalnotec.presentation.adapters.audit.AuditIssueListAdapter
import com.dalnotec.presentation.mappers.DisplayedIssueMapper
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditComment
import com.dalnotec.scsdk.domain.models.audit.AuditQuantity
import com.dalnotec.scsdk.domain.models.audit.AuditScore
import com.dalnotec.scsdk.domain.models.audit.AuditWorkOrder
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import kotlinx.android.synthetic.main.audit_statistic_item_view.view.*

class AuditStatisticItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val issueMapper = DisplayedIssueMapper()
    private val adapter = AuditIssueListAdapter(mutableListOf())

    // Forwarded straight to the adapter, so a listener set before or after items are added is used
    // for every row.
    var onItemClick: ((DisplayedIssue) -> Unit)? = null
        set(value) {
            field = value
            adapter.callback = value
        }

    var onAttachmentClick: ((Attachment) -> Unit)? = null
        set(value) {
            field = value
            adapter.onThumbClick = value
        }

    var onAttachmentLongClick: ((Attachment) -> Boolean)? = null
        set(value) {
            field = value
            adapter.onThumbLongClick = value
        }

    // Besides being applied here, this is reapplied by each updateUI call as the header's default
    // background.
    var titleBackgroundResource: Int = 0
        set(value) {
            field = value
            layCheckItem.setBackgroundResource(value)
        }

    var summaryBackgroundResource: Int = 0
        set(value) {
            field = value
            ell.setBackgroundResource(value)
        }

    // Setting any status, even the current one, redraws the header through updateUI.
    var status = AuditCheckItem.Status.UNTOUCHED
        set(value) {
            field = value
            updateUI(value)
        }

    // The field is stored before status is assigned, so updateUI sees the new number when the
    // NUMERIC branch writes it into tvStatus.
    var numericValue: Int = 0
        set(value) {
            field = value
            status = AuditCheckItem.Status.NUMERIC
        }

    var percentageValue = ""
        set(value) {
            field = value
            status = AuditCheckItem.Status.PERCENTAGE
        }

    var auditScore: AuditScore? = null

    // The layout is inflated without attaching and then added as the single child, so the
    // synthetic view references resolve against it before parseAttributes runs the background
    // setters.
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.audit_statistic_item_view, this, false)
        addView(view)

        val a = context.obtainStyledAttributes(attrs, R.styleable.AuditStatisticItemView)
        parseAttributes(a)
        initViews(view)
    }

    // --------------------- parse attributes --------------------------- //
    private fun parseAttributes(a: TypedArray) {
        // Index 1 feeds the header background and index 0 the expandable section; 0 is the
        // fallback when the attribute is absent.
        titleBackgroundResource = a.getResourceId(1, 0)
        summaryBackgroundResource = a.getResourceId(0, 0)
        // parseAttributes owns the TypedArray obtained in init and recycles it once both values
        // are read.
        a.recycle()
    }

    var quantityCount: Int = 0
        set(quantityCount) {
            field = quantityCount
            ivQuantity.visibility = if (quantityCount == 0) GONE else VISIBLE
            setArrowVisibility()
        }

    var quantity: AuditQuantity? = null
        set(quantity) {
            field = quantity
            // The quantity row shows only for a non-null quantity with a non-zero value, e.g.
            // value 5 and unit "kg" gives "5 kg". A non-null quantity with value 0 hides the row
            // but still counts toward the arrow in setArrowVisibility.
            if (quantity?.value != 0 && quantity != null) {
                ivQt.visibility = View.VISIBLE
                tvQt.visibility = View.VISIBLE
                val qt = "${quantity.value} ${quantity.unit}"
                tvQt.text = qt
            } else {
                ivQt.visibility = View.GONE
                tvQt.visibility = View.GONE
            }
            setArrowVisibility()
        }

    var attachmentsCount = 0
        set(value) {
            field = value
            ivPhoto.visibility = if (value == 0) GONE else VISIBLE
            setArrowVisibility()
        }

    var commentsCount = 0
        set(value) {
            field = value
            ivComment.visibility = if (value == 0) GONE else VISIBLE
            setArrowVisibility()
        }

    var workOrderCount = 0
        set(value) {
            field = value
            ivWorkOrder.visibility = if (value == 0) GONE else VISIBLE
            setArrowVisibility()
        }

    var title = ""
        set(name) {
            field = name
            tvName.text = name
        }

    // The arrow shows if any of the three counts is non-zero or a quantity object is set.
    // quantityCount plays no part here.
    private fun setArrowVisibility() {
        val visible =
            attachmentsCount != 0 || commentsCount != 0 ||  workOrderCount != 0 || quantity!= null
        ivArrow.visibility = if (visible.not()) View.GONE else View.VISIBLE
    }

    // Holds the listener passed to setOnClickListener. It runs only from the header tap in
    // initViews, and never from a tap on the rest of the view.
    var _onClickListener: View.OnClickListener? = null

    override fun setOnClickListener(l: View.OnClickListener?) {
        _onClickListener = l
    }

    private fun initViews(root: View) {
        rvComments.layoutManager = LinearLayoutManager(context)
        rvComments.addItemDecoration(
            SCUIDividerItemDecoration(
                context,
                R.color.scui_color_gray_light,
                1f, 0, 0
            )
        )
        rvComments.adapter = adapter

        layCheckItem.setOnClickListener {
            // The stored listener runs before the toggle, so it sees the expansion state from
            // before the tap. It receives the inflated child, not this view.
            _onClickListener?.onClick(root)
            if (ell.isExpanded) {
                collapse()
                layCheckItem.isSelected = false
            } else {
                expand()
                layCheckItem.isSelected = true
            }
        }
    }

    private fun updateUI(status: AuditCheckItem.Status) {
        // Background, colors and text are reset first, so red styling left over from FAIL,
        // NUMERIC1 or NUMERIC2 does not carry into the next status.
        layCheckItem.setBackgroundResource(titleBackgroundResource)
        tvName.setTextColor(ContextCompat.getColor(context, R.color.blue_dark))
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_dark))
        tvStatus.text = null
        // Registered again on every status change, and swaps the arrow drawable to match the
        // section's expansion state.
        ell.setOnExpansionUpdateListener { _, _ ->
            if (ell.isExpanded) {
                ivArrow.setImageResource(R.drawable.ic_collapse_blue)
            } else {
                ivArrow.setImageResource(R.drawable.ic_expand_blue)
            }
        }

        // Each branch yields a drawable id. 0 means no icon, which is used where a number or
        // percentage text is shown instead.
        val iconResId = when (status) {
            AuditCheckItem.Status.UNTOUCHED -> R.drawable.ic_more_blue_dark
            AuditCheckItem.Status.CHECKED -> R.drawable.ic_check_blue_dark
            AuditCheckItem.Status.FAIL -> {
                layCheckItem.setBackgroundResource(R.color.red)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                R.drawable.ic_clear_white
            }
            AuditCheckItem.Status.NA -> R.drawable.ic_na_blue_dark
            AuditCheckItem.Status.GREAT -> R.drawable.audit_great_blue
            AuditCheckItem.Status.NUMERIC -> {
                tvStatus.text = numericValue.toString()
                0
            }
            AuditCheckItem.Status.NUMERIC1 -> {
                tvStatus.text = "1"
                layCheckItem.setBackgroundResource(R.color.red)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                0
            }
            AuditCheckItem.Status.NUMERIC2 -> {
                tvStatus.text = "2"
                layCheckItem.setBackgroundResource(R.color.red)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                0
            }
            AuditCheckItem.Status.NUMERIC3 -> {
                tvStatus.text = "3"
                0
            }
            AuditCheckItem.Status.NUMERIC4 -> {
                tvStatus.text = "4"
                0
            }
            AuditCheckItem.Status.NUMERIC5 -> {
                tvStatus.text = "5"
                0
            }
            AuditCheckItem.Status.PERCENTAGE -> {
                tvStatus.text = percentageValue
                0
            }
            else -> 0
        }
        // A non-null auditScore overrides both text and icon for every status. For example, FAIL
        // with a score keeps the red background but shows the score's text and icon.
        val formedIconResId = auditScore?.let {
            tvStatus.text = it.scoreText
            it.scoreIconResId
        } ?: iconResId
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(formedIconResId, 0, 0, 0)
    }

    fun collapse() {
        ell.collapse()
    }

    fun expand() {
        ell.expand()
    }

    fun isCollapsed(): Boolean = !ell.isExpanded

    fun isExpanded(): Boolean = ell.isExpanded

    // Items are appended after whatever the adapter already holds, with no check for duplicate
    // ids.
    fun addCommentList(commentList: List<AuditComment>) {
        adapter.addAll(commentList.map { issueMapper.map(it) })
        updateIssueCounts()
    }

    fun addComment(comment: AuditComment) {
        // The lookup skips work-order items, so a work order sharing the comment's id is never
        // replaced.
        val foundComment: DisplayedIssue? =
            adapter.getItems().filterNot { it.isWorkOrder }.firstOrNull { it.id == comment.id }

        foundComment?.let {
            // The position is taken in the full item list, so the updated comment returns to its
            // original row among both kinds of items.
            val position = adapter.getItems().indexOf(it)
            adapter.remove(it)
            adapter.add(position, issueMapper.map(comment))
        } ?: adapter.add(issueMapper.map(comment))

        updateIssueCounts()
    }

    fun removeComment(comment: AuditComment?) {
        // A null comment returns before any lookup or recount.
        if (comment == null) return
        val foundComment: DisplayedIssue? =
            adapter.getItems().filterNot { it.isWorkOrder }.firstOrNull { it.id == comment.id }

        foundComment?.let {
            // Removes through adapter.remove, so the change reaches the RecyclerView.
            adapter.remove(it)
            updateIssueCounts()
        }
    }

    fun addWorkOrderList(workOrderList: MutableList<AuditWorkOrder>) {
        // updateIssueCounts overwrites this value with the number of work-order items in the
        // adapter. For example, 2 existing work orders plus a list of 3 ends at 5.
        workOrderCount = workOrderList.size
        adapter.addAll(workOrderList.map { issueMapper.map(it) })
        updateIssueCounts()
    }

    fun addWorkOrderCreator(workOrder: WorkOrderCreator) {
        val foundWorkOrder: DisplayedIssue? =
            adapter.getItems().filter { it.isWorkOrder }.firstOrNull { it.id == workOrder.id }

        foundWorkOrder?.let {
            val position = adapter.getItems().indexOf(it)
            adapter.remove(it)
            adapter.add(position, issueMapper.map(workOrder))
        } ?: adapter.add(issueMapper.map(workOrder))

        // This calls notifyDataSetChanged, so every row is rebound after the replace or append.
        adapter.notifyDataSetChanged()
        updateIssueCounts()
    }

    fun addWorkOrderCreatorList(workOrderCreatorList: MutableList<WorkOrderCreator>) {
        workOrderCount = workOrderCreatorList.size
        adapter.addAll(workOrderCreatorList.map { issueMapper.map(it) })
        updateIssueCounts()
    }

    // Takes an AuditWorkOrder but matches only work-order items by id. Nothing happens when the
    // argument is null or no item matches.
    fun removeWorkOrderCreator(workOrder: AuditWorkOrder?) {
        if (workOrder == null) return

        val foundWorkOrder: DisplayedIssue? =
            adapter.getItems().filter { it.isWorkOrder }.firstOrNull { it.id == workOrder.id }

        foundWorkOrder?.let {
            adapter.remove(it)
            updateIssueCounts()
        }
    }

    private fun updateIssueCounts() {
        // Comments with an empty description are not counted, so a comment holding only
        // attachments leaves ivComment hidden.
        commentsCount = adapter.getItems().filterNot { it.isWorkOrder }.filter { it.description.isNotEmpty() }.size

        workOrderCount = adapter.getItems().filter { it.isWorkOrder }.size

        // Attachments are summed over every item, work orders included. For example, one comment
        // with 2 and one work order with 1 gives 3.
        attachmentsCount = adapter.getItems().flatMap { it.attachmentList }.size
    }
}
