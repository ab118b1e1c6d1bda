/*
 * Shows a list of saved work-order filters as expandable cards and turns taps on each card into
 * edits of its WorkOrderFilter or into calls to the callback properties the host sets.
 * onBindViewHolder fills a card from the item and the repositories' totals, then wires its
 * listeners, and most of those listeners call renameFilter first so that a pending name edit is
 * committed before anything else happens. The history range comes from daysOfHistory: a value in
 * 0..30 shows a day stepper (increaseDays, reduceDays, updateButtonsTint), and a larger value
 * shows a month seek bar. add and remove rebind the first row when the list grows to two or
 * shrinks to one, because the delete button is shown only while more than one filter exists.
 */
package com.dalnotec.presentation.adapters.workorders

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.scui.extensions.setTint
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.showSoftKeyboard

class WorkOrderFilterListAdapter(
    private val weatherRepo: WeatherRepository,
    private val userInfoRepo: UserInfoRepo,
    private val categoryRepo: CategoryRepo,
    private val tradeRepo: TradeRepo,
    private val priorityRepo: PriorityRepo,
    private val providerAssignmentRepo: ProviderAssignmentRepo,
    private val filterRepo: FilterRepo
) : BaseRecyclerViewAdapter<WorkOrderFilter>(ArrayList(), R.layout.filter_wo_list_item, null) {

    /**
     * Set by the host. It bounds the day stepper and the month seek bar, and it decides which of
     * the two is shown. Cards bound before a change keep their old bounds until they are bound
     * again.
     */
    var daysOfHistory = 0

    /**
     * Each callback receives the filter of the card that was tapped. While a callback is null,
     * taps on its controls do nothing beyond committing a pending name.
     */
    var onDeleteFilterClick: ((filter: WorkOrderFilter) -> Unit)? = null
    var onApplyClick: ((filter: WorkOrderFilter) -> Unit)? = null
    var onStatusClick: ((filter: WorkOrderFilter) -> Unit)? = null
    var onCategoryClick: ((filter: WorkOrderFilter) -> Unit)? = null
    var onPriorityClick: ((filter: WorkOrderFilter) -> Unit)? = null
    var onTradeClick: ((filter: WorkOrderFilter) -> Unit)? = null
    var onProviderClick: ((filter: WorkOrderFilter) -> Unit)? = null
    var onWeatherClick: ((filter: WorkOrderFilter) -> Unit)? = null

    /**
     * Label used when a section has no narrowing selection. Each Holder init assigns it, so it is
     * set before the first bind reads it in getCountText.
     */
    private lateinit var allString: String

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val layContainer = view.findViewById<CardView>(R.id.layRoot)!!
        val layExpandable = view.findViewById<ExpandableLayout>(R.id.layExpandable)!!

        val etName = view.findViewById<EditText>(R.id.etName)!!
        val btnEditName = view.findViewById<ImageButton>(R.id.btnEditName)!!
        val btnDeleteFilter = view.findViewById<ImageButton>(R.id.btnDeleteFilter)!!
        val btnDone = view.findViewById<ImageButton>(R.id.btnDone)!!
        val btnExpand = view.findViewById<ImageButton>(R.id.btnExpand)!!
        val tvMonthCount = view.findViewById<TextView>(R.id.monthCountLabel)!!
        val sbMonthCount = view.findViewById<SeekBar>(R.id.monthCountSeekbar)!!
        val btnReset = view.findViewById<View>(R.id.btnReset)!!
        val btnApply = view.findViewById<View>(R.id.btnApply)!!
        val tvStatusCount = view.findViewById<TextView>(R.id.tvStatusCount)!!
        val tvCategoryCount = view.findViewById<TextView>(R.id.tvCategoryCount)!!
        val tvPriorityCount = view.findViewById<TextView>(R.id.tvPriorityCount)!!
        val tvTradeCount = view.findViewById<TextView>(R.id.tvTradeCount)!!
        val tvProviderCount = view.findViewById<TextView>(R.id.tvProviderCount)!!
        val tvWeatherCount = view.findViewById<TextView>(R.id.tvWeatherCount)!!

        val daysOfHistoryInDays: Group = view.findViewById(R.id.daysGroup)
        val daysOfHistoryInMonths: Group = view.findViewById(R.id.monthsGroup)
        val etDaysCount: TextView = view.findViewById(R.id.daysCountEdit)
        val btnMinusDay: ImageView = view.findViewById(R.id.minusDayAction)
        val btnPlusDay: ImageView = view.findViewById(R.id.plusDayAction)

        val tvStatus = view.findViewById<TextView>(R.id.tv_status)!!
        val tvCategory = view.findViewById<TextView>(R.id.tv_category)!!
        val tvPriority = view.findViewById<TextView>(R.id.tv_priority)!!
        val tvTrade = view.findViewById<TextView>(R.id.tv_trade)!!
        val tvProvider = view.findViewById<TextView>(R.id.tv_provider)!!
        val tvWeather = view.findViewById<TextView>(R.id.tv_weather)!!

        val ivStatus = view.findViewById<View>(R.id.iv_status)!!
        val ivCategory = view.findViewById<View>(R.id.iv_category)!!
        val ivPriority = view.findViewById<View>(R.id.iv_priority)!!
        val ivTrade = view.findViewById<View>(R.id.iv_trade)!!
        val ivProvider = view.findViewById<View>(R.id.iv_provider)!!
        val ivWeather = view.findViewById<View>(R.id.iv_weather)!!

        val layWeather = view.findViewById<Group>(R.id.grp_weather)!!

        init {
            allString = view.context.getString(LocalizationR.string.All)
            // Read only when the holder is created, so a later change to isShowWeatherType shows
            // up only on newly created holders.
            layWeather.isVisible = userInfoRepo.isShowWeatherType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: WorkOrderFilter, position: Int) {
        holder as Holder
        // The filter currently marked default gets a different card colour from the others.
        if (item.isDefault) {
            holder.layContainer.setCardBackgroundColor(holder.layContainer.context.getColor(BrandbookR.color.surface))
        } else {
            holder.layContainer.setCardBackgroundColor(holder.layContainer.context.getColor(BrandbookR.color.onSurfaceQuaternary))
        }

        // With a single filter the delete button is hidden, so the last filter can't be removed
        // from its card.
        if (itemCount == 1) holder.btnDeleteFilter.isVisible = false
        else holder.btnDeleteFilter.isVisible = true

        // Expansion state is kept on the item, so a recycled holder takes on the state of the
        // filter it now shows. The check before expand or collapse leaves a card alone when it is
        // already in the right state.
        if (item.isExpanded) {
            if (!holder.layExpandable.isExpanded) holder.layExpandable.expand()
        } else {
            if (holder.layExpandable.isExpanded) holder.layExpandable.collapse()
        }

        holder.etName.setText(item.name)

        // Status, category and trade pass a context, so a single selection there shows its
        // localized, uppercased name. Priority, provider and weather pass none, so a single
        // selection shows its toString().
        holder.tvStatusCount.text = getCountText(item.statusList, filterRepo.getWoStatusCount(), holder.tvStatusCount.context)
        holder.tvCategoryCount.text =
            getCountText(item.categoryList, categoryRepo.getCategoryCount(), holder.tvCategoryCount.context)
        holder.tvPriorityCount.text = getCountText(item.priorityList, priorityRepo.priorityCount)
        holder.tvTradeCount.text = getCountText(item.tradeList, tradeRepo.getTradeCount(), holder.tvTradeCount.context)
        holder.tvProviderCount.text = getCountText(item.providerList, providerAssignmentRepo.getProviderAssignmentCount())
        holder.tvWeatherCount.text = getCountText(item.weatherTypeList, weatherRepo.getWeatherTypesCount())


        // Moving focus away from the name field commits the edit, just as the Done key or the Done
        // button does.
        holder.etName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) renameFilter(holder, item)
        }
        holder.etName.imeOptions = EditorInfo.IME_ACTION_DONE
        holder.etName.setImeActionLabel(holder.itemView.context.getString(LocalizationR.string.Done), EditorInfo.IME_ACTION_DONE)
        // Returning true consumes the Done action. Any other action returns false and gets the
        // default handling.
        holder.etName.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    renameFilter(holder, item)
                    true
                }

                else -> {
                    false
                }
            }
        }

        // Delete doesn't commit a pending rename first, unlike the section and action controls
        // below.
        holder.btnDeleteFilter.setOnClickListener { onDeleteFilterClick?.invoke(item) }

        // For each section, the label, the count and the icon all run the same action: commit any
        // name edit, then open that section's picker through its callback.
        holder.tvStatus.setOnClickListener {
            renameFilter(holder, item)
            onStatusClick?.invoke(item)
        }
        holder.tvStatusCount.setOnClickListener {
            renameFilter(holder, item)
            onStatusClick?.invoke(item)
        }
        holder.ivStatus.setOnClickListener {
            renameFilter(holder, item)
            onStatusClick?.invoke(item)
        }

        holder.tvCategory.setOnClickListener {
            renameFilter(holder, item)
            onCategoryClick?.invoke(item)
        }
        holder.tvCategoryCount.setOnClickListener {
            renameFilter(holder, item)
            onCategoryClick?.invoke(item)
        }
        holder.ivCategory.setOnClickListener {
            renameFilter(holder, item)
            onCategoryClick?.invoke(item)
        }

        holder.tvPriority.setOnClickListener {
            renameFilter(holder, item)
            onPriorityClick?.invoke(item)
        }
        holder.tvPriorityCount.setOnClickListener {
            renameFilter(holder, item)
            onPriorityClick?.invoke(item)
        }
        holder.ivPriority.setOnClickListener {
            renameFilter(holder, item)
            onPriorityClick?.invoke(item)
        }

        holder.tvTrade.setOnClickListener {
            renameFilter(holder, item)
            onTradeClick?.invoke(item)
        }
        holder.tvTradeCount.setOnClickListener {
            renameFilter(holder, item)
            onTradeClick?.invoke(item)
        }
        holder.ivTrade.setOnClickListener {
            renameFilter(holder, item)
            onTradeClick?.invoke(item)
        }

        holder.tvProvider.setOnClickListener {
            renameFilter(holder, item)
            onProviderClick?.invoke(item)
        }
        holder.tvProviderCount.setOnClickListener {
            renameFilter(holder, item)
            onProviderClick?.invoke(item)
        }
        holder.ivProvider.setOnClickListener {
            renameFilter(holder, item)
            onProviderClick?.invoke(item)
        }

        holder.tvWeather.setOnClickListener {
            renameFilter(holder, item)
            onWeatherClick?.invoke(item)
        }
        holder.tvWeatherCount.setOnClickListener {
            renameFilter(holder, item)
            onWeatherClick?.invoke(item)
        }
        holder.ivWeather.setOnClickListener {
            renameFilter(holder, item)
            onWeatherClick?.invoke(item)
        }

        // Enters edit mode by showing Done and hiding the other header buttons. renameFilter uses
        // the visible Done button as its sign of edit mode. The name field becomes focusable only
        // here, and renameFilter makes it unfocusable again.
        holder.btnEditName.setOnClickListener {
            holder.btnDone.isVisible = true
            holder.btnEditName.isVisible = false
            holder.btnDeleteFilter.isVisible = false
            holder.btnExpand.isVisible = false

            try {
                holder.etName.isFocusable = true
                holder.etName.isFocusableInTouchMode = true
                holder.etName.requestFocus()
                it.showSoftKeyboard()
            } catch (e: Exception) {
            }
        }

        holder.btnDone.setOnClickListener {
            renameFilter(holder, item)
        }

        // Rounds the history up to whole months and caps the result at 12. For example, 45 days
        // gives 45/30 = 1 plus 1 for the 15-day remainder, so 2 months. 30 days gives 1 month, and
        // 400 days gives 14, which is capped at 12.
        val maxMonths = (daysOfHistory / 30 + (if (daysOfHistory % 30 > 0) 1 else 0)).let {
            if (it > 12) 12 else it
        }

        // The label shows the item's stored monthCount, not a value derived from maxMonths.
        holder.tvMonthCount.text =
            holder.itemView.context.getString(LocalizationR.string.Search_for_months_ago, item.monthCount)
        // The seek bar counts from zero while months count from one, so progress is monthCount -
        // 1. When daysOfHistory is 0, maxMonths is 0 and max becomes -1. The listener of the
        // filter bound before is removed first, so these changes don't reach that filter.
        holder.sbMonthCount.setOnSeekBarChangeListener(null)
        holder.sbMonthCount.max = maxMonths - 1
        holder.sbMonthCount.progress = item.monthCount - 1

        // The listener is attached only after max and progress are set, so those two assignments
        // reach no listener.
        holder.sbMonthCount.setOnSeekBarChangeListener(WorkOrderFilterListAdapterOnBindViewHolderClosure24x1(holder, item, this))

        holder.btnExpand.setOnClickListener {
            renameFilter(holder, item)
            holder.layExpandable.toggle(true)
        }

        // Writes the layout's state back to the item on every update, so the next bind and the
        // next recycled holder see the current state. It also swaps the expand and collapse icon.
        holder.layExpandable.setOnExpansionUpdateListener { fraction, state ->
            item.isExpanded = holder.layExpandable.isExpanded
            if (holder.layExpandable.isExpanded) {
                holder.btnExpand.setImageResource(BrandbookR.drawable.ic_collapse_blue)
            } else {
                holder.btnExpand.setImageResource(BrandbookR.drawable.ic_expand_blue)
            }
        }

        // Clears every selection list and resets monthCount to maxMonths and dayCount through
        // getExactDaysCount. The rebind then shows the label from allString in every section,
        // because each list is empty.
        holder.btnReset.setOnClickListener {
            renameFilter(holder, item)
            holder.sbMonthCount.progress = maxMonths
            item.run {
                monthCount = maxMonths
                dayCount = getExactDaysCount(dayCount)
                categoryList = mutableListOf()
                priorityList = mutableListOf()
                tradeList = mutableListOf()
                providerList = mutableListOf()
                statusList = mutableListOf()
                weatherTypeList = mutableListOf()
            }

            notifyItemChanged(holder.bindingAdapterPosition)
        }

        // Makes this item the only default in originalList. Only this row is rebound here. The
        // callback is posted to the button's handler, so it runs after the current click handling
        // and after the rebind is queued.
        holder.btnApply.setOnClickListener {
            renameFilter(holder, item)

            if (!item.isDefault) {

                originalList.forEach { it.isDefault = false }

                item.isDefault = true
                notifyItemChanged(holder.bindingAdapterPosition)
            }

            holder.btnApply.handler.post { onApplyClick?.invoke(item) }
        }

        // A daysOfHistory in 0..30 shows the day stepper; anything above 30 shows the month seek
        // bar.
        val isDaysSet = daysOfHistory in 0..30
        holder.daysOfHistoryInDays.visibility = if (isDaysSet) View.VISIBLE else View.GONE
        holder.daysOfHistoryInMonths.visibility = if (isDaysSet) View.GONE else View.VISIBLE

        // Normalizes the stored dayCount on every bind and writes it back to the item, so the
        // stepper always starts inside 1..daysOfHistory when daysOfHistory is at least 1.
        item.dayCount = getExactDaysCount(item.dayCount)
        holder.etDaysCount.text = item.dayCount.toString()
        updateButtonsTint(holder, item = item)

        holder.btnMinusDay.setOnClickListener {
            reduceDays(holder, item)
        }
        holder.btnPlusDay.setOnClickListener {
            increaseDays(holder, item)
        }

    }

    /**
     * Both 0 (unset) and any value above 30 fall back to the full history, and other values are
     * capped at daysOfHistory. With daysOfHistory = 20: 35 → 20, 0 → 20, 10 → 10, 25 → 20.
     */
    private fun getExactDaysCount(itemDaysCount: Int): Int = when {
        itemDaysCount > 30 -> daysOfHistory
        itemDaysCount == 0 -> daysOfHistory
        else -> minOf(itemDaysCount, daysOfHistory)
    }

    /**
     * Counts up only while below daysOfHistory. The text and tint are refreshed even when the
     * count is already at that maximum.
     */
    private fun increaseDays(holder: Holder, item: WorkOrderFilter) {
        if (item.dayCount < daysOfHistory) item.dayCount++
        holder.etDaysCount.text = item.dayCount.toString()
        updateButtonsTint(holder, item)
    }

    /**
     * Counts down to a floor of 1, so the stepper never reaches 0 itself.
     */
    private fun reduceDays(holder: Holder, item: WorkOrderFilter) {
        if (item.dayCount > 1) item.dayCount--
        holder.etDaysCount.text = item.dayCount.toString()
        updateButtonsTint(holder, item)
    }

    /**
     * The branches are checked in order. With a dayCount of 0, or a daysOfHistory of 1, both
     * buttons are dimmed. At 1 only minus is dimmed, and at daysOfHistory only plus is dimmed. For
     * example, with daysOfHistory = 7: dayCount 1 gives minus outline and plus primary, dayCount 7
     * gives minus primary and plus outline, and dayCount 4 gives both primary.
     */
    private fun updateButtonsTint(holder: Holder, item: WorkOrderFilter) {
        when {
            item.dayCount == 0 || daysOfHistory == 1 -> {
                holder.btnMinusDay.setTint(BrandbookR.color.outline)
                holder.btnPlusDay.setTint(BrandbookR.color.outline)
            }

            item.dayCount == 1 -> {
                holder.btnMinusDay.setTint(BrandbookR.color.outline)
                holder.btnPlusDay.setTint(BrandbookR.color.primary)
            }

            item.dayCount == daysOfHistory -> {
                holder.btnMinusDay.setTint(BrandbookR.color.primary)
                holder.btnPlusDay.setTint(BrandbookR.color.outline)
            }

            else -> {
                holder.btnMinusDay.setTint(BrandbookR.color.primary)
                holder.btnPlusDay.setTint(BrandbookR.color.primary)
            }
        }
    }

    /**
     * Acts only while in edit mode, shown by a visible Done button. It saves through filterRepo
     * only when the text differs from the stored name. It then restores the header buttons,
     * showing delete only when more than one filter exists. Finally it drops focus and the
     * keyboard and makes the field unfocusable again.
     */
    internal fun renameFilter(holder: Holder, item: WorkOrderFilter) {
        if (holder.btnDone.isVisible) {
            if (item.name != holder.etName.text.toString()) {
                item.name = holder.etName.text.toString()
                filterRepo.setWorkOrderFilterName(item)
            }

            holder.btnDone.isVisible = false
            holder.btnEditName.isVisible = true
            holder.btnDeleteFilter.isVisible = itemCount > 1
            holder.btnExpand.isVisible = true

            holder.etName.clearFocus()
            holder.etName.isFocusable = false
            holder.etName.isFocusableInTouchMode = false
            holder.btnDone.hideSoftKeyboard()
        }
    }

    /**
     * Returns allString when the total is 0, when every option is selected, or when nothing is
     * selected. It returns the single item's label when exactly one is selected, and the selection
     * size otherwise. For example, 3 of 10 statuses gives "3", and 10 of 10 gives allString.
     */
    private fun getCountText(list: List<*>, allcnt: Int, context: Context? = null): String {
        return if (allcnt != 0 && allcnt != list.size && list.isNotEmpty()) {

            if (list.size == 1) {
                context?.let {
                    with(list.first()) {
                        when (this) {
                            is WoStatus -> this.getFullStatus(context).uppercase()
                            is Category -> this.getLocalName(context).uppercase()
                            is Trade -> this.getLocalName(context).uppercase()
                            else -> this.toString()
                        }
                    }
                } ?: list.first().toString()
            } else list.size.toString()
        } else allString
    }

    /**
     * When a second filter arrives, row 0 is rebound so that its delete button, hidden while it
     * was alone, becomes visible.
     */
    override fun add(data: WorkOrderFilter) {
        originalList.add(data)
        notifyItemInserted(originalList.size - 1)
        if (originalList.size == 2) notifyItemChanged(0)
    }

    /**
     * An item not in the list is ignored. When only one filter remains, row 0 is rebound to hide
     * its delete button.
     */
    override fun remove(data: WorkOrderFilter) {
        val index = originalList.indexOf(data)
        if (index != -1) {
            originalList.removeAt(index)
            notifyItemRemoved(index)
            if (originalList.size == 1) notifyItemChanged(0)
        }
    }
}
