/*
 * Binds the rows of a work-order detail list, where each row is one key of an ordered map from key
 * strings to editable values. The constructor and setEditableCommand build that map from the
 * command's result and copy its keys into typeValues; getItem reads a position's key from that
 * array, while getCount reads the map's size. getView picks one of five dedicated sections for a
 * key, or falls back to a generic title-and-text row filled by a per-key method. setSavingProcess
 * and setSaved mark a single key with a progress or saved badge, and a delayed runnable on the
 * list view clears that mark. Nested adapters for related proposals and technicians are handed in
 * from outside. Taps are passed back to the host through the three callback properties.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.application.SCApplication
import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.features.proposal.model.ProposalSelectWOType
import com.dalnotec.network.extensions.getStringByLocale
import com.dalnotec.network.extensions.logException
import com.dalnotec.platformtoolskit.extensions.formatByLocaleDaysMonthsDayNumberYearsHours
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter
import com.dalnotec.presentation.ui.caller.CallerWoType
import com.dalnotec.presentation.ui.custom.AssetTextDescriptionView
import com.dalnotec.presentation.ui.custom.findValidationStatusByTitleContain
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder.WorkOrderSourceType
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder.getWorkOrderSourceType
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.category.CategoryTypes
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.status.WoStatusExtendedTypes
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import com.dalnotec.scsdk.domain.models.trade.TradeTypes
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.shared.util.coloredText
import com.dalnotec.toolskit.extensions.formatToLocalDecimal

import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * The base ArrayAdapter gets no list of its own, because getCount and getItem are overridden to
 * read workOrderMap and typeValues instead. Subclasses can reach the map, the key array and the
 * work order through the protected members.
 */
