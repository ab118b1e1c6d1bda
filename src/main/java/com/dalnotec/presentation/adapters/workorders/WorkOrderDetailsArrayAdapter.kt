/*
 * Shows a work order's details as ListView rows, one row per key of an ordered map of
 * EditableObject values built by an EditableCommand. Row position i maps to typeValues[i], a key
 * array rebuilt after every map change, so getCount, getItem and getItemValue agree. getView
 * reuses rows through ViewHolder, resets the shared panels, then picks a fill method by key: whole
 * panels for feedback, RFP, related proposals and technicians, or a title, value and edit state
 * for plain fields. A single curType marks the row that shows a saving or saved indicator, and the
 * PO number check opens an error dialog that forwards its OK click to the list.
 */
package com.dalnotec.presentation.adapters.workorders

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.DateUtils
import com.dalnotec.application.utils.PhoneStateHelper
import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.presentation.adapters.NotesAdapter
import com.dalnotec.presentation.adapters.proposals.WorkOrderRelatedProposalsArrayAdapter
import com.dalnotec.presentation.ui.custom.proposals.OnProposalItemClickListener
import com.dalnotec.presentation.ui.custom.proposals.RFPProposalsView
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.domain.models.Note
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.weather.database.entity.WeatherType

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

/**
 * Reads its rows from the map the command returns. Feedback, RFP and proposal-click data come from
 * workOrder and the setters, not from the map.
 */
