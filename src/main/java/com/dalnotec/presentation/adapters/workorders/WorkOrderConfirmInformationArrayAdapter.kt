/*
 * Binds each row of a work-order confirmation list shown in a ListView. The row's key from
 * typeValues picks a fill method, which reads the matching EditableObject from workOrderMap and
 * writes the value text plus any pencil, phone, asset or technician views. When a required value
 * is null or blank, the row switches to error mode, and clicking the row then opens a Material
 * dialog. Pressing OK in that dialog replays an item click on the cached ListView, so getView must
 * run before any dialog can be shown.
 */
package com.dalnotec.presentation.adapters.workorders

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.features.proposal.model.ProposalSelectWOType
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.platformtoolskit.extensions.formatByLocaleDaysMonthsDayNumberYearsHours
import com.dalnotec.presentation.ui.custom.AssetTextDescriptionView
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm
import com.dalnotec.scsdk.domain.models.trade.TradeTypes
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.toolskit.extensions.formatToLocalDecimal
import com.dalnotec.toolskit.extensions.orFalse
import java.util.Date

/**
 * Read-only confirmation variant of the details adapter; setupRequestConfirm only decides how the
 * "WO Selector" row is rendered, and isDateFormatMobileEnabled is forwarded to the scheduled-date
 * formatter.
 */