open class WorkOrderDetailsArrayAdapter(
    protected val scAnalytics: SCAnalytics,
    protected var activity: Activity,
    protected var workOrder: WorkOrder?,
    editableCommand: EditableCommand,
    private val isFeatureParsecEnabled: Boolean = false,
    private val isDateFormatMobileEnabled: Boolean = false
) :
    ArrayAdapter<Any>(activity, R.layout.detail_list_item_view) {
    companion object {
        /**
         * Value given to the asset view's validation status when no status matches, or when the
         * work order has no assets.
         */
        private const val NO_VALIDATION_STATUS_VALUE = -1
        /**
         * Longest purchase order number, in characters, that fillPONumber accepts without flagging
         * an error.
         */
        const val PO_MAX_LENGTH = 50
    }

    /**
     * Key of the row that currently shows the saving or saved badge; null means no row does. There
     * is only one such key, so marking another row moves the badges to it.
     */
    private var curType: String? = null
    /**
     * Reassigned from the parent on every getView call, before any fill method runs.
     * showDialogError and the clearSaved posting depend on it being set.
     */
    private lateinit var listView: ListView
    /**
     * Invoked from the asset section's pencil in both the assets state and the no-assets state.
     */
    var onAssetEditClick: (() -> Unit)? = null
    var onBudgetClick: (() -> Unit)? = null
    /**
     * Receives the id of the tapped related proposal; nothing is invoked when the item or its id
     * is null.
     */
    var onProposalClick: ((Int) -> Unit)? = null

    /**
     * Filled by SCApplication.component.inject in init. It is read only when the provider's call
     * view is tapped.
     */
    @Inject
    lateinit var phoneNumberFormatter: PhoneNumberFormatter
    private var relatedProposalsAdapter: WorkOrderRelatedProposalsArrayAdapter? = null
    /**
     * showSaved and showSavingProcess hold View visibility constants. getView applies them as they
     * are to the badges of the row whose key equals curType.
     */
    private var showSaved: Int = 0
    private var showSavingProcess: Int = 0
    /**
     * Last purchase order text that opened the error dialog, so rebinding the same invalid value
     * does not open it again. Example: the first bind of "" differs from null and shows the
     * dialog; later binds of "" do not. A valid value in between does not reset this field, so a
     * later "" stays silent.
     */
    private var poErrorShownFor: String? = null
    /**
     * Kept as one instance in a field so that removeCallbacks in getView can cancel an earlier
     * posting of the same runnable.
     */
    private val clearSaved = Runnable {
        curType = null
        notifyDataSetChanged()
    }
    /**
     * Shown by the technicians section only when it has at least one item.
     */
    internal var techniciansAdapter: TechniciansListAdapter? = null

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    /**
     * Iteration order of this map is the row order. addObjectToCollection depends on the map
     * keeping insertion order, as the LinkedHashMap returned by toMutableMap does.
     */
    protected lateinit var workOrderMap: MutableMap<String, EditableObject>
    /**
     * Position-to-key lookup for getItem and getItemTypeName. It must be rebuilt after the map's
     * key set changes.
     */
    protected lateinit var typeValues: Array<String>

    private lateinit var inflater: LayoutInflater

    /**
     * The map and the key array are built before injection, and no injected field is used during
     * construction.
     */
    init {
        workOrderMap = editableCommand.execute().toMutableMap()
        typeValues = workOrderMap.keys.toTypedArray()
        inflater = activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Fills the @Inject fields. It must run before any bind reaches fillProvider, which reads
        // userInfoRepo.
        SCApplication.component.inject(this)
    }

    /**
     * Invalidating the data set makes the list rebind, so the related proposals row picks up the
     * new adapter.
     */
    fun setRelatedProposalsArrayAdapter(relatedProposalsAdapter: WorkOrderRelatedProposalsArrayAdapter) {
        this.relatedProposalsAdapter = relatedProposalsAdapter
        notifyDataSetInvalidated()
    }

    fun setTechniciansAdapter(techniciansListAdapter: TechniciansListAdapter) {
        this.techniciansAdapter = techniciansListAdapter
        notifyDataSetInvalidated()
    }

    @JvmOverloads
    fun setEditableCommand(editableCommand: EditableCommand, workOrder: WorkOrder? = null) {
        if (workOrder != null) {
            this.workOrder = workOrder
        }
        this.workOrderMap = editableCommand.execute().toMutableMap()
        this.typeValues = workOrderMap.keys.toTypedArray()
        notifyDataSetChanged()
    }

    /**
     * Row count comes from the map, not from typeValues, so the two must hold the same keys for
     * getItem to stay in range.
     */
    override fun getCount(): Int {
        return workOrderMap.size
    }

    /**
     * Hiding the progress badge keeps curType on this key, so the row still compares as the marked
     * row until clearSaved runs or another key is marked.
     */
    fun setSavingProcess(type: String, isVisible: Boolean) {
        curType = type
        showSavingProcess = if (isVisible) View.VISIBLE else View.GONE
        notifyDataSetInvalidated()
    }

    fun setSaved(type: String, isVisible: Boolean) {
        curType = type
        showSaved = if (isVisible) View.VISIBLE else View.GONE
        // A visible saved badge replaces the progress badge. Hiding the saved badge leaves
        // progress as it was.
        if (showSaved == View.VISIBLE && showSavingProcess == View.VISIBLE) showSavingProcess = View.GONE
        notifyDataSetInvalidated()
    }

    /**
     * Returns without copying or showing a toast when the system service is not a
     * ClipboardManager. The clip's label is the fixed text "SCMobile".
     */
    private fun copyToClipboard(text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return

        val clip = ClipData.newPlainText("SCMobile", text)
        clipboard.setPrimaryClip(clip)

        showWasCopiedToast(text)
    }

    private fun showWasCopiedToast(text: String) {
        // The copied text is passed as the format argument of the localized message.
        val message = activity.getString(com.dalnotec.localization.R.string.The_string_was_copied_tо_the_clipboard, text)
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reuses convertView and its ViewHolder tag when possible. Each bind first hides every special
     * section, then shows only the one that fits this row's key, because a recycled view may still
     * carry another row's section.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v: View? = convertView
        val h: ViewHolder
        // The cast means this adapter works only inside a ListView; any other parent throws
        // ClassCastException.
        listView = parent as ListView
        val typeString = getItem(position)
        if (v == null) {
            v = inflater.inflate(R.layout.detail_list_item_view, parent, false)
            h = ViewHolder(v!!)
            // Set once per inflated view, but it reads the text at click time, so a recycled view
            // copies its current row's text. Returning false leaves the long click unconsumed.
            h.infoView.setOnLongClickListener {
                copyToClipboard(h.infoView.text.toString())
                false
            }
            // Tinting happens only on inflation: the top two layers get the brand primary color,
            // and the bottom layer is made transparent. A progress drawable that is not a
            // LayerDrawable is left untouched.
            val progress = h.rbFeedback.progressDrawable
            val outline: Drawable?
            if (progress is LayerDrawable) {
                outline = progress
                val starColor = ContextCompat.getColor(activity, com.dalnotec.brandbook.R.color.primary)
                (outline.getDrawable(2))
                    ?.setColorFilter(starColor, PorterDuff.Mode.SRC_ATOP)

                (outline.getDrawable(1))
                    ?.setColorFilter(starColor, PorterDuff.Mode.SRC_ATOP)

                (outline.getDrawable(0))
                    ?.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            }
            v.tag = h
        } else {
            h = v.tag as ViewHolder
        }

        h.let {

            it.feedbackView.visibility = View.GONE
            it.assetView.visibility = View.GONE
            it.techniciansView.visibility = View.GONE
            it.relatedProposalView.visibility = View.GONE
            it.tvBudget.visibility = View.GONE
            it.layError.visibility = View.GONE

            // These five keys use their own sections and hide the generic row. Every other key
            // goes through the generic branch below.
            when (typeString) {
                "AssetDetail" -> {
                    fillAsset(it, typeString)
                }

                "Feedback" -> {
                    fillFeedback(it)
                }
                "Technician" -> {
                    fillTechnicians(it)
                }
                "Related Proposals" -> {
                    fillRelatedProposals(it)
                }
                "Budget" -> {
                    fillBudgetInsight(it)
                }
                else -> {
                    // Generic row: it restores the defaults that a recycled view may have changed,
                    // then fills the info text by key.
                    it.itemListView.visibility = View.VISIBLE
                    it.relatedProposalView.visibility = View.GONE
                    it.titleView.text = getTitleString(typeString)
                    it.phoneView.visibility = View.GONE
                    it.tvBudget.visibility = View.GONE
                    it.forCallView.visibility = View.GONE
                    it.pencilView.visibility = View.VISIBLE
                    // Undoes the 4-line limit that fillLastNote and fillPinnedNote set on recycled
                    // views.
                    it.infoView.maxLines = Integer.MAX_VALUE

                    // Copied to a local so the null check and the comparison see one value.
                    val currentType: String? = curType
                    if (currentType != null && currentType == typeString) {
                        it.layProgress.visibility = showSavingProcess
                        it.laySuccess.visibility = showSaved
                        // The pencil is hidden while a save is shown; once neither badge shows,
                        // the updatePencilViewVisibility call after this block recomputes it from
                        // the edit flag.
                        it.pencilView.visibility = View.GONE

                        if (showSaved == View.VISIBLE) {

                            // 3 seconds after the last bind of the saved row this clears the
                            // saving marker for every row and rebinds the rows, so the view, which
                            // may show another row by then, is filled from its own row.
                            listView.removeCallbacks(clearSaved)
                            listView.postDelayed(clearSaved, 3000)
                        }
                    } else {
                        it.layProgress.visibility = View.GONE
                        it.laySuccess.visibility = View.GONE
                    }

                    // For purchase order rows, fillPONumber may still hide the pencil afterwards
                    // through enableErrorMode.
                    if (it.layProgress.visibility != View.VISIBLE && it.laySuccess.visibility != View.VISIBLE) {
                        updatePencilViewVisibility(it, typeString)
                    }

                    var varProviderObj: Provider? = null
                    when (typeString) {
                        "Tracking Number" -> {
                            fillTrackingNumber(it, typeString)
                        }
                        "Recall" -> {
                            fillRecall(it, typeString)
                        }
                        "Status" -> {
                            fillStatus(it, typeString)
                        }
                        "Pinned Note" -> {
                            fillPinnedNote(it, typeString)
                        }
                        "Weather" -> {
                            // A missing value, a value of another type, or a blank weather name
                            // shows the optional placeholder string instead of a mapped title.
                            val weatherType = workOrderMap[typeString]?.`object` as? WeatherType
                            val titleText = if (weatherType == null || weatherType.name.isEmpty()) {
                                activity.resources.getString(com.dalnotec.localization.R.string.wheather__none_weather_is_optional)
                            } else {
                                weatherType.map(activity).title
                            }
                            it.infoView.text = titleText
                        }
                        "Provider" -> {
                            // A Provider row without a Provider object clears the row's info text
                            // and returns from the whole let block.
                            varProviderObj = workOrderMap[typeString]?.`object` as? Provider ?: run {
                                it.infoView.text = ""
                                return@let
                            }
                            fillProvider(it, varProviderObj)

                        }
                        "WO Selector" -> {
                            // Only String values are translated; anything else leaves the row
                            // empty.
                            it.infoView.text =
                                if (workOrderMap[typeString]?.`object` is String) {
                                    ProposalSelectWOType.getTranslationByValue(
                                        workOrderMap[typeString]?.`object` as String,
                                        it.infoView.context
                                    )
                                } else {
                                    ""
                                }
                        }
                        "Scheduled Date" -> {
                            fillScheduledDate(it, typeString)
                        }
                        "Last Note" -> {
                            fillLastNote(it, typeString)
                        }
                        "Purchase Order Number" -> {
                            fillPONumber(it, typeString)
                        }
                        "Description" -> {
                            fillDescription(it, typeString)
                        }
                        "NTE" -> {
                            fillNte(it, typeString)
                        }
                        "P.O #" -> {
                            fillPONumber(it, typeString)
                        }
                        "Trade" -> {
                            fillTrade(it, typeString)
                        }
                        "Category" -> {
                            // A Category object shows its local name, and a String goes through
                            // the CategoryTypes translation. Other values give empty text.
                            it.infoView.text =
                                when (val any = workOrderMap[typeString]?.`object`) {
                                    is Category -> {
                                        any.getLocalName(it.infoView.context)
                                    }
                                    is String -> {
                                        CategoryTypes.getTranslationByName(
                                            any,
                                            it.infoView.context
                                        )
                                    }
                                    else -> {
                                        ""
                                    }
                                }
                        }

                        "Call Date" -> {
                            fillCallDate(it, typeString)
                        }

                        "Caller" -> {
                            it.infoView.text =
                                if (workOrderMap[typeString]?.`object` is String) {
                                    CallerWoType.getTranslationByValue(
                                        workOrderMap[typeString]?.`object` as String,
                                        it.infoView.context
                                    )
                                } else {
                                    ""
                                }

                        }
                        else -> {
                            // A value that is not a String yields null, which TextView shows as
                            // empty text.
                            it.infoView.text = workOrderMap[typeString]?.`object` as? String
                        }
                    }
                }
            }
        }
        return v!!
    }

    /**
     * The pencil shows only when the key has an entry whose isAllowEdit is true. A missing entry
     * hides it.
     */
    private fun updatePencilViewVisibility(h: ViewHolder, typeString: String) {
        workOrderMap[typeString]?.isAllowEdit?.takeIf { it }.let { isAllowEdit ->
            h.pencilView.isVisible = isAllowEdit == true
        }
    }

    /**
     * Fills the asset section from this row's Asset, the work order's asset count, and the work
     * order's validation flags. Edit permission comes from the row's EditableObject.
     */
    private fun fillAsset(holder: ViewHolder, typeString: String) {
        val asset = workOrderMap[typeString]?.`object` as? Asset
        val assetView = holder.assetView

        holder.tvBudget.isVisible = false
        assetView.isVisible = true
        val isAllowEdit = workOrderMap[typeString]?.isAllowEdit ?: false

        val assetCount = workOrder?.assetCount ?: 0
        // More than one asset switches the view to a count display. For example, an assetCount of
        // 3 shows "3" with all detail fields blank.
        val hasMultipleAsset = assetCount > 1
        holder.itemListView.isVisible = false
        // Validation shows when the work order enables it, or for a PM-sourced work order when
        // isFeatureParsecEnabled is true.
        var isShowValidation = workOrder?.isValidationAssetEnabled ?: false

        workOrder
            ?.takeIf { it.source.getWorkOrderSourceType() == WorkOrderSourceType.PM }
            ?.let { isShowValidation = isShowValidation || isFeatureParsecEnabled }

        // Only an explicitly empty asset list without an asset shows the "no assets" state
        if (asset != null || workOrder?.assetsIds?.isEmpty() != true) {
            assetView.onPencilClick = { onAssetEditClick?.invoke() }
            assetView.isPencilVisible = isAllowEdit

            // With several assets, the single-asset fields are cleared so a recycled view shows
            // none of the previous asset's details.
            if (hasMultipleAsset) {
                assetView.assetsAmount = assetCount.toString()
                assetView.assetTag = ""
                assetView.serial = ""
                assetView.tagId = ""
                assetView.model = ""
                assetView.brand = ""
            } else {
                // With one asset or none, each missing field becomes an empty string.
                assetView.assetTag = asset?.assetTag ?: ""
                assetView.serial = asset?.serialNo ?: ""
                assetView.tagId = asset?.tag ?: ""
                assetView.model = asset?.modelNo ?: ""
                assetView.brand = asset?.brandName ?: ""
            }

            assetView.isMultipleAssets = hasMultipleAsset
            assetView.hideAllViewsByContent()

            // The status is looked up by matching the work order's validation text against status
            // titles. No match, or a missing text, gives NO_VALIDATION_STATUS_VALUE.
            if (isShowValidation) {
                val status = assetView.context.findValidationStatusByTitleContain(
                    workOrder?.validationTextValue ?: ""
                )
                assetView.validationStatusValue = status?.value ?: NO_VALIDATION_STATUS_VALUE
            }
        } else {
            // No-assets state: the localized message goes into the amount field, and the view is
            // put in multiple-asset mode.
            assetView.onPencilClick = { onAssetEditClick?.invoke() }
            assetView.assetsAmount =
                assetView.context
                    .getString(com.dalnotec.localization.R.string.managed_asset__no_assets_on_work_order)
            assetView.isPencilVisible = isAllowEdit
            assetView.validationStatusValue = NO_VALIDATION_STATUS_VALUE
            assetView.isMultipleAssets = true
        }
    }

    private fun fillPONumber(h: ViewHolder, typeString: String) {
        // A missing value gives empty text, which counts as blank in the length check.
        val text = workOrderMap[typeString]?.`object`?.toString() ?: ""
        h.infoView.text = text
        // A blank value or one over PO_MAX_LENGTH (50) characters opens the error dialog once for
        // each such value, and also shows the tappable error badge that reopens it.
        if (text.isBlank() || text.length > PO_MAX_LENGTH) {
            val errorText = activity.getString(com.dalnotec.localization.R.string.po_number_length)
            if (text != poErrorShownFor) {
                poErrorShownFor = text
                showDialogError(errorText, h.itemView)
            }
            // The badge's click listener is replaced on every bind and shows the same length
            // message again.
            enableErrorMode(h) {
                val poNumberError = activity.getString(com.dalnotec.localization.R.string.po_number_length)
                showDialogError(poNumberError, h.itemView)
            }
        } else h.layError.isVisible = false
    }

    /**
     * When there is no feedback, both the item list and the feedback section stay hidden, so the
     * row shows neither. The rating is the score converted to Float.
     */
    private fun fillFeedback(h: ViewHolder) {
        h.itemListView.visibility = View.GONE

        val feedback: Feedback? = workOrder?.feedback
        if (feedback != null) {
            h.feedbackView.visibility = View.VISIBLE
            h.tvFeedbackUser.text = feedback.userWithDate(h.tvFeedbackUser.context)
            h.rbFeedback.rating = feedback.score.toFloat()
            h.tvFeedbackComment.text = feedback.comment
        }
    }

    /**
     * With no adapter, or an empty one, the section is shown with tvNoProposals left as it is.
     * Otherwise the message is hidden and the nested list gets the adapter.
     */
    private fun fillRelatedProposals(h: ViewHolder) {
        h.itemListView.visibility = View.GONE
        h.relatedProposalView.visibility = View.VISIBLE

        if (relatedProposalsAdapter == null || relatedProposalsAdapter?.count == 0) {
            return
        }

        h.tvNoProposals.visibility = View.GONE
        h.lvRelatedProposals.adapter = relatedProposalsAdapter

        if (relatedProposalsAdapter?.count == 1) {
            // A single proposal gets no divider.
            h.lvRelatedProposals.dividerHeight = 0
        }

        // The item click listener is reattached on every bind and looks the proposal up by
        // position in the nested adapter.
        h.lvRelatedProposals.setOnItemClickListener { adapterView, view, position, id ->

            onProposalClick?.invoke(relatedProposalsAdapter?.getItem(position)?.id ?: return@setOnItemClickListener)
        }
    }

    /**
     * A value that is not a WoStatus leaves the info text unchanged. Otherwise, an empty extended
     * translation shows only the primary text, for example "Open"; a non-empty one gives "Open - [
     * Waiting ]".
     */
    private fun fillStatus(h: ViewHolder, typeString: String) {
        val status = workOrderMap[typeString]?.`object` as? WoStatus
        status?.also {
            val status1 = WoStatusPrimaryTypes.getTranslationByStatus(it.primary, activity)
            val status2 = WoStatusExtendedTypes.getTranslationByStatus(it.extended, activity)
            h.infoView.text = if (TextUtils.isEmpty(status2)) {
                status1
            } else {
                String.format("%s - [ %s ]", status1, status2)
            }
        }
    }

    /**
     * Only String values are translated through TradeTypes; a missing value or another type gives
     * empty text.
     */
    private fun fillTrade(h: ViewHolder, typeString: String) {
        h.infoView.text = workOrderMap[typeString]?.`object`
            ?.let { any ->
                if (any is String) {
                    TradeTypes.getTranslationByName(any, h.infoView.context)
                } else {
                    ""
                }
            } ?: ""
    }

    /**
     * The phone and call views show only when userInfoRepo allows provider numbers and the phone
     * is not blank. Each tap formats the number with the provider's country before dialing.
     */
    private fun fillProvider(h: ViewHolder, provider: Provider) {
        if (!userInfoRepo.shouldShowProviderPhoneNumber || provider.phone.isBlank()) {
            h.phoneView.visibility = View.GONE
            h.forCallView.visibility = View.GONE
        } else {
            h.phoneView.visibility = View.VISIBLE
            h.forCallView.visibility = View.VISIBLE
            h.forCallView.setOnClickListener {
                val formattedNumber =
                    phoneNumberFormatter.formatPhoneNumber(provider.phone, provider.country)
                h.forCallView.context.dialPhone(formattedNumber)
            }
        }
        h.infoView.text = provider.name
    }

    /**
     * Shows the budget link; a tap is passed to onBudgetClick.
     */
    private fun fillBudgetInsight(h: ViewHolder) {
        h.itemListView.isVisible = false
        h.tvBudget.apply {
            isVisible = true
            setOnClickListener { onBudgetClick?.invoke() }
        }
    }

    /**
     * A new LinearLayoutManager is set on every bind. The adapter is attached only when it has
     * items; otherwise tvUnassigned is left as it is.
     */
    private fun fillTechnicians(h: ViewHolder) {
        h.itemListView.visibility = View.GONE
        h.techniciansView.visibility = View.VISIBLE

        h.rvTechnicians.setHasFixedSize(true)
        h.rvTechnicians.layoutManager = LinearLayoutManager(activity)

        techniciansAdapter
            ?.takeIf { it.itemCount > 0 }
            ?.also { adapter ->
                h.tvUnassigned.visibility = View.GONE
                h.rvTechnicians.adapter = adapter
            }
    }

    /**
     * A value that is not a Date is passed on as null to the nullable-receiver formatting
     * extension, together with isDateFormatMobileEnabled.
     */
    private fun fillCallDate(h: ViewHolder, typeString: String) {
        h.infoView.text = (workOrderMap[typeString]?.`object` as? Date).formatByLocaleDaysMonthsDayNumberYearsHours(
            activity, isDateFormatMobileEnabled
        )
    }

    private fun fillScheduledDate(h: ViewHolder, typeString: String) {
        h.infoView.text = (workOrderMap[typeString]?.`object` as? Date).formatByLocaleDaysMonthsDayNumberYearsHours(
            activity, isDateFormatMobileEnabled
        )
    }

    /**
     * Renders the note's HTML content as styled text, capped at 4 lines. A missing note renders
     * "".
     */
    private fun fillLastNote(h: ViewHolder, typeString: String) {
        h.infoView.text = fromHtml((workOrderMap[typeString]?.`object` as? SdkNote)?.content ?: "")
        h.infoView.maxLines = 4
    }

    private fun fillPinnedNote(h: ViewHolder, typeString: String) {
        h.infoView.text = fromHtml((workOrderMap[typeString]?.`object` as? SdkNote)?.content ?: "")
        h.infoView.maxLines = 4
    }

    /**
     * Converts the HTML through HtmlUtils and casts the result to Spanned.
     */
    private fun fromHtml(html: String): Spanned {
        return HtmlUtils.convertToStyledText(html) as Spanned
    }

    /**
     * Expects a Pair of amount and suffix. A Float amount is widened to Double and formatted with
     * "%.2f", so 12.5f gets two decimals before a space and the suffix. Any other amount uses the
     * default formatToLocalDecimal. A value that is not a Pair gives empty text.
     */
    private fun fillNte(h: ViewHolder, typeString: String) {
        val pair = workOrderMap[typeString]?.`object` as? Pair<*, *>
        h.infoView.text = if (pair != null) {
            val nte = pair.first
            if (nte is Float) {
                nte.toDouble().formatToLocalDecimal("%.2f") + " " + pair.second
            } else {
                nte.formatToLocalDecimal() + " " + pair.second
            }
        } else {
            ""
        }
    }

    /**
     * A null or zero recall count shows the localized "NO"; any other count shows as its number,
     * for example 3 as "3".
     */
    private fun fillRecall(h: ViewHolder, typeString: String) {
        val recall = workOrderMap[typeString]?.`object` as? Int
        h.infoView.text =
            if (recall == null || recall == 0) {
                h.infoView.context.getString(com.dalnotec.localization.R.string.NO)
            } else {
                recall.toString()
            }
    }

    /**
     * Any value type is shown through toString; a missing value gives "".
     */
    private fun fillTrackingNumber(h: ViewHolder, typeString: String) {
        h.infoView.text = workOrderMap[typeString]?.`object`?.toString() ?: ""
    }

    private fun fillDescription(h: ViewHolder, typeString: String) {
        h.infoView.text = workOrderMap[typeString]?.`object` as? String
        h.infoView.maxLines = Integer.MAX_VALUE
    }

    /**
     * Maps a row key to a localized string resource. An unknown or null key maps to 0 and gives an
     * empty title; both spellings of the GL code key share one resource.
     */
    protected fun getTitleString(titleConst: String?): String {
        val title = when (titleConst) {
            "Tracking Number" -> com.dalnotec.localization.R.string.Tracking_Number
            "Recall" -> com.dalnotec.localization.R.string.recall
            "Global Fields" -> com.dalnotec.localization.R.string.Global_Fields
            "Status" -> com.dalnotec.localization.R.string.Status
            "Pinned Note" -> com.dalnotec.localization.R.string.note__pinned_note
            "Work order number" -> com.dalnotec.localization.R.string.work_order_number
            "Weather" -> com.dalnotec.localization.R.string.weather__type
            "SUBTOTAL" -> com.dalnotec.localization.R.string.Subtotal
            "Priority" -> com.dalnotec.localization.R.string.Priority
            "Interactive Troubleshooting" -> com.dalnotec.localization.R.string.Interactive_Troubleshooting
            "Recipient emails" -> com.dalnotec.localization.R.string.Provider_Email
            "Provider" -> com.dalnotec.localization.R.string.Provider
            "WO Selector" -> com.dalnotec.localization.R.string.wo_selector
            "Scheduled Date" -> com.dalnotec.localization.R.string.Scheduled_Date
            "Proposal Number" -> com.dalnotec.localization.R.string.Proposal_Number
            "Last Note" -> com.dalnotec.localization.R.string.Last_Note
            "Purchase Order Number" -> com.dalnotec.localization.R.string.Purchase_Order_Number
            "Feedback" -> com.dalnotec.localization.R.string.Reviews
            "Description" -> com.dalnotec.localization.R.string.Description
            "NTE" -> com.dalnotec.localization.R.string.NTE
            "Asset" -> com.dalnotec.localization.R.string.Asset
            "P.O #" -> com.dalnotec.localization.R.string.po_number
            "Trade" -> com.dalnotec.localization.R.string.Trade
            "Category" -> com.dalnotec.localization.R.string.Category
            "Selection" -> com.dalnotec.localization.R.string.Selection
            "Technician" -> com.dalnotec.localization.R.string.Technician
            "GL Code", "GL code" -> com.dalnotec.localization.R.string.gl_code
            "Call Date" -> com.dalnotec.localization.R.string.Call_Date
            "Reassign Reason" -> com.dalnotec.localization.R.string.Reassign_Reason
            "Location Notes" -> com.dalnotec.localization.R.string.Location_Notes
            "Related Proposals" -> com.dalnotec.localization.R.string.Related_Proposals
            "Caller" -> com.dalnotec.localization.R.string.Caller
            "Work Order Number" -> com.dalnotec.localization.R.string.Work_Order_Number
            else -> 0
        }
        return if (title != 0) {
            activity.getString(title)
        } else {
            ""
        }
    }

    /**
     * Narrows ArrayAdapter's Any return type to String. The position must be below the size of
     * typeValues.
     */
    override fun getItem(position: Int): String {
        return typeValues[position]
    }

    /**
     * getItemValue goes through this open method, so a subclass can change which entry
     * getItemValue returns without changing getItem or getView.
     */
    open fun getItemTypeName(position: Int): String {
        return typeValues[position]
    }

    fun getItemValue(position: Int): EditableObject? {
        return workOrderMap[getItemTypeName(position)]
    }

    /**
     * The existing entry's edit permission carries over to the new value; a key with no entry gets
     * isAllowEdit false.
     */
    fun setValueByKey(key: String, value: Any?) {
        val editableObj = workOrderMap[key]
        workOrderMap[key] = EditableObject(
            value,
            editableObj != null && editableObj.isAllowEdit
        )
        notifyDataSetChanged()
    }

    /**
     * Inserts a new key so that it takes position index. Example: keys [A, B, C] with index 1 and
     * key X collect [B, C]; putting X gives [A, B, C, X]; moving B and then C to the end gives [A,
     * X, B, C]. With index equal to the size, nothing is collected and X simply ends the list.
     */
    fun addObjectToCollection(index: Int, key: String, value: Any, allowEdit: Boolean) {
        // Only keys not yet in the map may be inserted; existing keys are ignored.
        if (workOrderMap.containsKey(key)) {
            return
        }

        // Returns without inserting when the index falls outside the current range, so the rest of
        // the method only runs for an index inside the list or at its end.
        if (index !in (0..workOrderMap.size)) {
            return
        }

        val entriesFromIndex = mutableListOf<MutableMap.MutableEntry<String, EditableObject>>()

        workOrderMap.entries.forEachIndexed { i, entry ->
            if (i >= index) {
                entriesFromIndex.add(entry)
            }
        }

        // The new key is appended at the end of the iteration order.
        workOrderMap[key] = EditableObject(value, allowEdit)

        // Re-insert the trailing entries so they follow the new one
        for (i in 0 until entriesFromIndex.size) {
            // Removing and then re-putting a key moves it to the end of the insertion order; only
            // putting it again would keep its old place.
            val entry = entriesFromIndex[i]
            workOrderMap.remove(entry.key)
            workOrderMap[entry.key] = entry.value
        }

        // Rebuilt here so that getItem reflects the new order and count.
        typeValues = workOrderMap.keys.toTypedArray()
        notifyDataSetChanged()
    }

    /**
     * Logs an exception event to Crashlytics with the English "something went wrong" text, then
     * shows a cancelable dialog with an error-colored title. OK replays the list's item click for
     * the row holding anchorView, at that view's current position, so the host handles it as a tap
     * on that row.
     */
    private fun showDialogError(message: String, anchorView: View) {
        scAnalytics.logException(
            "WorkOrderDetailsArrayAdapter showDialogError",
            activity.getStringByLocale(com.dalnotec.localization.R.string.Something_went_wrong, Locale.ENGLISH),
            listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
        )

        val title = activity.getString(com.dalnotec.localization.R.string.ERROR)
        val coloredTitleText = activity.coloredText(title, com.dalnotec.brandbook.R.color.error)

        val builder = MaterialAlertDialogBuilder(activity)
        builder.setTitle(coloredTitleText)
        builder.setMessage(message)

        builder.setIcon(null)
        builder.setCancelable(true)
        builder.setIcon(0)

        builder.setPositiveButton(com.dalnotec.localization.R.string.OK) { it, i ->
            listView.onItemClickListener?.onItemClick(
                listView,
                anchorView,
                listView.getPositionForView(anchorView),
                anchorView.id.toLong()
            )
        }

        builder.create().show()
    }

    /**
     * Hides the pencil and shows the error badge, which runs the given listener when tapped.
     */
    private fun enableErrorMode(viewHolder: ViewHolder, onClickListener: View.OnClickListener) {
        viewHolder.pencilView.isVisible = false
        viewHolder.layError.isVisible = true
        viewHolder.layError.setOnClickListener(onClickListener)
    }


    /**
     * Extends RecyclerView.ViewHolder only to hold itemView. The ListView keeps it in the view's
     * tag, so each findViewById lookup runs once per inflated view.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var itemListView: RelativeLayout = v.findViewById(R.id.details_item_list)
        var titleView: TextView = v.findViewById(R.id.detail_item_title)
        var infoView: TextView = v.findViewById(R.id.detail_item_info)
        var phoneView: TextView = v.findViewById(R.id.phone_view)
        var layout: RelativeLayout = v.findViewById(R.id.tile_layout)
        var layProgress: LinearLayout = v.findViewById(R.id.layProgress)
        var laySuccess: LinearLayout = v.findViewById(R.id.laySuccess)
        val layError: LinearLayout = v.findViewById(R.id.layError)
        var pencilView: ImageView = v.findViewById(R.id.ivPencil)
        var forCallView: View = v.findViewById(R.id.view_for_call)
        var relatedProposalView: View = v.findViewById(R.id.related_proposals_view)
        var lvRelatedProposals: ListView = v.findViewById(R.id.lv_related_proposals)

        var feedbackView: LinearLayout = v.findViewById(R.id.feedback_view)
        var tvFeedbackUser: TextView = v.findViewById(R.id.tvFeedbackUser)
        var tvFeedbackComment: TextView = v.findViewById(R.id.tvFeedbackComment)
        var rbFeedback: RatingBar = v.findViewById(R.id.rbFeedback)

        /**
         * Read once when the holder is built; it is null when the rating bar's drawable is not a
         * LayerDrawable.
         */
        val progress: LayerDrawable? = rbFeedback.progressDrawable as? LayerDrawable

        var tvNoProposals: TextView = v.findViewById(R.id.noProposals)

        /**
         * techniciansView, rvTechnicians and tvUnassigned make up the technicians section that
         * fillTechnicians fills.
         */
        val techniciansView: LinearLayout = v.findViewById(R.id.technicians_view)
        val rvTechnicians: RecyclerView = v.findViewById(R.id.rv_technicians_list)
        val tvUnassigned: TextView = v.findViewById(R.id.tv_unassign)

        /**
         * Custom view that fillAsset fills with asset fields, count, edit pencil and validation
         * status.
         */
        val assetView: AssetTextDescriptionView = v.findViewById(R.id.assetTextView)

        val tvBudget: TextView = v.findViewById(R.id.tvBudget)
    }
}
