/*
 * Builds the ordered set of work order fields shown for viewing or editing, each wrapped in an
 * EditableObject that carries its value and whether it may be edited. Editability comes from user
 * permissions and feature flags read from ScmUserAccess, from the order's invoiced and completed
 * state, and from asset validation rules. Feature flags also decide whether some entries appear at
 * all. Each suspend check runs inside runBlocking, so execute blocks its calling thread until
 * every check returns.
 */
package com.dalnotec.domain.model.editable.createworkorder.command

import com.google.gson.internal.LinkedTreeMap
import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo
import com.dalnotec.scsdk.data.mappers.asset.ValidationRulesMapper
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import com.dalnotec.scsdk.domain.models.validationrules.AllowAssetChangeForMobile
import kotlinx.coroutines.runBlocking

class EditableBaseWorkOrderCommand(
    private val workOrder: WorkOrder,
    private val scUserAccess: ScmUserAccess,
    private val proposals: List<Proposal>,
    private val isFeedBackAllowUseCase: IsFeedBackAllowUseCase
) : EditableCommand {

    override fun execute(): Map<String, EditableObject> {
        // The rules are read again on each execute call, and they affect only the AssetDetail
        // entry at the end.
        val assetValidationRules = AssetValidationRulesRepo(ValidationRulesMapper()).get()
        val allowAssetChangeForMobile = assetValidationRules.allowAssetChangeForMobile

        // Gson's LinkedTreeMap iterates in insertion order, so the order of the assignments below
        // is the order in which entries come out.
        val map: MutableMap<String, EditableObject> = LinkedTreeMap<String, EditableObject>()

        val workOrderStatus = workOrder.status
        // true unless the primary status is "completed"
        val isWorkOrderCompleted = workOrderStatus?.primary.equals(WoStatusPrimaryTypes.COMPLETED.status, true).not()

        val isEditWorkOrder = runBlocking { scUserAccess.isPermissionGranted(UserPermissionParams.WORK_ORDER_CHANGE) }
        val isWorkOrderStatusChange =
            runBlocking { scUserAccess.isPermissionGranted(UserPermissionParams.WORK_ORDER_STATUS_CHANGE) }

        val isAccountPayableManager = runBlocking { scUserAccess.isFeatureEnabled(FeatureParams.ACCOUNT_PAYABLE_MANAGER) }
        val isInvoiced = workOrder.isInvoiced()
        val isCompleted = workOrder.isCompleted()
        // This is a var because the completed/invoiced check below can take the status right away
        // again.
        var isEditStatus = isEditWorkOrder || isWorkOrderStatusChange
        val isPowerUserLite = runBlocking { scUserAccess.isFeatureEnabled(FeatureParams.POWER_USER_LIGHT) }

        // Most editable fields depend on this flag. A user who has the change permission still
        // gets false once the order is invoiced.
        val isEditable = isEditWorkOrder && isInvoiced.not()
        val workOrderFeedback = workOrder.feedback

        // For example, a user who may change status but has neither the accounts-payable-manager
        // nor the power-user-lite feature gets a read-only Status on a completed order.
        if (isEditStatus) {
            if (isCompleted || isInvoiced) {
                isEditStatus = isAccountPayableManager || isPowerUserLite
            }
        }

        // Feedback is added first so that it leads the map. It needs the use case to allow it, a
        // completed or invoiced order, and non-null feedback, and it is always read-only.
        runBlocking {
            val isFeedBackAllow = isFeedBackAllowUseCase.execute(IsFeedBackAllowUseCase.FeedbackParams(workOrder))

            if (isFeedBackAllow && (isCompleted || isInvoiced)) {
                workOrderFeedback?.let {
                    map["Feedback"] = EditableObject(it, false)
                }
            }
        }

        map["Status"] = EditableObject(workOrder.status, isEditStatus)
        map["Priority"] = EditableObject(workOrder.priority, isEditable)

        // When the proposals feature is on, the proposals list is always marked editable, whatever
        // the work order's state.
        runBlocking {
            if (scUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS)) {
                map["Related Proposals"] = EditableObject(proposals, true)
            }
        }

        map["Scheduled Date"] = EditableObject(workOrder.scheduledDate, isEditable)
        map["Call Date"] = EditableObject(workOrder.callDate, false)
        map["Caller"] = EditableObject(workOrder.caller, false)
        // Trade and Provider need both a primary status other than completed and isEditable.
        map["Trade"] = EditableObject(workOrder.trade, isWorkOrderCompleted && isEditable)

        runBlocking {
            val isBudgetEnabled = scUserAccess.isFeatureEnabled(FeatureParams.BUDGET_INSIGHTS_VIEW) &&
                    scUserAccess.isFeatureEnabled(FeatureParams.BUDGET_INSIGHTS_VIEW_SCM)
            if (isBudgetEnabled) {
                // Budget and Technician are added with placeholder values (null and an empty
                // list), and both are read-only.
                map["Budget"] = EditableObject(null, false)
            }

            if (scUserAccess.isFeatureEnabled(FeatureParams.WEATHER_TYPE)) {
                map["Weather"] = EditableObject(workOrder.weatherType, isEditable)
            }

            map["Provider"] = EditableObject(workOrder.provider, isWorkOrderCompleted && isEditable)
            if (scUserAccess.isFeatureEnabled(FeatureParams.SHOW_ASSIGNED_TECHNICIANS)) {
                map["Technician"] = EditableObject(mutableListOf<String>(), false)
            }
        }

        val isMaskMoney = runBlocking {
            scUserAccess.isPermissionGranted(UserPermissionParams.MASK_MONEY)
        }

        val isCurrencyCodeEnables = runBlocking {
            scUserAccess.isFeatureEnabled(FeatureParams.CURRENCY_CODE_SUPPORT_V1)
        }

        // With money masked, NTE is left out of the map altogether rather than shown read-only.
        if (isMaskMoney.not()) {
            // The currency code falls back to an empty string when the feature is off or when the
            // currency or its code is null.
            val currencyCode = if (isCurrencyCodeEnables) workOrder.currency?.alphabeticalCode ?: "" else ""

            map["NTE"] = EditableObject(
                Pair(workOrder.nte, currencyCode),
                isEditable
            )
        }

        // Identifiers and history fields are always read-only.
        map["Recall"] = EditableObject(workOrder.recallRecordId, false)
        map["Tracking Number"] = EditableObject(workOrder.id, false)
        map["Work Order Number"] = EditableObject(workOrder.number, false)
        map["Purchase Order Number"] = EditableObject(workOrder.purchaseNumber, isEditable)
        map["Description"] = EditableObject(workOrder.description, isEditable)
        map["Category"] = EditableObject(workOrder.category, isEditable)
        map["Last Note"] = EditableObject(workOrder.lastNote, false)

        // A pinned note is shown only when it exists, its id is not 0 and the pinned-notes feature
        // is on.
        workOrder.pinnedNote?.let {
            if (it.id != 0) {
                val isPinNoteAllowed = runBlocking {
                    scUserAccess.isFeatureEnabled(FeatureParams.PINNED_NOTES)
                }

                if (isPinNoteAllowed) {
                    map["Pinned Note"] = EditableObject(it, false)
                }
            }
        }

        // For example, with the rule set to YES, an order with 0 or 1 assets can change its asset,
        // while an order with 2 assets cannot.
        val allowToEditAsset =
            allowAssetChangeForMobile == AllowAssetChangeForMobile.YES && workOrder.assetCount <= 1
        map["AssetDetail"] = EditableObject(workOrder.asset, allowToEditAsset)

        return map
    }
}
