/*
 * Binds badge cards into rows for the base filterable adapter, which owns the item list and calls
 * onBindViewHolder. The screen registers phone, verify and work-order listeners through the
 * setters. Each row's click handlers read those fields at click time, so a listener set after
 * binding still applies. The two boolean constructor flags hold for every row: one picks the date
 * format, the other shows or hides the phone line.
 */
package com.dalnotec.presentation.adapters.badges

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.platformtoolskit.extensions.formatByLocaleDaysMonthsDayNumberYearsHours
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.ui.badges.BadgeCardViewModel
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter

/**
 * The badge cards of a location: technician, provider, work order, scheduled date and phone, with
 * the scan/verified message and a verify action for cards checked in onsite. The list is filtered
 * by the cards' own search rule.
 */
class BadgeScheduleAdapter(
    badges: List<BadgeCardViewModel>,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val isDateFormatMobileEnabled: Boolean,
    private val shouldShowProviderPhoneNumber: Boolean
) : BaseRecyclerViewFilterableAdapter<BadgeCardViewModel>(
    badges.toMutableList(),
    R.layout.presentation_badge_schedule_item,
    null
) {

    /**
     * Each listener stays null until the screen sets it, and clicks before then do nothing.
     */
    private var onPhoneClick: ((String) -> Unit)? = null
    private var onVerifyClick: ((BadgeCard) -> Unit)? = null
    private var onWorkOrderClick: ((Int) -> Unit)? = null

    fun setOnPhoneClick(listener: (String) -> Unit) {
        onPhoneClick = listener
    }

    fun setOnVerifyClick(listener: (BadgeCard) -> Unit) {
        onVerifyClick = listener
    }

    fun setOnWorkOrderClick(listener: (Int) -> Unit) {
        onWorkOrderClick = listener
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    /**
     * Every view's text, visibility and click handler is set on each bind, because a recycled
     * holder keeps whatever the previous item left there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: BadgeCardViewModel, position: Int) {
        with(holder as Holder) {
            val context = itemView.context
            val workOrder = item.badgeCard.workOrder
            tvTechnicianName.text = item.technicianName
            tvProvider.text = item.provider

            // Rows without a work order hide both the work-order and scheduled-date lines.
            tvWorkOrder.isVisible = workOrder != null
            tvWorkOrder.text = workOrder?.let {
                // The id is appended directly after the localized WO_num string, with no separator
                // added here.
                context.getString(com.dalnotec.localization.R.string.WO_num) + it.workOrderId
            }
            // The click handler captures this bind's work order, so a recycled row reports the id
            // of its current item.
            tvWorkOrder.setOnClickListener { workOrder?.let { onWorkOrderClick?.invoke(it.workOrderId) } }

            tvScheduledDate.isVisible = workOrder?.scheduledDate != null
            tvScheduledDate.text = workOrder?.scheduledDate
                .formatByLocaleDaysMonthsDayNumberYearsHours(context, isDateFormatMobileEnabled)

            // Visibility depends only on the adapter flag. A phone that is not enabled still shows
            // its raw number, but clicks on it are ignored.
            tvPhone.isVisible = shouldShowProviderPhoneNumber
            tvPhone.text = if (item.enablePhone()) {
                // The provider's country is passed as the region for formatting. A null result
                // falls back to the unformatted number.
                phoneNumberFormatter.formatPhoneNumber(item.phoneNumber, workOrder?.provider?.country)
                    ?: item.phoneNumber
            } else {
                item.phoneNumber
            }
            tvPhone.setOnClickListener {
                // Dials with the card's raw number, not the formatted text shown in the row.
                if (item.enablePhone()) onPhoneClick?.invoke(item.badgeCard.phoneNumber)
            }

            tvStatusMessage.isVisible = item.shouldShowStatusMessage()
            tvStatusMessage.text = item.infoText
            // Draws the info icon at the start of the text at its intrinsic size. A null icon
            // clears any icon left by a recycled row.
            tvStatusMessage.setCompoundDrawablesWithIntrinsicBounds(item.infoIcon, null, null, null)

            btnVerify.isVisible = item.needsVerification()
            btnVerify.setOnClickListener { onVerifyClick?.invoke(item.badgeCard) }
        }
    }

    /**
     * Looks each view up once per row, so binds do not repeat findViewById.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTechnicianName: TextView = view.findViewById(R.id.tvTechnicianName)
        val tvProvider: TextView = view.findViewById(R.id.tvProvider)
        val tvWorkOrder: TextView = view.findViewById(R.id.tvWorkOrder)
        val tvScheduledDate: TextView = view.findViewById(R.id.tvScheduledDate)
        val tvPhone: TextView = view.findViewById(R.id.tvPhone)
        val tvStatusMessage: TextView = view.findViewById(R.id.tvStatusMessage)
        val btnVerify: Button = view.findViewById(R.id.btnVerify)
    }
}
