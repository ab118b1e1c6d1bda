/*
 * Shows the saved proposal filters as a list of expandable rows, each an in-place editor for one
 * ProposalFilter. onBindViewHolder fills a row from its filter and wires listeners that change the
 * filter object directly. The list sections (order, status, priority, trade, category, assignee,
 * provider) only pass the filter to the caller's callbacks, and their summary labels come from
 * getCountText using totals from the repos. Name editing is a mode opened by btnEditName and
 * closed by renameFilter, which most row actions call first so a typed name is committed before
 * anything else happens. add and remove rebind the first row when the list grows to two or shrinks
 * to one, because the delete button depends on itemCount.
 */
package com.dalnotec.features.proposal.filter

import android.content.Context
import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.application.tools.extension.afterTextChanged
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.filter.ProposalAssignedTo
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import com.dalnotec.scsdk.domain.models.filter.ProposalOrderBy
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.showSoftKeyboard

/**
 * The callbacks are optional and each receives the filter of the row that was tapped. The repos
 * supply the totals that getCountText compares against the selection sizes.
 */
class ProposalFilterListAdapter(
    dataList: MutableList<ProposalFilter> = mutableListOf(),
    var onDeleteFilterClick: ((data: ProposalFilter) -> Unit)? = null,
    var onApplyClick: ((data: ProposalFilter) -> Unit)? = null,
    var onOrderByClick: ((data: ProposalFilter) -> Unit)? = null,
    var onStatusClick: ((data: ProposalFilter) -> Unit)? = null,
    var onPriorityClick: ((data: ProposalFilter) -> Unit)? = null,
    var onTradeClick: ((data: ProposalFilter) -> Unit)? = null,
    var onCategoryClick: ((data: ProposalFilter) -> Unit)? = null,
    var onAssignedToClick: ((data: ProposalFilter) -> Unit)? = null,
    var onProviderClick: ((data: ProposalFilter) -> Unit)? = null,
    private val categoryRepo: CategoryRepo,
    private val priorityRepo: PriorityRepo,
    private val tradeRepo: TradeRepo,
    private val providerAssignmentRepo: ProviderAssignmentRepo,
    scUserAccess: ScmUserAccess,
) : BaseRecyclerViewAdapter<ProposalFilter>(
    originalList = dataList,
    layoutRes = R.layout.filter_proposal_list_item,
    callback = null
) {

    /**
     * Every row view is wrapped in Holder, which is why onBindViewHolder can cast without
     * checking.
     */
    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    /**
     * Set in each Holder's init from the localized "All" string and read by getCountText and the
     * exclude-WO listener, so no row may be bound before a Holder exists.
     */
    private lateinit var allString: String

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        //region UI

        val layContainer: View = view.findViewById(R.id.layContainer)

        val layExpandable: ExpandableLayout = view.findViewById(R.id.layExpandable)
        val etName: EditText = view.findViewById(R.id.etName)
        val btnEditName: ImageButton = view.findViewById(R.id.btnEditName)
        val btnDeleteFilter: ImageButton = view.findViewById(R.id.btnDeleteFilter)
        val btnDone: ImageButton = view.findViewById(R.id.btnDone)
        val btnExpand: ImageButton = view.findViewById(R.id.btnExpand)

        val tvMonthCount: TextView = view.findViewById(R.id.tvMonthCount)
        val sbMonthCount: SeekBar = view.findViewById(R.id.sbMonthCount)
        val etAmountMin: EditText = view.findViewById(R.id.etAmountMin)
        val etAmountMax: EditText = view.findViewById(R.id.etAmountMax)

        val layOrder: View = view.findViewById(R.id.layOrder)
        val layStatus: View = view.findViewById(R.id.layStatus)
        val layPriority: View = view.findViewById(R.id.layPriority)
        val layTrade: View = view.findViewById(R.id.layTrade)
        val layCategory: View = view.findViewById(R.id.layCategory)
        val layAssign: View = view.findViewById(R.id.layAssign)
        val layProvider: View = view.findViewById(R.id.layProvider)

        val btnReset: Button = view.findViewById(R.id.btnReset)
        val btnApply: Button = view.findViewById(R.id.btnApply)

        val tvOrderCount: TextView = view.findViewById(R.id.tvOrderCount)
        val tvStatusCount: TextView = view.findViewById(R.id.tvStatusCount)
        val tvPriorityCount: TextView = view.findViewById(R.id.tvPriorityCount)
        val tvTradeCount: TextView = view.findViewById(R.id.tvTradeCount)
        val tvCategoryCount: TextView = view.findViewById(R.id.tvCategoryCount)
        val tvAssignCount: TextView = view.findViewById(R.id.tvAssignCount)
        val tvProviderCount: TextView = view.findViewById(R.id.tvProviderCount)

        val cbExcludeWo: CheckBox = view.findViewById(R.id.cbExcludeWo)
        /**
         * Kept so the next bind can detach the watcher before it loads another filter; otherwise a
         * recycled row would write its new text into the previous filter.
         */
        var amountMinWatcher: TextWatcher? = null
        var amountMaxWatcher: TextWatcher? = null

        //endregion

        init {
            // Each new holder reassigns the same adapter-wide field, using the context of the row
            // view.
            allString = view.context.getString(com.dalnotec.localization.R.string.All)
        }
    }

    /**
     * Built from the user access when the adapter is constructed and used for the order, status
     * and assignee totals and for saving filter names.
     */
    private val filterRepo = FilterRepo(scUserAccess)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ProposalFilter, position: Int) {
        val h = (holder as Holder)

        // region Container

        if (item.isDefault) {
            // isDefault marks the filter that was last applied: it gets a transparent background,
            // and all others get surfaceVariant.
            h.layContainer.setBackgroundResource(android.R.color.transparent)
        } else {
            h.layContainer.setBackgroundResource(com.dalnotec.brandbook.R.color.surfaceVariant)
        }

        // endregion

        // region Header

        if (itemCount == 1) {
            // A lone filter cannot be deleted, and add and remove rebind row 0 when the count
            // crosses this threshold.
            h.btnDeleteFilter.visibility = View.GONE
        } else {
            h.btnDeleteFilter.visibility = View.VISIBLE
        }

        // The layout is only told to expand or collapse when its state differs from
        // item.isExpanded, so rebinding does not restart the transition.
        if (item.isExpanded) {
            if (!h.layExpandable.isExpanded) {
                h.layExpandable.expand()
            }
        } else {
            if (h.layExpandable.isExpanded) {
                h.layExpandable.collapse()
            }
        }

        h.etName.setText(item.name)
        // Losing focus commits the name, but renameFilter does nothing unless the row is in edit
        // mode.
        h.etName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                renameFilter(h, item)
            }
        }
        h.etName.imeOptions = EditorInfo.IME_ACTION_DONE
        h.etName.setImeActionLabel(
            holder.itemView.context.getString(com.dalnotec.localization.R.string.Done),
            EditorInfo.IME_ACTION_DONE
        )
        // Returns true only for the Done action, so other editor actions keep their default
        // handling.
        h.etName.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                renameFilter(h, item)
                handled = true
            }
            handled
        }

        h.btnDeleteFilter.setOnClickListener { onDeleteFilterClick?.invoke(item) }

        // Enters edit mode by hiding every header button except Done and making the name field
        // focusable, which renameFilter undoes. Any exception from focusing or showing the
        // keyboard is caught and ignored, and the buttons stay switched.
        h.btnEditName.setOnClickListener {
            h.btnDone.visibility = View.VISIBLE
            h.btnEditName.visibility = View.GONE
            h.btnDeleteFilter.visibility = View.GONE
            h.btnExpand.visibility = View.GONE
            try {
                h.etName.isFocusable = true
                h.etName.isFocusableInTouchMode = true
                h.etName.requestFocus()
                h.btnEditName.showSoftKeyboard()
            } catch (ex: Exception) {
            }
        }

        h.btnDone.setOnClickListener { renameFilter(h, item) }

        // endregion

        // region Month Count

        h.sbMonthCount.setOnSeekBarChangeListener(null)
        // The old listener was removed just above, so assigning the progress of a recycled row
        // cannot fire it against this filter. For example, monthCount 3 sets the progress to 3 and
        // formats the label with 3.
        h.sbMonthCount.progress = item.monthCount.toInt()
        h.tvMonthCount.text =
            h.itemView.context.getString(
                com.dalnotec.localization.R.string.Search_for_months_ago,
                h.sbMonthCount.progress
            )

        h.sbMonthCount.setOnSeekBarChangeListener(ProposalFilterListAdapterOnBindViewHolderClosure6(h, item, this))

        // endregion

        // region Amount

        h.etAmountMin.removeTextChangedListener(h.amountMinWatcher)
        // Detaching the watchers before setText stops the loaded values from being written back
        // into any filter. A null amount shows as an empty field.
        h.etAmountMax.removeTextChangedListener(h.amountMaxWatcher)
        h.etAmountMin.setText(item.amountMin?.toString() ?: "")
        h.etAmountMax.setText(item.amountMax?.toString() ?: "")

        // endregion

        // region Content

        h.layOrder.setOnClickListener {
            // Each section commits a pending rename first, so the callback always sees the current
            // name.
            renameFilter(h, item)
            onOrderByClick?.invoke(item)
        }

        h.layStatus.setOnClickListener {
            renameFilter(h, item)
            onStatusClick?.invoke(item)
        }

        h.layPriority.setOnClickListener {
            renameFilter(h, item)
            onPriorityClick?.invoke(item)
        }

        h.layTrade.setOnClickListener {
            renameFilter(h, item)
            onTradeClick?.invoke(item)
        }

        h.layCategory.setOnClickListener {
            renameFilter(h, item)
            onCategoryClick?.invoke(item)
        }

        h.layAssign.setOnClickListener {
            renameFilter(h, item)
            onAssignedToClick?.invoke(item)
        }

        h.layProvider.setOnClickListener {
            renameFilter(h, item)
            onProviderClick?.invoke(item)
        }

        // For example, 2 of 5 statuses selected shows "2", while none or all 5 selected shows the
        // "All" label.
        val context = h.itemView.context
        h.tvOrderCount.text = item.orderbyList.getCountText(
            filterRepo.getProposalOrderByCount(),
            context
        )
        h.tvStatusCount.text = item.statusList.getCountText(
            filterRepo.getProposalStatusCount(),
            context
        )
        h.tvPriorityCount.text = item.priorityList.getCountText(
            priorityRepo.priorityCount,
            context
        )
        h.tvTradeCount.text = item.tradeList.getCountText(
            tradeRepo.getTradeCount(),
            context
        )
        h.tvCategoryCount.text = item.categoryList.getCountText(
            categoryRepo.getCategoryCount(),
            context
        )
        h.tvAssignCount.text = item.assignedtoList.getCountText(
            filterRepo.getProposalAssignedToCount(),
            context
        )
        h.tvProviderCount.text = item.providerList.getCountText(
            providerAssignmentRepo.getProviderAssignmentCount(),
            context
        )

        // endregion

        // region Action

        h.btnExpand.setOnClickListener {
            renameFilter(h, item)
            h.layExpandable.toggle(true)
        }

        h.layExpandable.setOnExpansionUpdateListener(ProposalFilterListAdapterOnBindViewHolderClosure15(item, h))

        h.btnReset.setOnClickListener {
            renameFilter(h, item)

            // Reset restores the defaults: 3 months, no amounts, ordering by created date, the
            // Open and On hold statuses, the other lists empty and the exclude flag off. This
            // handler does not call any repo; it changes only the item and rebinds the row so
            // every field and count is reloaded.
            item.monthCount = 3

            item.amountMin = null
            item.amountMax = null

            item.orderbyList.clear()
            item.orderbyList.add(
                ProposalOrderBy(
                    ProposalOrderBy.ORDER_By_created_date_res,
                    "By created date"
                )
            )

            item.priorityList.clear()

            item.tradeList.clear()

            item.categoryList.clear()

            item.providerList.clear()

            item.statusList.clear()
            item.statusList.add(ProposalStatus(ProposalStatusType.OPEN))
            item.statusList.add(ProposalStatus(ProposalStatusType.ON_HOLD))

            item.assignedtoList.clear()

            item.isExcludedWo = false

            notifyItemChanged(h.adapterPosition)
        }

        h.btnApply.setOnClickListener {
            renameFilter(h, item)

            // Keeps a single default by clearing the flag on every filter and setting it on this
            // one. Only this row is rebound here.
            if (!item.isDefault) {
                originalList.forEach { it.isDefault = false }
                item.isDefault = true
                notifyItemChanged(h.adapterPosition)
            }

            // The callback is posted 500 ms later to the looper of the current thread, after the
            // rebind requested above.
            Handler().postDelayed({ onApplyClick?.invoke(item) }, 500)
        }

        // endregion

        // region Others

        h.amountMinWatcher = h.etAmountMin.afterTextChanged(ProposalFilterListAdapterOnBindViewHolderClosure18(item, h))
        // The returned watchers are stored so the next bind of this holder can remove them before
        // setting text.
        h.amountMaxWatcher = h.etAmountMax.afterTextChanged(ProposalFilterListAdapterOnBindViewHolderClosure19(item, h))

        // The listener is cleared first so that loading isChecked for this filter does not trigger
        // a handler bound to another filter.
        h.cbExcludeWo.setOnCheckedChangeListener(null)
        h.cbExcludeWo.isChecked = item.isExcludedWo
        h.cbExcludeWo.setOnCheckedChangeListener { _, isChecked ->
            renameFilter(h, item)

            item.isExcludedWo = isChecked

            // Excluding work orders empties the category selection and sets the label directly
            // without a rebind. Unchecking does not restore the categories.
            if (isChecked) {
                item.categoryList.clear()
                h.tvCategoryCount.text = allString
            }
        }

        // endregion
    }

    /**
     * Does nothing unless Done is visible, meaning the row is in edit mode. The name is saved
     * through filterRepo only when the text actually changed, and the header returns to its normal
     * state with delete shown only when there is more than one filter, the same rule
     * onBindViewHolder uses.
     */
    internal fun renameFilter(h: Holder, item: ProposalFilter) {
        if (h.btnDone.visibility == View.VISIBLE) {
            if (item.name != h.etName.text.toString()) {
                item.name = h.etName.text.toString()
                filterRepo.setProposalFilterName(item)
            }

            h.btnDone.visibility = View.GONE
            h.btnEditName.visibility = View.VISIBLE
            h.btnDeleteFilter.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
            h.btnExpand.visibility = View.VISIBLE

            h.etName.clearFocus()
            h.etName.isFocusable = false
            h.etName.isFocusableInTouchMode = false

            h.btnDone.hideSoftKeyboard()
        }
    }

    /**
     * Appends the filter at the end. When the list reaches two items, row 0 is rebound so its
     * delete button, hidden while it was alone, appears.
     */
    override fun add(data: ProposalFilter) {
        originalList.add(data)
        notifyItemInserted(originalList.size - 1)
        if (originalList.size == 2) notifyItemChanged(0)
    }

    /**
     * A filter that is not in the list is ignored; otherwise the first equal entry is removed.
     * When one filter is left, row 0 is rebound to hide its delete button.
     */
    override fun remove(data: ProposalFilter) {
        val pos = originalList.indexOf(data)
        if (pos != -1) {
            originalList.removeAt(pos)
            notifyItemRemoved(pos)
            if (originalList.size == 1) notifyItemChanged(0)
        }
    }

    /**
     * @return the "All" label, the number of selected items, or the local name of the single selected item
     */
    private fun List<*>.getCountText(allcnt: Int, context: Context): String =
        when {
            // The order of the checks matters. A total of zero, a full selection or an empty
            // selection all give "All": 3 of 3 gives "All", 0 of 3 gives "All" and 2 of 3 gives
            // "2".
            allcnt == 0 -> allString
            allcnt == size -> allString
            this.isEmpty() -> allString
            this.size != 1 -> this.size.toString()
            else -> this.first()
                .let {
                    // A single selection is matched by its text against the fixed English order
                    // and assignee labels, which map to localized resources. Any other item is
                    // named by its type, with category and trade names upper-cased.
                    when (it.toString()) {
                        "By status" -> context.getString(ProposalOrderBy.ORDER_By_status_res)
                        "By trade" -> context.getString(ProposalOrderBy.ORDER_By_trade_res)
                        "By created date" -> context.getString(ProposalOrderBy.ORDER_By_created_date_res)
                        "Assigned to Anyone" -> context.getString(ProposalAssignedTo.STATUS_Assigned_to_Anyone_res)
                        "Assigned to Me" -> context.getString(ProposalAssignedTo.STATUS_Assigned_to_Me_res)
                        "Unnasigned" -> context.getString(ProposalAssignedTo.STATUS_Unnasigned_res)
                        else -> when (it) {
                            is ProposalStatus -> it.getLocalName(context)
                            is Category -> it.getLocalName(context).uppercase()
                            is Trade -> it.getLocalName(context).uppercase()
                            else -> it.toString()
                        }
                    }
                }
        }
}
