/*
 * Binds work orders into list rows and pages more of them in, with filtering and filtered-row
 * state supplied by BaseRecyclerViewFilterableAdapter. onBindViewHolder fills one row from a
 * WorkOrder: status, number, scheduled date, priority, provider, store, recall marker and feedback
 * area. It then highlights the active filter text and hands off to bindAssetView for the
 * validation label. Callers set isValidationEnabled, dividerPosition and the recall order, then
 * add pages through addData. Those setters do not notify the adapter, so their values show only on
 * the next bind.
 */
package com.dalnotec.presentation.adapters.workorders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.DateUtils
import com.dalnotec.presentation.ui.custom.ValidationStatus
import com.dalnotec.presentation.ui.custom.findValidationStatusByTitleContain
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder.WorkOrderSourceType
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder.getWorkOrderSourceType
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.application.tools.extension.selectText
import com.dalnotec.scsdk.domain.models.PagingDirection
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.toolskit.extensions.orEmptyFloat
import com.dalnotec.uikit.extensions.setDrawable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * shouldShowStore gates the store line, isFeedbackEnabled gates the feedback area, and
 * isParsecEnabled widens asset validation for PM-sourced orders; either listener may be null.
 */
class WorkOrderListAdapter(
    data: MutableList<WorkOrder> = ArrayList(),
    private val shouldShowStore: Boolean,
    private val workOrderListener: OnWorkOrderClickListener?,
    private val onFeedbackClickListener: OnFeedbackClickListener?,
    private val isFeedbackEnabled: Boolean,
    private val isParsecEnabled: Boolean = false
) : BaseRecyclerViewFilterableAdapter<WorkOrder>(data, R.layout.workorder_list_item_view, null) {

    /**
     * The full, unfiltered list; the base class's dataList is either this same list or a filtered
     * copy, which addData tells apart by reference.
     */
    var data: MutableList<WorkOrder> = data
        private set
    var isValidationEnabled: Boolean = false
    /**
     * Matched against rows by id in onBindViewHolder, not by object identity.
     */
    private var recallWorkOrder: WorkOrder? = null
    /**
     * The default of -1 means no divider, and position 0 never gets one because of the positive
     * check in onBindViewHolder.
     */
    var dividerPosition = -1
    /**
     * Reused and mutated on every bind, so every bind shares this one instance.
     */
    private val fieldCalendar: Calendar = Calendar.getInstance()
    /**
     * Captured once when the adapter is built and never refreshed, so relative dates are measured
     * from that moment.
     */
    private val currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Read from the user info repo on first use only, then kept for the adapter's lifetime.
     */
    private val isNameToLocationIdEnabled: Boolean by lazy {
        SCApplication.component.provideUserInfoRepo().isFeatureEnabled(FeatureParams.LOCATION_NAME_TO_LOCATION_ID)
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    /**
     * Each view's visibility is set on both branches because rows are recycled and would otherwise
     * keep the previous item's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: WorkOrder, position: Int) {
        val locHolder = holder as Holder
        val context = locHolder.itemView.context
        val dateString = getScheduledDateString(context, item.scheduledDate)
        // For example, priority "2" gives the localized Prio label followed by ": 2", and a null
        // priority leaves only the label and ": ".
        val priorityString = locHolder.itemView.context.getString(LocalizationR.string.Prio).plus(": ")
            .plus(item.priority ?: "")

        val trade = item.trade ?: ""
        val statusIcon = item.status?.getDrawableRes() ?: BrandbookR.drawable.ic_status_open

        locHolder.divider.visibility = View.GONE
        if (position == dividerPosition && dividerPosition > 0) {
            locHolder.divider.visibility = View.VISIBLE
        }

        // Set Status
        item.status?.let {
            val statusText = it.getFullStatus(locHolder.tvStatus.context)
            locHolder.tvStatus.text = statusText
            locHolder.tvStatus.visibility = View.VISIBLE
        } ?: run {
            locHolder.tvStatus.visibility = View.GONE
        }

        //Set number
        val number = locHolder.itemView.context.getString(LocalizationR.string.WO_num) + " " + item.id
        locHolder.tvNumber.text = number
        locHolder.tvScheduledDate.text = dateString
        locHolder.tvPriority.text = priorityString
        locHolder.tvDescription.text = item.description
        locHolder.tvTrade.text = trade
        locHolder.ivStatus.setImageResource(statusIcon)

        if (item.provider == null) {
            locHolder.tvProvider.visibility = View.GONE
        } else {
            locHolder.tvProvider.text = item.provider?.name
            locHolder.tvProvider.visibility = View.VISIBLE
        }

        if (recallWorkOrder?.id == item.id) {
            locHolder.ivRecall.visibility = View.VISIBLE
        } else {
            locHolder.ivRecall.visibility = View.INVISIBLE
        }

        val isStoreVisible = shouldShowStore && item.store != null
        // With storeId "12" and name "Main" this yields "12 Main"; the text is assigned even while
        // the view is hidden.
        val storeStringSale = if (isNameToLocationIdEnabled) {
            item.store?.storeId + " " + item.store?.name
        } else {
            item.store?.storeId + " " + item.store?.state + " " + item.store?.zip
        }
        locHolder.tvStore.apply {
            visibility = if (isStoreVisible) View.VISIBLE else View.GONE
            text = storeStringSale
        }


        // Set feedback info
        if (item.askForReviews && isFeedbackEnabled && item.isFeedbackAllow) {
            val feedback = item.feedback
            if(feedback == null){
                // The rating is reset to 0 so a recycled row does not keep an earlier score.
                locHolder.ratingBar.rating = 0f
                locHolder.tvComment.visibility = View.GONE
                locHolder.tvLeaveFeedback.visibility = View.VISIBLE
            } else {
                locHolder.tvComment.visibility =
                    if (!TextUtils.isEmpty(feedback.comment)) View.VISIBLE else View.GONE
                locHolder.tvLeaveFeedback.visibility = View.GONE
                locHolder.tvComment.text = feedback.comment
                locHolder.ratingBar.rating = feedback.score.toFloat()
            }
            // This default opens the work order; the block below replaces it with the feedback
            // listener whenever one was supplied, so this statement must stay before it.
            locHolder.layFeedback.setOnClickListener { workOrderListener?.onWorkOrderClick(item) }
            locHolder.layFeedback.visibility = View.VISIBLE
        } else {
            locHolder.layFeedback.visibility = View.GONE
        }

        workOrderListener?.let {
            locHolder.itemView.setOnClickListener {
                workOrderListener.onWorkOrderClick(item)
            }
        }

        onFeedbackClickListener?.let {
            locHolder.layFeedback.setOnClickListener {
                onFeedbackClickListener.onFeedbackClick(item)
            }
        }

        // The texts were reassigned above, so highlights from an earlier filter do not carry over;
        // store and priority are never highlighted.
        if (filterString.isNotEmpty()) {
            locHolder.tvProvider.selectText(filterString)
            locHolder.tvTrade.selectText(filterString)
            locHolder.tvNumber.selectText(filterString)
            locHolder.tvScheduledDate.selectText(filterString)
            locHolder.tvDescription.selectText(filterString)
            locHolder.tvStatus.selectText(filterString)
        }

        bindAssetView(item, locHolder)
    }

    /**
     * The label appears only when the order has assets, validation is on for its source type, and
     * its validation text matches a known ValidationStatus title. For example, a PM order with
     * isValidationEnabled false and isParsecEnabled true still qualifies.
     */
    private fun bindAssetView(item: WorkOrder, locHolder: Holder) {
        val context = locHolder.assetStatusLabel.context
        val assetCount = item.assetCount
        val validationStatus =
            context.findValidationStatusByTitleContain(item.validationTextValue)

        val enabledValidation = when (item.source.getWorkOrderSourceType()) {
            WorkOrderSourceType.PM -> isValidationEnabled || isParsecEnabled
            else -> isValidationEnabled
        }

        if (assetCount > 0 && enabledValidation && validationStatus != null) {
            locHolder.assetStatusLabel.visibility = View.VISIBLE

            setAssetValidationInfo(validationStatus, locHolder)
        } else {
            locHolder.assetStatusLabel.visibility = View.GONE
        }
    }

    /**
     * Applies the status's title and icon resources to the label, with padding between icon and
     * text taken from the margin_xsmall dimension.
     */
    private fun setAssetValidationInfo(
        assetValidationInfo: ValidationStatus,
        locHolder: Holder
    ) {
        val icon = assetValidationInfo.iconRes
        val title = assetValidationInfo.titleRes

        locHolder.assetStatusLabel.apply {
            visibility = View.VISIBLE
            setText(title)
            compoundDrawablePadding =
                resources.getDimensionPixelSize(BrandbookR.dimen.margin_xsmall)
            setDrawable(icon)
        }
    }

    /**
     * UP prepends the page and DOWN appends it. With 20 rows and 10 new ones, DOWN notifies an
     * insert at index 20 for 10 items, computed after addAll. Insert notifications go out only
     * when the rows show the full list.
     */
    fun addData(newData: MutableList<WorkOrder>, direction: PagingDirection) {
        if (direction == PagingDirection.UP) {
            data.addAll(0, newData)
            if (dataList === data) notifyItemRangeInserted(0, newData.size)
        } else {
            data.addAll(newData)
            if (dataList === data) notifyItemRangeInserted(data.size - newData.size, newData.size)
        }
        // While a filter is active the rows come from a filtered copy, so the filter runs again.
        if (dataList !== data) filter.filter(filterString)
    }

    /**
     * Removing and then inserting at the same index keeps the size unchanged; position must be a
     * valid index into data, or removeAt throws IndexOutOfBoundsException.
     */
    fun replace(position: Int, workOrder: WorkOrder) {
        data.removeAt(position)
        data.add(position, workOrder)
        notifyItemChanged(position)
    }

    /**
     * The date is loaded into the shared fieldCalendar and compared with currentCalendar by
     * DateUtils.stringDatesDiff; a null date gives the N/A string.
     */
    private fun getScheduledDateString(context: Context, date: Date?): String {
        return if (date != null) {
            fieldCalendar.time = date
            fieldCalendar.timeZone = TimeZone.getDefault()
            DateUtils.stringDatesDiff(context, currentCalendar, fieldCalendar)
        } else {
            context.resources.getString(LocalizationR.string.N_A)
        }
    }

    fun setRecallWorkOrder(recallWorkOrder: WorkOrder) {
        this.recallWorkOrder = recallWorkOrder
    }

    /**
     * Looks up every child view once, when the row is created; tvDescription is bound to the
     * tvTitle id.
     */
    private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val divider: View = itemView.findViewById(R.id.divider)
        val layFeedback: View = itemView.findViewById(R.id.layFeedback)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
        val tvScheduledDate: TextView = itemView.findViewById(R.id.tvScheduledDate)
        val tvPriority: TextView = itemView.findViewById(R.id.tvPriority)
        val tvDescription: TextView = itemView.findViewById(R.id.tvTitle)
        val tvTrade: TextView = itemView.findViewById(R.id.tvTrade)
        val ivStatus: ImageView = itemView.findViewById(R.id.ivStatus)
        val ivRecall: TextView = itemView.findViewById(R.id.ivRecall)
        val tvStore: TextView = itemView.findViewById(R.id.tvStore)
        val tvProvider: TextView = itemView.findViewById(R.id.tvProvider)
        val tvLeaveFeedback: TextView = itemView.findViewById(R.id.tvLeaveFeedback)
        val tvComment: TextView = itemView.findViewById(R.id.tvComment)
        val assetStatusLabel: TextView = itemView.findViewById(R.id.validationStatusLabel)


        /**
         * The cast throws ClassCastException if the rating bar's progress drawable is not a
         * LayerDrawable.
         */
        val progress = ratingBar.progressDrawable as LayerDrawable
        private val YELLOW =
            ContextCompat.getColor(itemView.context, BrandbookR.color.primary)

        /**
         * Runs after the properties declared above it, so progress and YELLOW are already set;
         * moving it above them would break that. Layer 0 is made transparent, and layers 1 and 2
         * are tinted with the brandbook primary color.
         */
        init {
            progress.getDrawable(2).setColorFilter(YELLOW, PorterDuff.Mode.SRC_ATOP)
            progress.getDrawable(1).setColorFilter(YELLOW, PorterDuff.Mode.SRC_ATOP)
            progress.getDrawable(0).setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
        }
    }

    interface OnWorkOrderClickListener {
        fun onWorkOrderClick(workOrder: WorkOrder)
    }

    /**
     * When supplied, this takes over clicks on the feedback area from OnWorkOrderClickListener.
     */
    interface OnFeedbackClickListener {
        fun onFeedbackClick(workOrder: WorkOrder)
    }
}
