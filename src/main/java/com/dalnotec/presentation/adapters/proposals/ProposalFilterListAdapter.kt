/*
 * Renders each proposal filter as one editable, expandable row in a RecyclerView and writes the
 * user's changes straight back into that row's ProposalFilter. onBindViewHolder fills the row from
 * the item, then attaches listeners that change the same item, so later edits need no fresh
 * lookup. Choices that need another screen (order, status, priority, trade, category, assignee,
 * provider) go through the constructor callbacks, and the row's count labels show the result on
 * the next bind. A pending name edit is committed through renameFilter before almost every other
 * action, and add and remove rebind the first row whenever the list size moves between one and
 * two.
 */
package com.dalnotec.presentation.adapters.proposals

import android.content.Context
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
import com.dalnotec.scsdk.application.tools.extension.afterTextChanged
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.domain.models.filter.ProposalAssignedTo
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import com.dalnotec.scsdk.domain.models.filter.ProposalOrderBy
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout

/**
 * Each callback gets the ProposalFilter of the row the user touched. Any callback left null makes
 * that control do nothing beyond committing a pending rename.
 */
class ProposalFilterListAdapter(
        dataList: MutableList<ProposalFilter> = mutableListOf(),

        var onDeleteFilterClick          : ((ProposalFilter) -> Unit)? = null,
        var onApplyClick                 : ((ProposalFilter) -> Unit)? = null,
        var onOrderByClick               : ((ProposalFilter) -> Unit)? = null,
        var onStatusClick                : ((ProposalFilter) -> Unit)? = null,
        var onPriorityClick              : ((ProposalFilter) -> Unit)? = null,
        var onTradeClick                 : ((ProposalFilter) -> Unit)? = null,
        var onCategoryClick              : ((ProposalFilter) -> Unit)? = null,
        var onAssignedToClick            : ((ProposalFilter) -> Unit)? = null,
        var onProviderClick              : ((ProposalFilter) -> Unit)? = null) : BaseRecyclerViewAdapter<ProposalFilter>(dataList, R.layout.filter_proposal_list_item, null) {

    /**
     * Text shown when a selection limits nothing. Holder's init sets it, so it is ready before any
     * bind reads it in getCountText or the exclude checkbox handler.
     */
    internal lateinit var allString : String

    /**
     * Only these repositories supply the totals used by getCountText, and filterRepo also stores
     * renamed filters.
     */
    private val filterRepo                  = FilterRepo()
    private val priorityRepo                = PriorityRepo()
    private val tradeRepo                   = TradeRepo()
    private val categoryRepo                = CategoryRepo()
    private val providerAssignmentRepo      = ProviderAssignmentRepo()
    private val phoneHelper                 = PhoneHelper()

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    /**
     * The same ViewHolder is reused for different items. So every listener is replaced here, and
     * the seek bar, amount fields and checkbox are detached before their values are set, so a
     * handler bound to an earlier item can't fire.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ProposalFilter, position: Int) {
        val h = holder as Holder

        // Default filters get a transparent background and all other filters a dark one.
        if (item.isDefault) {
            h.layContainer.setBackgroundResource(android.R.color.transparent)
        } else {
            h.layContainer.setBackgroundResource(R.color.scui_color_black_85)
        }

        // With a single filter in the list its delete button stays hidden; add and remove rebind
        // row 0 when the count crosses that boundary.
        if (itemCount == 1) {
            h.btnDeleteFilter.visibility = View.GONE
        } else {
            h.btnDeleteFilter.visibility = View.VISIBLE
        }

        // expand or collapse is called only when the layout's state differs from the item's flag.
        if (item.isExpanded) {
            if (!h.layExpandable.isExpanded) h.layExpandable.expand()
        } else {
            if (h.layExpandable.isExpanded) h.layExpandable.collapse()
        }

        h.etName.setText(item.name)
        // Leaving the name field commits the edit, the same as pressing Done.
        h.etName.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) renameFilter(h, item)
        }

        h.etName.imeOptions = EditorInfo.IME_ACTION_DONE
        h.etName.setImeActionLabel(h.itemView.context.getString(R.string.Done), EditorInfo.IME_ACTION_DONE)
        // Returning true only for the Done action consumes that event; other actions go on to the
        // default handling.
        h.etName.setOnEditorActionListener { v, actionId, event ->
            var isDoneClick = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                renameFilter(h, item)
                isDoneClick = true
            }
            isDoneClick
        }

        h.btnDeleteFilter.setOnClickListener {
            onDeleteFilterClick?.invoke(item)
        }

        // Enters edit mode: Done is the only button left visible, and the name field is made
        // focusable. renameFilter reverses all of this and uses Done's visibility as its edit-mode
        // flag.
        h.btnEditName.setOnClickListener {
            h.btnDone.visibility = View.VISIBLE
            h.btnEditName.visibility = View.GONE
            h.btnDeleteFilter.visibility = View.GONE
            h.btnExpand.visibility = View.GONE

            try {
                h.etName.isFocusable = true
                h.etName.isFocusableInTouchMode = true
                h.etName.requestFocus()
                phoneHelper.showSoftKeyboard(h.btnEditName)
            } catch (e: Exception) {
            }
        }

        h.btnDone.setOnClickListener {
            renameFilter(h, item)
        }

        // Detaching the listener first keeps this programmatic progress from writing into the item
        // or changing the label through a stale handler.
        h.sbMonthCount.setOnSeekBarChangeListener(null)
        h.sbMonthCount.progress = item.monthCount
        h.tvMonthCount.text = h.itemView.context.getString(R.string.Search_for_months_ago, h.sbMonthCount.progress)
        h.sbMonthCount.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            // Setting progress to 1 calls this method again with 1, and that call updates the
            // label and the item. So dragging to 0 stores a monthCount of 1, not 0.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // At least one month is searched
                if (progress == 0) h.sbMonthCount.progress = 1
                else {
                    h.tvMonthCount.text = h.itemView.context.getString(R.string.Search_for_months_ago, progress)
                    item.monthCount = progress
                }
            }
            // A drag starts by committing any pending rename.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                renameFilter(h, item)
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Removed before setText so that loading the item's amounts doesn't reach the watchers
        // from a previous bind. A null amount shows as an empty field.
        h.etAmountMin.removeTextChangedListener(h.amountMinWatcher)
        h.etAmountMax.removeTextChangedListener(h.amountMaxWatcher)
        h.etAmountMin.setText(item.amountMin?.toString() ?: "")
        h.etAmountMax.setText(item.amountMax?.toString() ?: "")

        // Each section commits a pending rename first, so the callback receives the filter with
        // its current name.
        h.layOrder.setOnClickListener {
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

        // Each label compares the item's selected list with the total the repository reports; see
        // getCountText for the rules.
        h.tvOrderCount.text = getCountText(item.orderbyList, filterRepo.getProposalOrderByCount(), h.itemView.context)
        h.tvStatusCount.text = getCountText(item.statusList, filterRepo.getProposalStatusCount(), h.itemView.context)
        h.tvPriorityCount.text = getCountText(item.priorityList, priorityRepo.priorityCount, h.itemView.context)
        h.tvTradeCount.text = getCountText(item.tradeList, tradeRepo.getTradeCount(), h.itemView.context)
        h.tvCategoryCount.text = getCountText(item.categoryList, categoryRepo.getCategoryCount(), h.itemView.context)
        h.tvAssignCount.text = getCountText(item.assignedtoList, filterRepo.getProposalAssignedToCount(), h.itemView.context)
        h.tvProviderCount.text = getCountText(item.providerList, providerAssignmentRepo.getProviderAssignmentCount(), h.itemView.context)

        // Commits a pending rename before opening or closing the expandable area.
        h.btnExpand.setOnClickListener {
            renameFilter(h, item)
            h.layExpandable.toggle(true)
        }

        h.layExpandable.setOnExpansionUpdateListener(ProposalFilterListAdapterOnBindViewHolderClosure15(item, h))

        // Puts the item back to fixed starting values: 3 months, no amounts, created-date
        // ordering, statuses Open and On Hold, every other list empty, and work orders not
        // excluded.
        h.btnReset.setOnClickListener {
            renameFilter(h, item)
            item.monthCount = 3
            item.amountMin = null
            item.amountMax = null
            item.orderbyList.clear()
            item.orderbyList.add(ProposalOrderBy(ProposalOrderBy.ORDER_By_created_date_res, "By created date"))
            item.priorityList.clear()
            item.tradeList.clear()
            item.categoryList.clear()
            item.providerList.clear()
            item.statusList.clear()
            item.statusList.add(ProposalStatus("Open"))
            item.statusList.add(ProposalStatus("On Hold"))
            item.assignedtoList.clear()
            item.isExcludedWo = false
            // Rebinding the row shows the reset values, since only the item was changed above.
            notifyItemChanged(h.adapterPosition)
        }

        h.btnApply.setOnClickListener(ProposalFilterListAdapterOnBindViewHolderClosure17(this, h, item))

        // The new watchers are attached only after the fields hold the item's values, so filling
        // the fields doesn't trigger them.
        h.amountMinWatcher = h.etAmountMin.afterTextChanged(ProposalFilterListAdapterOnBindViewHolderClosure18(item, h))
        h.amountMaxWatcher = h.etAmountMax.afterTextChanged(ProposalFilterListAdapterOnBindViewHolderClosure19(item, h))

        // Same detach-then-set order as the seek bar, so loading isExcludedWo doesn't run the
        // handler below.
        h.cbExcludeWo.setOnCheckedChangeListener(null)
        h.cbExcludeWo.isChecked = item.isExcludedWo
        h.cbExcludeWo.setOnCheckedChangeListener { buttonView, isChecked ->
            renameFilter(h, item)
            item.isExcludedWo = isChecked
            // Excluding work orders clears the category selection and sets the category label to
            // the all text at once, without a rebind.
            if (isChecked) {
                item.categoryList.clear()
                h.tvCategoryCount.text = allString
            }
        }
    }

    /**
     * Does something only while the row is in edit mode (Done visible), so calling it from every
     * control is harmless otherwise. The name is saved through filterRepo only when the text
     * differs from the stored name. The buttons, focus and keyboard are then put back to the view
     * state.
     */
    internal fun renameFilter(h: Holder, dataItem: ProposalFilter) {
        if (h.btnDone.visibility == View.VISIBLE) {
            if (dataItem.name != h.etName.text.toString()) {
                dataItem.name = h.etName.text.toString()
                filterRepo.setProposalFilterName(dataItem)
            }
            h.btnDone.visibility = View.GONE
            h.btnEditName.visibility = View.VISIBLE
            // Uses the same rule as onBindViewHolder: delete shows only when more than one filter
            // exists.
            h.btnDeleteFilter.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
            h.btnExpand.visibility = View.VISIBLE

            h.etName.clearFocus()
            // Taking focusability away again means the name can only be edited after pressing the
            // edit button.
            h.etName.isFocusable = false
            h.etName.isFocusableInTouchMode = false

            phoneHelper.hideSoftKeyboard(h.btnDone)
        }
    }

    /**
     * Returns the all text when the total is 0, when every option is selected, or when nothing is
     * selected. One selected entry gives its label, and two or more give the count. For example, 2
     * of 5 trades gives "2", and 5 of 5 gives the all text.
     */
    private fun getCountText(list: List<*>, allcnt: Int, context: Context) : String {
        if (allcnt == 0) return allString
        else if (allcnt == list.size) return allString
        else if (list.isEmpty()) return allString
        else if (list.size == 1) {
            // A single selection is matched by its toString value. Known order and assignee keys
            // map to localized resources, and any other value is shown as it stands.
            return when(list[0].toString()) {
                "By status"                     -> context.getString(ProposalOrderBy.ORDER_By_status_res)
                "By created date"               -> context.getString(ProposalOrderBy.ORDER_By_created_date_res)
                "By trade"                      -> context.getString(ProposalOrderBy.ORDER_By_trade_res)
                "Assigned to Me"                -> context.getString(ProposalAssignedTo.STATUS_Assigned_to_Me_res)
                "Assigned to Anyone"            -> context.getString(ProposalAssignedTo.STATUS_Assigned_to_Anyone_res)
                "Unnasigned"                    -> context.getString(ProposalAssignedTo.STATUS_Unnasigned_res)
                else -> list[0].toString()
            }
        }
        else return list.size.toString()
    }

    /**
     * When the list grows to two, row 0 was last bound with its delete button hidden, so it is
     * rebound to show it.
     */
    override fun add(data: ProposalFilter) {
        originalList.add(data)
        notifyItemInserted(originalList.size - 1)
        if (originalList.size == 2) notifyItemChanged(0)
    }

    /**
     * Items not in the list are ignored. When only one filter remains, row 0 is rebound so its
     * delete button hides.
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
     * Inner class, so its init can write the adapter's allString.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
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
         * Kept so the next bind can remove the watchers it attached to these fields.
         */
        var amountMinWatcher: TextWatcher? = null
        var amountMaxWatcher: TextWatcher? = null

        /**
         * Runs for each new holder and reloads the all text from the row's context.
         */
        init {
            allString = view.context.getString(R.string.All)
        }
    }
}