open class WorkOrderDetailsArrayAdapter(private val activity: Activity, protected var workOrder: WorkOrder?, editableCommand: EditableCommand)
    : ArrayAdapter<Any>(activity, R.layout.detail_list_item_view) {

    /**
     * Filled by SCApplication.component.inject in init, so it is ready before any row can be
     * bound; used only to dial a provider's phone.
     */
    @Inject
    lateinit var phoneStateHelper: PhoneStateHelper
    /**
     * Key order in this map sets row order. Every method that changes it rebuilds typeValues and
     * then notifies the list.
     */
    protected var workOrderMap: MutableMap<String, EditableObject>
    protected var typeValues: Array<String>
    /**
     * Key of the one row whose saving or saved indicator may show; null means no row shows one.
     */
    private var curType: String? = null
    private var proposalClickListener: OnProposalItemClickListener? = null
    private var relatedProposalsAdapter: WorkOrderRelatedProposalsArrayAdapter? = null
    /**
     * Each of these holds View.VISIBLE or View.GONE and applies only to the row whose key equals
     * curType.
     */
    private var showSavingProcess: Int = 0
    private var showSeved: Int = 0
    /**
     * The last PO value that opened the error dialog, kept so rebinding the same invalid value
     * does not open it again.
     */
    private var poErrorShownFor: String? = null
    private val inflater: LayoutInflater
    internal var techniciansAdapter: TechniciansListAdapter? = null
    /**
     * Set from the parent on each getView call; showDialogError needs it, so no error dialog can
     * open before a row is bound.
     */
    private lateinit var listView: ListView

    /**
     * Builds the rows from the command first, then injects dependencies.
     */
    init {
        workOrderMap = editableCommand.execute()
        typeValues = workOrderMap.keys.toTypedArray()

        inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        SCApplication.component.inject(this)
    }

    fun setProposalClickListener(proposalClickListener: OnProposalItemClickListener) {
        this.proposalClickListener = proposalClickListener
    }

    /**
     * Uses notifyDataSetInvalidated, so the list rebuilds every row and the proposals row picks up
     * the new adapter.
     */
    fun setRelatedProposalsArrayAdapter(relatedProposalsAdapter: WorkOrderRelatedProposalsArrayAdapter) {
        this.relatedProposalsAdapter = relatedProposalsAdapter
        notifyDataSetInvalidated()
    }

    fun setTechniciansAdapter(techniciansListAdapter: TechniciansListAdapter) {
        this.techniciansAdapter = techniciansListAdapter
        notifyDataSetInvalidated()
    }

    /**
     * Replaces every row with a new map from the command; earlier entries and any inserted keys
     * are dropped.
     */
    fun setEditableCommand(editableCommand: EditableCommand) {
        workOrderMap = editableCommand.execute()
        typeValues = workOrderMap.keys.toTypedArray()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return workOrderMap.size
    }

    /**
     * Returns the row's key, not its EditableObject; getItemValue gives the value.
     */
    override fun getItem(position: Int): String? {
        return typeValues[position]
    }

    open fun getItemTypeName(position: Int): String {
        return typeValues[position]
    }

    fun getItemValue(position: Int): EditableObject? {
        return workOrderMap[getItemTypeName(position)]
    }

    /**
     * Holds one row's views. It extends RecyclerView.ViewHolder but is stored in the ListView
     * row's tag, and its itemView is the view the PO dialog passes to the list's click listener.
     */
    internal class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var itemListView: RelativeLayout
        var titleView: TextView
        var infoView: TextView
        var phoneView: TextView
        var layout: RelativeLayout
        var layProgress: LinearLayout
        var laySuccess: LinearLayout
        val layError: LinearLayout
        var pencilView: TextView
        var forCallView: View
        var rfpView: RFPProposalsView
        var relatedProposalView: View
        var lvRelatedProposals: ListView
        var feedbackView: LinearLayout
        var tvFeedbackUser: TextView
        var tvFeedbackComment: TextView
        var rbFeedback: RatingBar
        val progress: LayerDrawable?
        var tvNoProposals: TextView
        val techniciansView: LinearLayout
        val rvTechnicians: RecyclerView
        val tvUnassigned: TextView

        init {
            itemListView = v.findViewById(R.id.details_item_list)
            titleView = v.findViewById(R.id.detail_item_title)
            infoView = v.findViewById(R.id.detail_item_info)
            phoneView = v.findViewById(R.id.phone_view)
            layout = v.findViewById(R.id.tile_layout)
            layProgress = v.findViewById(R.id.layProgress)
            laySuccess = v.findViewById(R.id.laySuccess)
            layError = v.findViewById(R.id.layError)
            pencilView = v.findViewById(R.id.ivPencil)
            forCallView = v.findViewById(R.id.view_for_call)
            rfpView = v.findViewById(R.id.rfp_view)
            relatedProposalView = v.findViewById(R.id.related_proposals_view)
            lvRelatedProposals = v.findViewById(R.id.lv_related_proposals)
            feedbackView = v.findViewById(R.id.feedback_view)
            tvFeedbackUser = v.findViewById(R.id.tvFeedbackUser)
            tvFeedbackComment = v.findViewById(R.id.tvFeedbackComment)
            rbFeedback = v.findViewById(R.id.rbFeedback)
            // Null when the rating bar's progress drawable is not a LayerDrawable.
            progress = rbFeedback.progressDrawable as? LayerDrawable
            tvNoProposals = v.findViewById(R.id.noProposals)
            techniciansView = v.findViewById(R.id.technicians_view)
            rvTechnicians = v.findViewById(R.id.rv_technicians_list)
            tvUnassigned = v.findViewById(R.id.tv_unassign)
        }
    }

    /**
     * Keeps the entry's current edit permission. A key that is not yet in the map gets allowEdit
     * false, and its place among the rows depends on the map.
     */
    fun setValueByKey(key: String, value: Any?) {
        val editableObject = workOrderMap[key]
        workOrderMap[key] = EditableObject(value, editableObject != null && editableObject.isAllowEdit)
        typeValues = workOrderMap.keys.toTypedArray()
        notifyDataSetChanged()
    }

    /**
     * Precondition: key is new and 0 <= index < size, so this cannot append after the last row.
     * The asserts only check when assertions are enabled.
     */
    fun addObjectToCollection(index: Int, key: String, value: Any, allowEdit: Boolean) {
        assert(!workOrderMap.containsKey(key))
        assert(index >= 0 && index < workOrderMap.size)

        // Collects every entry at or after index, in map order, before the map is changed.
        val iterator = workOrderMap.entries.iterator()

        var mapIndex = 0
        val tailList = ArrayList<MutableMap.MutableEntry<String, EditableObject>>()

        while (iterator.hasNext()) {
            val current = iterator.next()
            if (mapIndex >= index) {
                tailList.add(current)
            }
            mapIndex++
        }

        // The new key goes in after the entries already present. Example: keys A, B, C with index
        // 1 give a tail of B, C; after this line the order is A, B, C, X, then re-inserting B and
        // C gives A, X, B, C. The reordering only works if the map keeps insertion order.
        workOrderMap[key] = EditableObject(value, allowEdit)

        // Re-insert the tail entries so the new key ends up at the requested position
        for (current in tailList) {
            workOrderMap.remove(current.key)
            workOrderMap[current.key] = current.value
        }

        typeValues = workOrderMap.keys.toTypedArray()
        notifyDataSetChanged()
    }


    /**
     * Only one row can show progress at a time, because a later call moves curType to its own key.
     */
    fun setSavingProcess(type: String, isVisible: Boolean) {
        curType = type
        this.showSavingProcess = if (isVisible) View.VISIBLE else View.GONE
        notifyDataSetInvalidated()
    }

    /**
     * Turning "saved" on also turns off a visible saving indicator, so a row never shows both.
     */
    fun setSaved(type: String, isVisible: Boolean) {
        curType = type
        this.showSeved = if (isVisible) View.VISIBLE else View.GONE

        if (showSeved == View.VISIBLE && showSavingProcess == View.VISIBLE) {
            showSavingProcess = View.GONE
        }

        notifyDataSetInvalidated()
    }

    /**
     * Does nothing if the clipboard service is unavailable; otherwise copies the text and shows a
     * toast containing it.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard != null) {
            val clip = ClipData.newPlainText("SCMobile", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, activity.getString(R.string.The_string_was_copied_tо_the_clipboard, text), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Plain-field rows and the four panel rows share one layout; each branch shows its own part
     * and hides the rest.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        listView = parent as ListView
        val resultView: View
        val holder: ViewHolder

        if (convertView == null) {
            // A new row is built, its long-click copy handler is set and its rating bar tinted
            // once; a reused row keeps these from when it was built.
            resultView = inflater.inflate(R.layout.detail_list_item_view, parent, false)
            holder = ViewHolder(resultView)

            holder.infoView.setOnLongClickListener {
                copyToClipboard(holder.infoView.text.toString())
                // Returning false leaves the long click unconsumed, so other long-click handling
                // still runs after the copy.
                false
            }

            val progressDrawable = holder.rbFeedback.progressDrawable
            if (progressDrawable is LayerDrawable) {
                val blue = ContextCompat.getColor(activity, R.color.scui_color_blue)
                // Layers 1 and 2 are tinted blue and layer 0 is made transparent.
                progressDrawable.getDrawable(2)?.setColorFilter(blue, PorterDuff.Mode.SRC_ATOP)
                progressDrawable.getDrawable(1)?.setColorFilter(blue, PorterDuff.Mode.SRC_ATOP)
                progressDrawable.getDrawable(0)?.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            }
            resultView.tag = holder
        } else {
            resultView = convertView
            holder = resultView.tag as ViewHolder
        }

        val type = getItem(position)

        // A reused row may hold another key's panel or error state, so every special panel is
        // hidden before this row's key is applied.
        holder.feedbackView.visibility = View.GONE
        holder.rfpView.visibility = View.GONE
        holder.relatedProposalView.visibility = View.GONE
        holder.techniciansView.visibility = View.GONE
        holder.layError.visibility = View.GONE

        // The four panel keys return before the title, pencil and indicator logic, so those rows
        // never show a title, edit pencil or saving state.
        when (type) {
            "Feedback" -> {
                fillFeedback(holder)
                return resultView
            }
            "RFP" -> {
                fillRfp(holder)
                return resultView
            }
            "Related Proposals" -> {
                fillRelatedProposals(holder)
                return resultView
            }
            "Technician" -> {
                fillTechnicians(holder)
                return resultView
            }
            else -> {
                val item = workOrderMap[type]
                holder.itemListView.visibility = View.VISIBLE
                holder.rfpView.visibility = View.GONE
                holder.relatedProposalView.visibility = View.GONE
                holder.titleView.text = getTitleString(type)
                Log.i(type, getTitleString(type))
                holder.phoneView.visibility = View.GONE
                holder.forCallView.visibility = View.GONE
                // Shown by default, then hidden below while the row is saving or saved, or when
                // its entry cannot be edited.
                holder.pencilView.visibility = View.VISIBLE

                // Only the row whose key matches curType gets the shared indicator states; every
                // other row has both hidden.
                if (type != null && curType != null && curType == type) {
                    holder.layProgress.visibility = showSavingProcess
                    holder.laySuccess.visibility = showSeved
                    if (showSavingProcess == View.VISIBLE || showSeved == View.VISIBLE) holder.pencilView.visibility = View.GONE

                    if (showSeved == View.VISIBLE) {
                        // Hide the "saved" indicator again after a short delay
                        val r = Runnable {
                            curType = null
                            notifyDataSetChanged()
                        }

                        // After 3000 ms curType is cleared and the list rebinds, so the matching
                        // row falls to the else branch and hides both indicators.
                        holder.laySuccess.postDelayed(r, 3000)
                    }
                } else {
                    holder.layProgress.visibility = View.GONE
                    holder.laySuccess.visibility = View.GONE
                }

                // This narrows the pencil visibility set above: items with no entry or without
                // edit permission never show the pencil, even outside the saving state.
                if (item == null || !item.isAllowEdit) holder.pencilView.visibility = View.GONE

                // Each fill method reads the entry itself by key; item is only used for the pencil
                // check and the default branch.
                when (type) {
                    "Tracking Number" -> {
                        fillTrackingNumber(holder, type)
                        return resultView
                    }
                    "Description" -> {
                        fillDescription(holder, type)
                        return resultView
                    }
                    "NTE" -> {
                        fillNte(holder, type)
                        return resultView
                    }
                    "Last Note" -> {
                        fillLastNote(holder, type)
                        return resultView
                    }
                    "Scheduled Date" -> {
                        fillScheduledDate(holder, type)
                        return resultView
                    }
                    "Provider" -> {
                        val provider = workOrderMap[type]?.`object` as? Provider
                        // If the entry is not a Provider, nothing is filled and the row keeps its
                        // reset state.
                        provider?.let {
                            fillProvider(holder, it)
                            return resultView
                        }
                        return resultView
                    }
                    "Trade" -> {
                        fillTrade(holder, type)
                        return resultView
                    }
                    "Status" -> {
                        fillStatus(holder, type)
                        return resultView
                    }
                    "Purchase Order Number" -> {
                        fillPONumber(holder, type)
                        return resultView
                    }
                    "P.O #" -> {
                        fillPONumber(holder, type)
                        return resultView
                    }
                    "Call Date" -> {
                        fillCallDate(holder, type)
                        return resultView
                    }
                    "Weather" -> {
                        val weatherType = workOrderMap[type]?.`object` as? WeatherType
                        // A null or non-WeatherType entry shows the "none" text instead of a name.
                        holder.infoView.text = weatherType?.name ?: activity.getString(R.string.none_weather_is_optional)
                        return resultView
                    }
                    else -> {
                        // Default for keys without a fill method: shows the value only when it is
                        // a String, otherwise the text is set to null.
                        holder.infoView.text = item?.`object` as? String
                        return resultView
                    }
                }
            }
        }
    }


    /**
     * Example: a 51-character value fails the check, opens the dialog once and shows the error
     * panel; binding it again only shows the panel. An empty value fails too, and because
     * poErrorShownFor starts null, it also opens the dialog once.
     */
    private fun fillPONumber(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]

        // A null object gives an empty string, which is blank, so a missing PO fails the
        // blank check and is shown as empty text.
        val poNumber = item?.`object`?.toString().orEmpty()
        holder.infoView.text = poNumber

        // Valid when not blank and at most PO_MAX_LENGTH (50) characters. Otherwise the error
        // dialog opens once for each invalid value, and the error panel reopens it when clicked.
        if (poNumber.isNotBlank() && poNumber.length <= PO_MAX_LENGTH) {
            holder.layError.visibility = View.GONE
        } else {
            val string = activity.getString(R.string.po_number_length)
            if (poNumber != poErrorShownFor) {
                poErrorShownFor = poNumber
                showDialogError(string, holder.itemView)
            }
            enableErrorMode(holder, View.OnClickListener {
                val string = activity.getString(R.string.po_number_length)
                showDialogError(string, holder.itemView)
            })
        }
    }

    /**
     * When the work order has no feedback, both the list item and the feedback panel stay hidden,
     * so the row shows nothing.
     */
    private fun fillFeedback(holder: ViewHolder) {
        holder.itemListView.visibility = View.GONE
        val feedback = workOrder?.feedback
        if (feedback != null) {
            holder.feedbackView.visibility = View.VISIBLE
            holder.tvFeedbackUser.text = feedback.userWithDate
            holder.rbFeedback.rating = feedback.score
            holder.tvFeedbackComment.text = feedback.comment
        }
    }

    private fun fillRfp(holder: ViewHolder) {
        holder.itemListView.visibility = View.GONE
        holder.rfpView.visibility = View.VISIBLE
        // Passes the RFP and click listener straight to RFPProposalsView, which handles a null RFP
        // itself.
        holder.rfpView.setRFP(workOrder?.rfp)
        holder.rfpView.setProposalClickListener(proposalClickListener)
    }

    /**
     * With no adapter or an empty one, the list is not attached and tvNoProposals keeps its layout
     * visibility.
     */
    private fun fillRelatedProposals(holder: ViewHolder) {
        holder.itemListView.visibility = View.GONE
        holder.relatedProposalView.visibility = View.VISIBLE
        if (relatedProposalsAdapter != null && relatedProposalsAdapter!!.count != 0) {
            holder.tvNoProposals.visibility = View.GONE
            holder.lvRelatedProposals.adapter = relatedProposalsAdapter
            if (relatedProposalsAdapter != null && relatedProposalsAdapter!!.count == 1) {
                // One proposal needs no divider, so its height is set to 0.
                holder.lvRelatedProposals.dividerHeight = 0
            }
            var proposal: Proposal?
            holder.lvRelatedProposals.setOnItemClickListener { parent, view, position, id ->
                if (proposalClickListener != null) {
                    proposal = relatedProposalsAdapter?.getItem(position)
                    proposalClickListener?.onProposalClick(proposal)
                }
            }
        }
    }

    /**
     * Example: primary "A" with extended "B" shows "A - [ B ]"; an empty extended shows only "A".
     * A non-WoStatus entry leaves the text unchanged.
     */
    private fun fillStatus(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        val status = item?.`object`
        if (status != null && status is WoStatus) {
            val primary = status.primary
            val extended = status.extended
            if (TextUtils.isEmpty(extended)) {
                holder.infoView.text = primary
            } else {
                val statusString = String.format("%s - [ %s ]", primary, extended)
                holder.infoView.text = statusString
            }
        }
    }

    private fun fillTrade(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        holder.infoView.text = item?.`object` as? String
    }

    /**
     * A provider with a phone shows the phone icon and a tappable call area that dials through
     * phoneStateHelper; without one both stay hidden.
     */
    private fun fillProvider(holder: ViewHolder, provider: Provider) {
        if (!TextUtils.isEmpty(provider.phone)) {
            holder.phoneView.visibility = View.VISIBLE
            holder.forCallView.visibility = View.VISIBLE
            holder.forCallView.setOnClickListener {
                phoneStateHelper.dialPhone(provider.phone)
            }
        } else {
            holder.phoneView.visibility = View.GONE
            holder.forCallView.visibility = View.GONE
        }

        holder.infoView.text = provider.name
    }

    /**
     * The list adapter is attached only when it has at least one item; a null adapter counts as 0,
     * and tvUnassigned then keeps its layout visibility.
     */
    private fun fillTechnicians(holder: ViewHolder) {
        holder.itemListView.visibility = View.GONE
        holder.techniciansView.visibility = View.VISIBLE
        holder.rvTechnicians.setHasFixedSize(true)
        holder.rvTechnicians.layoutManager = LinearLayoutManager(activity)

        if (techniciansAdapter?.itemCount ?: 0 > 0) {
            holder.tvUnassigned.visibility = View.GONE
            holder.rvTechnicians.adapter = techniciansAdapter
        }
    }


    /**
     * Shows the call date through DateUtils; a non-Date entry is passed as null.
     */
    private fun fillCallDate(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        holder.infoView.text = DateUtils.getDisplayedDate(item?.`object` as? Date)
    }

    private fun fillScheduledDate(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        holder.infoView.text = DateUtils.getDisplayedDate(item?.`object` as? Date)
    }

    /**
     * Shows the note's data as HTML through NotesAdapter.fromHtml, capped at four lines; a missing
     * or empty note gives an empty string.
     */
    private fun fillLastNote(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        val note = item?.`object` as? Note
        var noteString = ""

        if (!note?.data.isNullOrEmpty()) {
            noteString = note?.data.orEmpty()
        }

        holder.infoView.text = NotesAdapter.fromHtml(noteString)
        holder.infoView.maxLines = 4
    }

    /**
     * String concatenation formats the Float, so 125.5f shows "125.5", and a missing or non-Float
     * value shows the text "null".
     */
    private fun fillNte(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        val nte = item?.`object` as? Float
        holder.infoView.text = "" + nte
    }

    /**
     * Any value type is shown through its string form; a missing entry shows "null".
     */
    private fun fillTrackingNumber(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        holder.infoView.text = "" + item?.`object`
    }

    /**
     * Lifts the line limit that a Last Note row may have set on this same reused view.
     */
    private fun fillDescription(holder: ViewHolder, typeString: String) {
        val item = workOrderMap[typeString]
        holder.infoView.text = item?.`object` as? String
        holder.infoView.maxLines = Integer.MAX_VALUE
    }

    /**
     * Maps a row key to its localized title. Unknown keys and null both give an empty string, so
     * new keys need an entry here to show a title.
     */
    protected fun getTitleString(titleConst: String?): String {
        titleConst?.let {
            return when (it) {
                "Tracking Number" -> activity.getString(R.string.Tracking_Number)
                "Interactive Troubleshooting" -> activity.getString(R.string.Interactive_Troubleshooting)
                "SUBTOTAL" -> activity.getString(R.string.Subtotal)
                "WO Selector" -> activity.getString(R.string.wo_selector)
                "Last Note" -> activity.getString(R.string.Last_Note)
                "Global Fields" -> activity.getString(R.string.Global_Fields)
                "Status" -> activity.getString(R.string.Status)
                "Weather" -> activity.getString(R.string.weather_type)
                "Priority" -> activity.getString(R.string.Priority)
                "Provider" -> activity.getString(R.string.Provider)
                "Scheduled Date" -> activity.getString(R.string.Scheduled_Date)
                "Proposal Number" -> activity.getString(R.string.Proposal_Number)
                "Related Proposals" -> activity.getString(R.string.Related_Proposals)
                "Purchase Order Number" -> activity.getString(R.string.Purchase_Order_Number)
                "Description" -> activity.getString(R.string.Description)
                "NTE" -> activity.getString(R.string.NTE)
                "Feedback" -> activity.getString(R.string.Reviews)
                "RFP" -> activity.getString(R.string.RFP)
                "Asset" -> activity.getString(R.string.Asset)
                "Trade" -> activity.getString(R.string.Trade)
                "Category" -> activity.getString(R.string.Category)
                "Selection" -> activity.getString(R.string.Selection)
                "GL Code" -> activity.getString(R.string.gl_code)
                "Call Date" -> activity.getString(R.string.Call_Date)
                "Reassign Reason" -> activity.getString(R.string.Reassign_Reason)
                "Technician" -> activity.getString(R.string.Technician)
                "Caller" -> activity.getString(R.string.Caller)
                "Work Order Number" -> activity.getString(R.string.Work_Order_Number)
                "P.O #" -> activity.getString(R.string.po_number)
                else -> ""
            }
        }

        return ""
    }

    /**
     * The OK button calls the list's item click listener at the row's position, so pressing OK
     * acts like tapping that row.
     */
    private fun showDialogError(message: String, view: View) {
        val messageTitle = activity.getString(R.string.ERROR)
        val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>$messageTitle</font>")
        AlertDialog.Builder(activity, R.style.SC_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.OK) { dialog, id -> listView.onItemClickListener.onItemClick(listView, view, listView.getPositionForView(view), view.id.toLong()) }
                .show()

    }

    /**
     * Hides the edit pencil and turns the error panel into a click target that runs the given
     * listener.
     */
    private fun enableErrorMode(viewHolder: ViewHolder, onClickListener: View.OnClickListener) {
        viewHolder.pencilView.visibility = View.GONE
        viewHolder.layError.visibility = View.VISIBLE
        viewHolder.layError.setOnClickListener(onClickListener)
    }

    companion object {
        /**
         * Upper limit, inclusive, on PO number length in fillPONumber.
         */
        const val PO_MAX_LENGTH = 50
    }
}
