/*
 * Builds a CreateWoRequest by chaining calls that write into one shared woRequest held by the
 * instance, filling category, priority and provider from the asset's unexpired warranty first,
 * then from the issue choice, then from fallbacks. The warranty checks read currentAsset, so
 * addAsset must run before addCategory, addPriority, addProvider and build for the warranty to
 * count. build copies edit permissions, currency, trade, NTE and recall data and returns that same
 * object. generateFullSelection writes a short issue path into selection and a longer readable
 * text into fullSelection, using asset details, troubleshooting text and the description.
 */
package com.dalnotec.domain.model

import android.content.Context
import android.text.TextUtils
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.IssueRequest
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.createwo.ContractData
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import java.util.Date
import java.util.Locale

@Deprecated("Use WorkOrderRequestBuilder.class")
class GenerateCreateWoRequest(
    private val issueList: IssueList,
    var attachments: ArrayList<Attachment>,
    var description: String?
) {

    /**
     * Set only by addProvider and kept between calls: a second call keeps this provider unless a
     * warranty match replaces it or doNotDispatch rejects it.
     */
    private var provider: Provider? = null
    /**
     * The single request that every add method mutates and build returns, so the caller of build
     * gets the object this builder may still change.
     */
    private val woRequest: CreateWoRequest = CreateWoRequest()
    /**
     * Null until addAsset runs; while null, every warranty branch below is skipped.
     */
    private var currentAsset: Asset? = null
    /**
     * Used by build only when the issue choice carries no trade of its own.
     */
    private var trade: String? = null

    fun addAsset(asset: Asset?): GenerateCreateWoRequest {
        currentAsset = asset
        woRequest.asset = asset
        return this
    }

    /**
     * Picks the category in three tiers, matching names case-insensitively: the warranty category
     * if the warranty has not expired, else the issue choice category, else a blank placeholder.
     * Example: a warranty expiring tomorrow with category "HVAC" matches a list entry named
     * "hvac".
     */
    fun addCategory(serviceRequestInfo: ServiceRequestInfo): GenerateCreateWoRequest {
        var category: Category? = null
        currentAsset?.warranty?.expirationDate?.let {
            // after(Date()) is true only when the expiry is later than now, so a warranty expiring
            // at this instant counts as expired.
            if (it.after(Date())) {
                category =
                        serviceRequestInfo.categoryList.firstOrNull { it.name.equals(currentAsset
                                ?.warranty!!.category, true) }
            }
        }
        if (category == null) {
            category =
                    serviceRequestInfo.categoryList.firstOrNull { it.name.equals(serviceRequestInfo.issueChoice
                            .category, true) }
        }
        // The blank placeholder is inserted at index 0 of the caller's list, so that list, later
        // handed over by addCategoriesPrioritiesProviders, shows the empty entry first.
        if (category == null) {
            category = Category()
            category!!.name = ""
            serviceRequestInfo.categoryList.add(0, category!!)
        }

        woRequest.category = category

        return this
    }

    /**
     * Same three tiers as addCategory, using the warranty priority and then the issue choice
     * priority, and it also sets the scheduled date when a real priority is found.
     */
    fun addPriority(serviceRequestInfo: ServiceRequestInfo): GenerateCreateWoRequest {
        var priority: Priority? = null
        currentAsset?.warranty?.expirationDate?.let {
            if (it.after(Date())) {
                priority =
                        serviceRequestInfo.priorityList.firstOrNull {
                            it.name.equals(currentAsset?.warranty!!.priority,
                                    true)
                        }
            }
        }
        if (priority == null) {
            priority =
                    serviceRequestInfo.priorityList.firstOrNull { it.name.equals(serviceRequestInfo.issueChoice.priority, true) }
        }
        // With the placeholder, scheduledDate is left untouched.
        if (priority == null) {
            priority = Priority()
            priority!!.name = ""
            serviceRequestInfo.priorityList.add(0, priority!!)
        } else {
            // A zero etaOffset gives a null eta, so scheduledDate becomes callDate. With a nonzero
            // offset, eta is the priority's scheduledDate or now, and any eta earlier than
            // callDate is raised to callDate.
            val eta = if (priority!!.etaOffset != 0) priority!!.scheduledDate ?: Date() else null
            woRequest.scheduledDate = if (eta == null || eta.before(woRequest.callDate)) woRequest.callDate else eta
        }

        woRequest.priority = priority

        return this
    }

    /**
     * With doNotDispatch true, every step below skips providers flagged doNotDispatch; with false,
     * the flag is ignored.
     */
    fun addProvider(serviceRequestInfo: ServiceRequestInfo,
                    doNotDispatch: Boolean = false): GenerateCreateWoRequest {
        currentAsset?.warranty?.expirationDate?.let {
            if (Date().before(it)) {
                provider = serviceRequestInfo
                        .realProviderList
                        .firstOrNull { x -> x.id == currentAsset?.warranty?.providerId }
            }
        }

        // Falls back when no warranty provider was found, or when one was found but is flagged and
        // doNotDispatch was requested. With doNotDispatch false, a flagged warranty provider is
        // kept.
        if (provider == null || (doNotDispatch && provider!!.doNotDispatch)) {
            val providerRank = serviceRequestInfo.issueChoice.providerRank
            provider = serviceRequestInfo
                    .realProviderList
                    .firstOrNull {
                        if (doNotDispatch) it.isDefault && !it.doNotDispatch else it.isDefault
                    }
            // Rank is consulted only when no default provider qualified and the issue choice rank
            // is above zero.
            if (provider == null && providerRank > 0) {
                provider = serviceRequestInfo.realProviderList.firstOrNull {
                    if (doNotDispatch)
                        providerRank == it.rank && !it.doNotDispatch
                    else
                        providerRank == it.rank
                }
            }
        }

        // Last choice from the list: the first provider not excluded, which is simply the first
        // entry when doNotDispatch is false.
        if (provider == null) {
            provider =
                    serviceRequestInfo.realProviderList
                            .firstOrNull { x -> !(doNotDispatch && x.doNotDispatch) }
        }
        // An empty Provider keeps woRequest.provider non-null so the id read below does not throw.
        if (provider == null) {
            provider = Provider()
        }

        woRequest.provider = provider
        // A new ContractData replaces any earlier one, so calling addProvider after build would
        // drop the tradeName and locationId that build wrote.
        woRequest.contractInfo = ContractData().apply { this.providerId = provider!!.id }

        return this
    }

    /**
     * If addCategory or addPriority ran first, these lists include any blank placeholder they
     * inserted.
     */
    fun addCategoriesPrioritiesProviders(serviceRequestInfo: ServiceRequestInfo) = this.apply {
        woRequest.categoryList = serviceRequestInfo.categoryList
        woRequest.priorityList = serviceRequestInfo.priorityList
        woRequest.providerList = serviceRequestInfo.realProviderList
    }

    /**
     * build may override this value for recalls or for an unexpired warranty.
     */
    fun addNte(nte: Float): GenerateCreateWoRequest {
        woRequest.nte = nte

        return this
    }

    fun addTrade(trade: String?): GenerateCreateWoRequest {
        this.trade = trade
        return this
    }

    /**
     * Copies settings from sri and returns woRequest itself. Provider, category and priority come
     * from earlier add calls, except for the recall override below.
     */
    fun build(sri: ServiceRequestInfo, recallWorkOrder: WorkOrder?): CreateWoRequest {
        woRequest.canEditProvider = sri.setupRequestConfirm.isChangeableProvider
        woRequest.canEditCategory = sri.setupRequestConfirm.isChangeableCategory
        woRequest.canEditPriority = sri.setupRequestConfirm.isChangeablePriority
        woRequest.canEditScheduleDate = sri.setupRequestConfirm.isChangeableScheduledDate
        woRequest.canEditNte = sri.setupRequestConfirm.isChangeableNte
        woRequest.attachmentCount = attachments.size
        woRequest.maxNte = sri.userSettings.maximumNteAmount
        // Without a problem code, woRequest.problemCode keeps whatever value it already had.
        if (issueList.issueProblemCode != null)
            woRequest.problemCode = issueList.issueProblemCode!!.name
        woRequest.description = description ?: ""
        woRequest.attachments = attachments

        // The issue choice trade takes precedence over the one from addTrade; if both are missing,
        // tradeName is "".
        if (sri.issueChoice.trade.isNotEmpty()) {
            woRequest.contractInfo.tradeName = sri.issueChoice.trade
        } else {
            woRequest.contractInfo.tradeName = trade ?: ""
        }
        issueList.locationId?.let {
            woRequest.contractInfo.locationId = it
        }
        // IssueRequest is built only when area, problem type and asset type are all present.
        if (issueList.issueArea != null && issueList.issueProblemType != null && issueList
                        .issueAssetType != null) {
            woRequest.issueRequestInfo = IssueRequest(issueList)
        }
        woRequest.currencyId = sri.currency.id
        woRequest.currencyCode = sri.currency.alphabeticalCode

        // NTE precedence: a recall with zero-for-recalls enabled forces 0. Otherwise an unexpired
        // warranty with a nonzero NTE replaces the addNte value, for example 250 over 100, while a
        // warranty NTE of 0 or null keeps 100.
        if (recallWorkOrder != null && sri.setupRequest.isNteToZeroForRecalls) {
            woRequest.nte = 0f
        } else if ((currentAsset != null)
                && currentAsset!!.warranty?.expirationDate != null
                && currentAsset!!.warranty!!.expirationDate!!.after(Date())) {
            val nte = currentAsset?.warranty?.nte ?: 0f
            if (nte != 0f) woRequest.nte = nte
        }

        // Replaces the provider chosen by addProvider with the recall's original vendor and keeps
        // contractInfo.providerId in step with it. The provider must be non-null here, since its
        // id is read with !!.
        if (recallWorkOrder != null && sri.setupRequest.isOriginalVendorForRecalls) {
            woRequest.provider = recallWorkOrder.provider
            woRequest.contractInfo.providerId = woRequest.provider!!.id
        }

        // The recall id is recorded whenever a recall is given, whatever the setup flags say.
        if (recallWorkOrder != null) woRequest.recallWorkOrder = recallWorkOrder.id

        return woRequest
    }

    /**
     * Passes this builder so the extension can fall back to the builder's description when the
     * request's own description is blank.
     */
    fun generateFullSelection(context: Context?, recallWorkOrder: WorkOrder?,
                              troubleshootingFields: List<TroubleshootingField>?,
                              interactiveTroubleshootingDescription: String?,
                              globalFields: List<TroubleshootingField>?,
                              globalFieldsDescription: String?,
                              explicitSelection: String?) = this
            .apply {
                woRequest.generateFullSelection(context, this, issueList, recallWorkOrder,
                        troubleshootingFields,
                        interactiveTroubleshootingDescription, globalFields, globalFieldsDescription, explicitSelection)
            }

    companion object {

        /**
         * Works on the receiver alone, so it can run without a builder by passing null. It sets
         * selection to the issue path, fullSelection to the path plus asset details, problem code,
         * troubleshooting, global fields, description and recall notice, and it stores the
         * troubleshooting and recall values on the request.
         */
        fun CreateWoRequest.generateFullSelection(context: Context?,
                                                  generateCreateWoRequest: GenerateCreateWoRequest?,
                                                  issueList: IssueList,
                                                  recallWorkOrder: WorkOrder?,
                                                  troubleshootingFields: List<TroubleshootingField>?,
                                                  interactiveTroubleshootingDescription: String?,
                                                  globalFields: List<TroubleshootingField>?,
                                                  globalFieldsDescription: String?,
                                                  explicitSelection: String?): CreateWoRequest {

            val asset = this.asset

            // After build, both sources usually hold the same text, because build copies the
            // builder description into the request.
            val description = if (this.description.isNotBlank()) this
                    .description else generateCreateWoRequest?.description ?: ""

            // A non-empty explicit selection stops here: fullSelection is just the description,
            // and the troubleshooting and recall fields are left unset.
            if (!explicitSelection.isNullOrEmpty()) {
                this.selection = explicitSelection
                this.fullSelection = description
                return this
            }

            val issueArea = issueList.issueArea
            // Joins area, problem type and asset type with " / " and skips empty names. Example:
            // "Kitchen", empty, "Oven" gives "Kitchen / Oven".
            var selection = if (issueArea?.name.isNullOrEmpty()) "" else issueArea?.name ?: ""

            if (!issueList.issueProblemType?.name.isNullOrEmpty()) {
                selection += "${if (selection.isEmpty()) "" else " / "}${issueList.
                        issueProblemType?.name ?: ""}"
            }
            if (!issueList.issueAssetType?.name.isNullOrEmpty()) {
                selection += "${if (selection.isEmpty()) "" else " / "}" +
                        "${issueList.issueAssetType?.name ?: ""}"
            }

            val builder = StringBuilder(selection)
            // Stored before the asset details are appended, so selection holds only the issue
            // path.
            this.selection = selection
            if (asset != null) {
                // The tag follows a "Tag ID" label only when an area is present; without an area,
                // the tag sits under the equipment label instead. Without a context, quoted
                // literal labels replace the resource strings.
                if (!TextUtils.isEmpty(asset.area)) {
                    builder.append(" ").append(
                            context?.getString(R.string.generate_create_wo_request_equip) ?:
                            "\"Equip:\"").append(" ")
                            .append(asset.area)
                    if (!TextUtils.isEmpty(asset.tag)) {
                        builder
                                .append(" ")
                                .append(
                                        context?.getString(R.string.generate_create_wo_request_tag_id)
                                                ?: "\"Tag ID\"")
                                .append(asset.tag)
                    }
                } else if (!TextUtils.isEmpty(asset.tag)) {
                    builder
                            .append(" ")
                            .append(
                                    context?.getString(R.string.generate_create_wo_request_equip)
                                            ?: "\"Equip:\"")
                            .append(" ")
                            .append(asset.tag)
                }
                // Manufacturer, model and serial are each added with a ", " prefix only when
                // non-empty.
                if (!TextUtils.isEmpty(asset.manufacturer)) {
                    builder
                            .append(", ")
                            .append(context?.getString(R.string.generate_create_wo_request_brand)
                                    ?: "\"Brand\"")
                            .append(" ")
                            .append(asset.manufacturer)
                }
                if (!TextUtils.isEmpty(asset.modelNo)) {
                    builder
                            .append(", ")
                            .append(context?.getString(R.string.generate_create_wo_request_model)
                                    ?: "\"Model #\"")
                            .append(asset.modelNo)
                }
                if (!TextUtils.isEmpty(asset.serialNo)) {
                    builder
                            .append(", ")
                            .append(context?.getString(R.string.generate_create_wo_request_serial)
                                    ?: "\"Serial #\"")
                            .append(asset.serialNo)
                }
            }

            val problemCode = issueList.issueProblemCode
            // The separator depends on whether the issue path was empty, not on whether asset text
            // was appended before it.
            if (problemCode != null && !TextUtils.isEmpty(problemCode.name)) {
                builder
                        .append(if (selection.isEmpty()) "" else " / ")
                        .append(problemCode.name)
            }

            if (!TextUtils.isEmpty(interactiveTroubleshootingDescription)) {
                builder.append(" / %s".format(interactiveTroubleshootingDescription))
                this.interactiveTroubleshooting = interactiveTroubleshootingDescription ?: ""
            }

            // troubleshootingFields is replaced only by a non-empty list, while
            // interactiveTroubleshootingFields and additionalFields take the given values even
            // when null.
            if (!troubleshootingFields.isNullOrEmpty()) {
                this.troubleshootingFields = troubleshootingFields
            }

            this.interactiveTroubleshootingFields = troubleshootingFields
            this.additionalFields = globalFields

            // Global fields fill troubleshootingFields only when no troubleshooting fields are set
            // by this point.
            if (!globalFields.isNullOrEmpty() && this.troubleshootingFields.isEmpty()) {
                this.troubleshootingFields = globalFields
            }

            if (!TextUtils.isEmpty(globalFieldsDescription)) {
                builder.append(" / %s".format(globalFieldsDescription))
                this.globalFields = globalFieldsDescription ?: ""
            }

            if (description.isNotBlank()) {
                builder.append(" / %s".format(description))
            }

            // The recall text needs a context and is appended with no separator. Without a
            // context, only the recall id below is recorded.
            if (recallWorkOrder != null && context != null) {
                val str = String.format(Locale.getDefault(),
                        context.getString(R.string.work_order_possible_recall, recallWorkOrder
                        .id))
                this.recallWorkOrderSelection = str
                builder.append(str)
            }

            this.fullSelection = builder.toString()
            if (recallWorkOrder != null) {
                this.recallWorkOrder = recallWorkOrder.id
            }
            return this
        }
    }
}
