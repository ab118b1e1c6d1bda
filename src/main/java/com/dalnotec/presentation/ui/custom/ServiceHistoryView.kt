/*
 * Shows an asset's service history as a list that stays hidden until bind receives a non-empty
 * list. Records go from bind into the inner adapter, which shows only the first record until the
 * see-more button flips isExpanded. That property's observer relabels the button and calls expand
 * or collapse on the adapter. Each row reads the view's own trackingCallback when it binds, so the
 * callback given to bind is the one handed to the tracking-number row.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.databinding.ServiceHistoryViewBinding
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import com.dalnotec.scui.custom.TwoRowView
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import java.text.DateFormat
import java.util.Date
import kotlin.properties.Delegates

class ServiceHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Stroke width handed to the divider decoration between rows.
         */
        private const val DIVIDER_STROKE_WIDTH = 1f
    }

    /**
     * Set by bind and read by each row during binding; it is still null when init builds the
     * adapter.
     */
    private var trackingCallback: ((number: Int) -> Unit)? = null
    /**
     * The observer runs on every assignment and keeps the button label and the adapter's separate
     * expanded flag in step, so change this property rather than calling expand or collapse
     * directly.
     */
    private var isExpanded by Delegates.observable(false) { _, _, isExpanded ->
        if (isExpanded) {
            binding.buttonSeeMore.text = context.getString(com.dalnotec.localization.R.string.service_history_view_see_less)
            adapter.expand()
        } else {
            binding.buttonSeeMore.text = context.getString(com.dalnotec.localization.R.string.service_history_view_see_more)
            adapter.collapse()
        }
    }

    private val binding: ServiceHistoryViewBinding
    private var adapter: ServiceHistoryViewAdapter

    init {
        View.inflate(context, R.layout.service_history_view, this)
        binding = ServiceHistoryViewBinding.bind(this)
        binding.apply {
            listView.addItemDecoration(
                SCUIDividerItemDecoration(
                    context = context,
                    colorResId = com.dalnotec.brandbook.R.color.outline,
                    strokeWidth = DIVIDER_STROKE_WIDTH
                )
            )
            // trackingCallback is null at this point; the tracking-number row reads the view's
            // field at bind time instead of this argument.
            adapter = ServiceHistoryViewAdapter(trackingCallback)
            listView.adapter = adapter

            buttonSeeMore.setOnClickListener {
                isExpanded = !isExpanded
                adapter.notifyDataSetChanged()
            }
            // Resolves to this view's own visibility, so the whole component starts hidden.
            visibility = GONE
        }
    }

    fun bind(
        data: List<AssetServiceHistory>,
        trackingNumberCallback: ((number: Int) -> Unit)? = null
    ) {
        // An empty list hides the component and returns before the callback or the adapter data
        // change, so the previous rows stay in the adapter.
        visibility = if (data.isEmpty()) GONE else VISIBLE
        if (data.isEmpty()) return
        trackingCallback = trackingNumberCallback
        adapter.setData(data)
        // One record hides the button and three records show it, since collapsing only matters
        // beyond the first row.
        binding.buttonSeeMore.visibility = if (data.size > 1) VISIBLE else GONE
    }

    inner class ServiceHistoryViewAdapter(private val trackingCallback: ((number: Int) -> Unit)? = null) :
        RecyclerView.Adapter<ServiceHistoryViewAdapter.ServiceHistoryViewHolder>() {
        private var isExpanded = false
        private val data = arrayListOf<AssetServiceHistory>()

        /**
         * Copies the elements, so later changes to the caller's list reach the adapter only
         * through another setData call.
         */
        fun setData(list: List<AssetServiceHistory>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        fun expand() {
            this@ServiceHistoryViewAdapter.isExpanded = true
            notifyDataSetChanged()
        }

        fun collapse() {
            this@ServiceHistoryViewAdapter.isExpanded = false
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ) = ServiceHistoryViewHolder(parent, trackingCallback)

        // While collapsed only the first entry is shown
        override fun getItemCount(): Int = if (isExpanded) data.size else if (data.isNotEmpty()) 1 else 0

        override fun onBindViewHolder(holder: ServiceHistoryViewHolder, position: Int) {
            return holder.bind(data[position])
        }

        inner class ServiceHistoryViewHolder(
            parent: ViewGroup, val trackingCallback: ((number: Int) -> Unit)? = null
        ) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_history_view_item, parent, false)
        ) {
            fun bind(item: AssetServiceHistory) {
                // Destructuring is positional over AssetServiceHistory's component functions and
                // skips the first, so these names follow component order, not property names.
                val (_, trackingNumber, completionDate, workDate, problemType, provider, status) = item
                val trackingNumberView = itemView.findViewById<TwoRowView>(R.id.trackingNumberView)
                val completionDateView = itemView.findViewById<TwoRowView>(R.id.completionDateView)
                val workDateView = itemView.findViewById<TwoRowView>(R.id.workDateView)
                val problemTypeView = itemView.findViewById<TwoRowView>(R.id.problemTypeView)
                val providerView = itemView.findViewById<TwoRowView>(R.id.providerView)
                val statusView = itemView.findViewById<TwoRowView>(R.id.statusView)
                val dividerView = itemView.findViewById<View>(R.id.v_divider)

                // Empty optional fields are cleared, so a recycled holder does not show the value
                // from an earlier item.
                if (!trackingNumber.isNullOrEmpty()) {
                    trackingNumberView.setValue(trackingNumber, this@ServiceHistoryView.trackingCallback)
                } else {
                    trackingNumberView.setValue("", null)
                }

                // Dates are never blank, because a null date becomes the not-available text from
                // getDate.
                completionDateView.setValue(getDate(completionDate))
                workDateView.setValue(getDate(workDate))

                if (!problemType.isNullOrEmpty()) {
                    problemTypeView.setValue(problemType)
                } else {
                    problemTypeView.setValue("")
                }

                if (!provider.isNullOrEmpty()) {
                    providerView.setValue(provider)
                } else {
                    providerView.setValue("")
                }

                if (!status.isNullOrEmpty()) {
                    statusView.setValue(
                        WoStatusPrimaryTypes.getTranslationByStatus(
                            status,
                            context
                        )
                    )
                } else {
                    statusView.setValue("")
                }

                // Uses the total record count, not the shown count, so three records keep the
                // divider visible even while collapsed to one row.
                dividerView.visibility = if (data.size > 1) VISIBLE else GONE
            }

            private fun getDate(date: Date?): String {
                return if (date == null) {
                    context.getString(com.dalnotec.localization.R.string.additional_information_view_not_available)
                } else {
                    // Uses the default locale's medium style, so the text varies with device
                    // settings.
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
                }
            }
        }
    }
}