class WorkOrderConfirmInformationArrayAdapter constructor(
    scAnalytics: SCAnalytics,
    activity: Activity,
    val setupRequestConfirm: SetupRequestConfirm?,
    editableCommand: EditableCommand,
    private val isDateFormatMobileEnabled: Boolean = false,
) : WorkOrderDetailsArrayAdapter(scAnalytics, activity, null, editableCommand) {

    /**
     * Reassigned on every getView call, so it is always initialised before any row is inflated.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Captured from the parent in getView; showDialogError reads it, so a dialog opened before the
     * first getView would throw UninitializedPropertyAccessException.
     */
    lateinit var listView: ListView

    /**
     * The two view types make ListView recycle Description rows only among themselves, even though
     * both types inflate the same layout.
     */
    companion object {
        private const val DEFAULT_ITEM_TYPE = 0
        private const val DESCRIPTION_ITEM_TYPE = 1
        private const val COUNT_ITEM_TYPES = 2
    }

    /**
     * Only the exact key "Description" gets its own type; every other key, approval-code rows
     * included, shares type 0.
     */
    override fun getItemViewType(position: Int): Int = if (TextUtils.equals(typeValues[position], "Description")) {
        DESCRIPTION_ITEM_TYPE
    } else {
        DEFAULT_ITEM_TYPE
    }

    /**
     * If the clipboard service is missing, the safe cast yields null and the method does nothing,
     * not even the toast.
     */
    private fun copyToClipboard(text: String?) {
        val clipboard: ClipboardManager? = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.let {
            val clip = ClipData.newPlainText("SCMobile", text)
            it.setPrimaryClip(clip)
            val infoMessage = context.getString(LocalizationR.string.The_string_was_copied_tо_the_clipboard)
            // The localized template receives the copied text as its format argument, so the toast
            // echoes what was copied.
            val toastMessage = String.format(infoMessage, text)
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = convertView ?: inflater.inflate(R.layout.detail_list_item_view, parent, false)
        // A recycled view brings its holder back through the tag; only a freshly inflated view
        // gets a new holder.
        val holder = convertView?.tag as? ViewHolder ?: ViewHolder(itemView)
        // The hard cast assumes this adapter is only ever attached to a ListView; any other parent
        // throws ClassCastException.
        listView = parent as ListView
        // The long-click listener and the tag are set once per inflated view; the listener reads
        // the holder's current text, so it copies whatever row the view shows now.
        if (convertView == null) {
            holder.infoView.setOnLongClickListener {
                copyToClipboard(holder.infoView.text.toString())
                // Returning false leaves the long click unconsumed, so other long-click handling
                // still runs.
                false
            }
            itemView.tag = holder
        }
        // The phone line is hidden before filling because a recycled view may still show it from a
        // provider row; fillProvider turns it back on.
        holder.phoneView.visibility = View.GONE
        val typeString = typeValues[position]
        holder.titleView.text = getTitleString(typeString)
        fillInfoView(holder, typeString)
        // These resets run after fillInfoView, so the pencil check inside it sees whatever
        // progress visibility the view held before this bind.
        holder.feedbackView.visibility = View.GONE
        holder.modeProgressSaving.visibility = View.GONE
        return itemView
    }

    /**
     * Extends RecyclerView.ViewHolder but is only used as a tag-stored holder for ListView rows;
     * each lookup runs once per inflated view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById(R.id.detail_item_title) as TextView
        val infoView = itemView.findViewById(R.id.detail_item_info) as TextView
        val phoneView = itemView.findViewById(R.id.phone_view) as TextView
        var forCallView: View = itemView.findViewById(R.id.view_for_call)
        val modeErrorView: LinearLayout = itemView.findViewById(R.id.layError)
        val modeProgressSaving: LinearLayout = itemView.findViewById(R.id.layProgress)
        val pencilView: ImageView = itemView.findViewById(R.id.ivPencil)
        val feedbackView: LinearLayout = itemView.findViewById(R.id.feedback_view)
        val techniciansView: LinearLayout = itemView.findViewById(R.id.technicians_view)
        val layout: RelativeLayout = itemView.findViewById(R.id.tile_layout)
        var itemListView: RelativeLayout = itemView.findViewById(R.id.details_item_list)
        val rvTechnicians: RecyclerView = itemView.findViewById(R.id.rv_technicians_list)
        val tvUnassigned: TextView = itemView.findViewById(R.id.tv_unassign)
        val assetView: AssetTextDescriptionView = itemView.findViewById(R.id.assetTextView)
    }

    /**
     * Visibility rules: while the saving indicator is visible the pencil is hidden; otherwise edit
     * permission shows it, and delete-only permission shows it with the delete icon. Validation
     * run afterwards may hide it again through enableError.
     */
    @SuppressLint("SetTextI18n")
    private fun fillInfoView(viewHolder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString]
        val editableObject = data as? EditableObject
        val isAllowEdit = editableObject?.isAllowEdit.orFalse()
        val isAllowDelete = editableObject?.isAllowDelete.orFalse()
        viewHolder.pencilView.visibility =
            if (viewHolder.modeProgressSaving.visibility != View.VISIBLE) {
                when {
                    isAllowEdit -> {
                        View.VISIBLE
                    }

                    isAllowDelete -> {
                        viewHolder.pencilView.setImageResource(BrandbookR.drawable.ic_delete_gray)
                        View.VISIBLE
                    }

                    else -> {
                        View.GONE
                    }
                }
            } else {
                View.GONE
            }

        // Additional approval code rows carry their own title and value as a pair
        if (typeString.contains("ADDITIONAL_APPROVAL_CODE")) {
            // The key is matched with contains, so any key holding the marker lands here; a
            // missing or non-Pair object shows an empty title and value, and the early return
            // skips the dispatch below.
            val pair: Pair<String, String> = (editableObject?.`object` as? Pair<String, String>) ?: Pair("", "")
            viewHolder.titleView.text = pair.first
            viewHolder.infoView.text = pair.second
            return
        }
        when (typeString) {
            "Description" -> {
                fillDescription(viewHolder, typeString)
            }

            "Category" -> {
                fillCategory(viewHolder, typeString)
            }

            "Provider" -> {
                fillProvider(viewHolder, typeString)
            }

            "Scheduled Date" -> {
                fillScheduledDate(viewHolder, typeString)
            }

            "NTE" -> {
                fillNte(viewHolder, typeString)
            }

            "Priority" -> {
                fillPriority(viewHolder, typeString)
            }
            "Asset" -> fillAsset(viewHolder, typeString)
            "Trade" -> fillTrade(viewHolder, typeString)
            "Technician" -> fillTechnicians(viewHolder)
            "Weather" -> {
                // Shows the enum name of the chosen weather, or the localized "optional"
                // placeholder when no WeatherType is stored.
                viewHolder.infoView.text = (editableObject?.`object` as? WeatherType)?.name
                    ?: context.getString(
                        LocalizationR.string.wheather__none_weather_is_optional
                    )
            }
            "Location Notes" -> fillLocationNotes(viewHolder)
            "Purchase Order Number" -> fillPurchaseOrderNumber(viewHolder, typeString)
            "WO Selector" -> {
                // Only with do-not-dispatch enforcement on does the row also check the provider;
                // otherwise it just shows the translated selection, or empty text when the value
                // is not a String.
                if (setupRequestConfirm?.isDoNotDispatchEnforcement.orFalse()) {
                    fillWoSelector(viewHolder, typeString)
                } else {

                    viewHolder.infoView.text = when (val value = editableObject?.`object`) {
                        is String -> {
                            ProposalSelectWOType.getTranslationByValue(
                                value,
                                viewHolder.infoView.context
                            )
                        }

                        else -> {
                            ""
                        }
                    }
                }
            }
            else -> viewHolder.infoView.text = editableObject?.`object` as? String
        }
    }

    private fun fillLocationNotes(viewHolder: ViewHolder) {
        viewHolder.infoView.text = context.getString(LocalizationR.string.show_location_notes)
    }

    /**
     * The provider comes from the separate "Provider" entry in workOrderMap, so this row depends
     * on that entry being present to detect the conflict.
     */
    private fun fillWoSelector(viewHolder: ViewHolder, typeString: String) {
        val providerData = (workOrderMap["Provider"] as? EditableObject)?.`object`
        val provider = providerData as? Provider
        val data = workOrderMap[typeString] as? EditableObject
        viewHolder.infoView.text = data?.`object` as? String
        viewHolder.infoView.text =
            if (data?.`object` is String) {
                ProposalSelectWOType.getTranslationByValue(
                    data.`object`.toString(),
                    viewHolder.infoView.context
                )
            } else {
                ""
            }
        // The comparison ignores case, so "new" or "NEW" both match the NEW label.
        val isNew = data?.`object` is String &&
            (data.`object` as String).equals(
                ProposalSelectWOType.NEW.label,
                ignoreCase = true
            )

        // Error mode here is not driven by a blank value: a non-blank "new" selection with a
        // doNotDispatch provider triggers it, and its dialog uses the Error title instead of
        // Required_Field.
        if (isNew && provider?.doNotDispatch.orFalse()) {
            enableError(viewHolder) {
                val message = context.getString(LocalizationR.string.wo_cannot_be_generated_do_not_dispatch)
                showDialogError(message = message, view = viewHolder.itemView, titleId = LocalizationR.string.Error)
            }
        }
    }

    /**
     * Expects the object to be a Pair of the PO number and a SetupRequestConfirm; the requirement
     * flag comes from that pair, not from the adapter's own setupRequestConfirm.
     */
    private fun fillPurchaseOrderNumber(viewHolder: ViewHolder, typeString: String) {
        val pairData = workOrderMap[typeString] as? EditableObject
        val poData = pairData?.`object` as? Pair<*, *>
        val purchaseNumber = poData?.first?.toString().orEmpty()
        val setupRequestConfirm = poData?.second as? SetupRequestConfirm
        val isPurchaseNumberRequired = setupRequestConfirm?.isPORequired.orFalse()
        // A required PO number must be non-blank and at most 50 characters
        if ((purchaseNumber.isBlank() || purchaseNumber.length > WorkOrderDetailsArrayAdapter.PO_MAX_LENGTH) && isPurchaseNumberRequired) {
            // The dialog opens during binding itself, so it reappears each time this row is
            // rebound while the number is invalid.
            showPurchaseNumberErrorDialog(viewHolder)
        }
        viewHolder.infoView.text = purchaseNumber

        // Error mode only checks for blank: "" required gives both the dialog and the error badge,
        // while a non-blank number over the length limit gives the dialog but no badge.
        if (isPurchaseNumberRequired) {
            validateAndEnableErrorMode(viewHolder, purchaseNumber) {
                showPurchaseNumberErrorDialog(viewHolder)
            }
        }
    }

    private fun showPurchaseNumberErrorDialog(viewHolder: ViewHolder) {
        val message = context.getString(LocalizationR.string.po_number_length)
        showDialogError(message = message, view = viewHolder.itemView)
    }

    /**
     * Description is always validated: a missing or blank text turns on error mode.
     */
    private fun fillDescription(viewHolder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString] as? EditableObject
        val value = data?.`object` as? String
        viewHolder.infoView.text = value
        validateAndEnableErrorMode(viewHolder, value) {
            val message = context.getString(LocalizationR.string.description_warning_message)
            showDialogError(message = message, view = viewHolder.itemView)
        }
    }

    /**
     * The generic value row is replaced by the asset view; fields missing from a null or non-Asset
     * object become empty strings before hideAllViewsByContent runs.
     */
    private fun fillAsset(holder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString] as? EditableObject
        val assetData = (data?.`object` as? Asset)
        val isCanEdit = data?.isAllowEdit ?: false
        holder.itemListView.visibility = View.GONE
        holder.assetView.visibility = View.VISIBLE
        holder.assetView.apply {
            isPencilVisible = isCanEdit
            isMultipleAssets = false
            assetTag = assetData?.assetTag.orEmpty()
            serial = assetData?.serialNo.orEmpty()
            tagId = assetData?.tag.orEmpty()
            model = assetData?.modelNo.orEmpty()
            brand = assetData?.brandName.orEmpty()
            hideAllViewsByContent()
        }
    }

    /**
     * The shown text is the localized name, but validation uses the raw name, so a category with a
     * blank name is flagged even when a localized label exists.
     */
    private fun fillCategory(viewHolder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString] as? EditableObject
        val category = data?.`object` as? Category
        viewHolder.infoView.text = category?.getLocalName(viewHolder.infoView.context)
        val categoryName = category?.name
        validateAndEnableErrorMode(viewHolder, categoryName) {
            val message = context.getString(LocalizationR.string.category_warning_message)
            showDialogError(message = message, view = viewHolder.itemView)
        }
    }

    /**
     * A missing or non-String trade shows empty text instead of being translated.
     */
    private fun fillTrade(viewHolder: ViewHolder, typeString: String) {
        viewHolder.infoView.text =
            ((workOrderMap[typeString] as? EditableObject)?.`object` as? String)?.let { trade ->
                TradeTypes
                    .getTranslationByName(
                        trade,
                        viewHolder.infoView.context,
                    )
            }.orEmpty()
    }

    /**
     * The priority name is both displayed and validated, so a null priority shows no text and
     * enables error mode.
     */
    private fun fillPriority(viewHolder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString] as? EditableObject
        val priority = data?.`object` as? Priority
        viewHolder.infoView.text = priority?.name
        val priorityName = priority?.name
        validateAndEnableErrorMode(viewHolder, priorityName) {
            val message = context.getString(LocalizationR.string.priority_warning_message)
            showDialogError(message = message, view = viewHolder.itemView)
        }
    }

    /**
     * The object is expected to be a Pair of amount and suffix; a missing pair gives empty text.
     */
    private fun fillNte(viewHolder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString] as? EditableObject
        val dataValue = (data?.`object` as? Pair<*, *>)
        viewHolder.infoView.text =
            dataValue?.let {
                // Float amounts go through the "%.2f" pattern, so 12.5f with suffix "USD" becomes
                // the two-decimal amount followed by " USD"; other amounts use the default
                // formatting.
                val value = when (it.first) {
                    is Float -> (it.first as Float).toDouble().formatToLocalDecimal("%.2f") + " ${it.second}"
                    else -> it.first.formatToLocalDecimal() + " ${it.second}"
                }
                value
            }.orEmpty()
    }

    /**
     * A missing or non-Date value reaches the formatting extension as null; the extension decides
     * what text that gives.
     */
    private fun fillScheduledDate(viewHolder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString] as? EditableObject
        val scheduledDate = data?.`object` as? Date
        viewHolder.infoView.text =
            scheduledDate.formatByLocaleDaysMonthsDayNumberYearsHours(
                context,
                isDateFormatMobileEnabled
            )
    }

    private fun fillProvider(viewHolder: ViewHolder, typeString: String) {
        val data = workOrderMap[typeString] as? EditableObject
        val provider = data?.`object` as? Provider
        // Falls back to fullName only when name is empty: name "" with fullName "Acme Ltd" shows
        // "Acme Ltd", while a null name leaves the title null.
        val title = provider?.name?.let {
            it.ifEmpty {
                provider.fullName
            }
        }
        viewHolder.infoView.text = title

        // With no provider, neither the phone views nor validation are touched, so the row never
        // enters error mode.
        if (provider != null) {
            // The phone line and call target appear only when the user setting allows it and the
            // number is non-blank.
            if (userInfoRepo.shouldShowProviderPhoneNumber && provider.phone.isNotBlank()) {
                viewHolder.phoneView.visibility = View.VISIBLE
                viewHolder.forCallView.visibility = View.VISIBLE
                viewHolder.forCallView.setOnClickListener {
                    // The number is formatted on click with the provider's country, so the dialled
                    // string follows that country's rules.
                    val phoneNumber = phoneNumberFormatter.formatPhoneNumber(
                        num = provider.phone,
                        ownerCountry = provider.country
                    )
                    viewHolder.forCallView.context.dialPhone(phoneNumber)
                }
            } else {
                viewHolder.phoneView.visibility = View.GONE
                viewHolder.forCallView.visibility = View.GONE
            }

            // An empty title, e.g. both name and fullName empty, switches the row into error mode.
            validateAndEnableErrorMode(viewHolder, title) {
                val message = context.getString(LocalizationR.string.provider_warning_message)
                showDialogError(message = message, view = viewHolder.itemView)
            }
        }
    }

    /**
     * Swaps the generic value row for the technicians list; every technicians row shares the
     * single adapter supplied by the base class.
     */
    private fun fillTechnicians(viewHolder: ViewHolder) {
        viewHolder.itemListView.visibility = View.GONE
        viewHolder.techniciansView.visibility = View.VISIBLE
        viewHolder.rvTechnicians.setHasFixedSize(true)
        viewHolder.rvTechnicians.layoutManager = LinearLayoutManager(context)
        // A null adapter counts as zero items, so the unassigned label shows; in that case no
        // adapter is set on the list.
        if ((techniciansAdapter?.itemCount ?: 0) > 0) {
            viewHolder.tvUnassigned.visibility = View.GONE
            viewHolder.rvTechnicians.adapter = techniciansAdapter
        } else {
            viewHolder.tvUnassigned.visibility = View.VISIBLE
        }
    }

    /**
     * Null, empty or whitespace-only values enable error mode; any other value hides a leftover
     * error view from a recycled row.
     */
    private fun validateAndEnableErrorMode(
        viewHolder: ViewHolder,
        value: String?,
        onClickListener: View.OnClickListener
    ) {
        if (value.isNullOrBlank()) {
            enableError(viewHolder, onClickListener)
        } else {
            viewHolder.modeErrorView.visibility = View.GONE
        }
    }

    /**
     * Hiding the pencil lets the error indicator take its place, so the error state wins over edit
     * or delete permissions.
     */
    private fun enableError(viewHolder: ViewHolder, onClickListener: View.OnClickListener) {
        viewHolder.pencilView.visibility = View.GONE
        viewHolder.modeErrorView.visibility = View.VISIBLE
        viewHolder.modeErrorView.setOnClickListener(onClickListener)
    }

    /**
     * The row's key itself serves as the item type name.
     */
    override fun getItemTypeName(position: Int): String = typeValues[position]

    /**
     * The title defaults to Required_Field; only the do-not-dispatch conflict passes Error
     * instead.
     */
    private fun showDialogError(
        message: String,
        view: View,
        @StringRes titleId: Int = LocalizationR.string.Required_Field
    ) {
        // The title is wrapped in a font tag and converted to styled text so the dialog heading
        // shows in that colour.
        val formattedTitle =
            HtmlUtils.convertToStyledText(
                "<font color='#F0493E'>${context.getString(titleId)}</font>"
            )

        val builder = MaterialAlertDialogBuilder(context).apply {
            setTitle(formattedTitle)
            setMessage(message)
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            // OK replays an item click for the row's view on the cached ListView, so the list's
            // own click listener handles the field; cancelling skips it.
            setPositiveButton(LocalizationR.string.OK) { _, _ ->
                listView.onItemClickListener?.onItemClick(
                    listView,
                    view,
                    listView.getPositionForView(view),
                    view.id.toLong()
                )
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Must stay in step with getItemViewType, whose values 0 and 1 must be below this count for
     * ListView recycling.
     */
    override fun getViewTypeCount(): Int = COUNT_ITEM_TYPES
}
