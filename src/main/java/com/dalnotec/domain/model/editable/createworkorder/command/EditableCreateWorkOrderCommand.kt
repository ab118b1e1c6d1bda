/*
 * Builds a map from display labels to EditableObject entries, each wrapping a value from a
 * CreateWoRequest together with editability flags. execute is the only entry point, and it uses
 * the constructor values throughout. It asks ScmUserAccess about features, app settings and
 * permissions, blocking the caller with runBlocking for each group of checks. A setupId, when
 * present, selects setup-specific settings, and a SetupRequestConfirm, when present, limits which
 * fields stay editable. Priority entries come from EditableCreateWorkOrderCommandExecuteClosure,
 * which receives the same map and a shared AtomicReference.
 */
package com.dalnotec.domain.model.editable.createworkorder.command

import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking

@Deprecated(message = "Use EditableCreateWorkOrderMapper")
class EditableCreateWorkOrderCommand(
    internal val setupId: Int?,
    private val createWoRequest: CreateWoRequest,
    private val setupRequestConfirm: SetupRequestConfirm?,
    internal val scUserAccess: ScmUserAccess,
    private val isUpdateMode: Boolean
    ) : EditableCommand {

    /**
     * Blocks the caller while several runBlocking sections run one after another. Entries are
     * added in a fixed sequence, and mutableMapOf keeps that insertion order for anyone iterating
     * the result.
     */
    override fun execute(): Map<String, EditableObject> {
        val map = mutableMapOf<String, EditableObject>()
        // The flag is false whenever isUpdateMode is set. In that case the gated entries later on
        // (work order number, location notes, GL code, approval codes, recipients) are skipped,
        // and Description is always added.
        val isCopyFeatureFlag = runBlocking {
            scUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE) && !isUpdateMode
        }

        map["Selection"] = EditableObject(
            createWoRequest.selection,
            false
        )

        // isNullOrEmpty skips the entry for both a null value and an empty one.
        if (!createWoRequest.interactiveTroubleshooting.isNullOrEmpty()) {
            map["Interactive Troubleshooting"] = EditableObject(
                createWoRequest.interactiveTroubleshooting,
                false
            )
        }

        if (!createWoRequest.globalFields.isNullOrEmpty()) {
            map["Global Fields"] = EditableObject(
                createWoRequest.globalFields,
                true
            )
        }

        // The labeled return leaves the runBlocking lambda with the setup-specific value, so the
        // general setting is read only when setupId is null.
        val isHideProblemDescription = runBlocking {
            setupId?.let {
                return@runBlocking scUserAccess.isAppSettingsEnabled(it, AppSettingParams.TURN_OFF_DESCRIPTION)
            }

            scUserAccess.isAppSettingsEnabled(AppSettingParams.TURN_OFF_DESCRIPTION)
        }

        // Description is left out only when the copy flag and TURN_OFF_DESCRIPTION are both true.
        // For example, in update mode the flag is false and Description is always shown.
        if (isCopyFeatureFlag) {
            if (!isHideProblemDescription) {
                map["Description"] = EditableObject(
                    createWoRequest.description,
                    true
                )
            }
        } else {
            map["Description"] = EditableObject(
                createWoRequest.description,
                true
            )
        }

        if (createWoRequest.asset != null) {
            map["Asset"] = EditableObject(
                createWoRequest.asset,
                false
            )
        }

        val category = createWoRequest.category
        var isCategoryEditable = true

        // Without a confirmation the category stays editable. With one, it is editable if the
        // setup allows changes or if the category name is empty, so a missing category can still
        // be filled in.
        if (setupRequestConfirm != null) {
            isCategoryEditable = setupRequestConfirm.isChangeableCategory || category.name.isEmpty()
        }

        map["Category"] = EditableObject(
            category,
            isCategoryEditable
        )

        val priority = createWoRequest.priority
        // The starting value follows the category rule: editable with no confirmation, when
        // priority changes are allowed, or when the priority name is empty. Wrapping it in an
        // AtomicReference lets the closure share the same holder.
        val isPriorityEditable = AtomicReference<Boolean?>(
            setupRequestConfirm == null || setupRequestConfirm.isChangeablePriority || priority.name.isEmpty()
        )
        // The closure is passed as the runBlocking block, so anything it puts into map is added
        // before the purchase-order and NTE entries.
        runBlocking(
            block = EditableCreateWorkOrderCommandExecuteClosure(
                isCopyFeatureFlag,
                this,
                map,
                priority,
                isPriorityEditable
            )
        )

        // The purchase-order entry needs a confirmation with isEnablePO set. A null purchase
        // number becomes an empty string, and the confirmation itself travels in the pair.
        if (setupRequestConfirm != null && setupRequestConfirm.isEnablePO) {
            val pair = Pair(
                createWoRequest.purchaseNumber ?: "",
                setupRequestConfirm
            )
            map["Purchase Order Number"] = EditableObject(
                pair,
                true
            )
        }

        // NTE is editable only with the NTE_CHANGE permission. The currency code is paired with
        // the amount only when CURRENCY_CODE_SUPPORT_V1 is on; otherwise the pair holds an empty
        // string.
        val isNteEditable = runBlocking { scUserAccess.isPermissionGranted(UserPermissionParams.NTE_CHANGE) }
        val isCurrencySymbolEnabled = runBlocking { scUserAccess.isFeatureEnabled(FeatureParams.CURRENCY_CODE_SUPPORT_V1) }
        val currencySymbol = if (isCurrencySymbolEnabled) createWoRequest.currencyCode else ""
        map["NTE"] = EditableObject(
            Pair(createWoRequest.nte, currencySymbol),
            isNteEditable
        )

        map["Recall"] = EditableObject(
            createWoRequest.recallWorkOrder,
            false
        )

        // With no confirmation the scheduled date is editable. With one, its flag is copied
        // directly, with no empty-value exception like the one used for category and priority.
        var isScheduledDateEditable = true
        if (setupRequestConfirm != null) {
            isScheduledDateEditable = setupRequestConfirm.isChangeableScheduledDate
        }

        map["Scheduled Date"] = EditableObject(
            createWoRequest.scheduledDate,
            isScheduledDateEditable
        )

        // Follows the same rule as the scheduled date, using the confirmation's provider flag.
        var isProviderEditable = true
        if (setupRequestConfirm != null) {
            isProviderEditable = setupRequestConfirm.isChangeableProvider
        }

        map["Provider"] = EditableObject(
            createWoRequest.provider,
            isProviderEditable
        )

        // Trade comes from the contract info and is always read-only.
        map["Trade"] = EditableObject(createWoRequest.contractInfo.tradeName, false)

        // Every flag in this block is queried, one after another, before any of its entries are
        // added.
        runBlocking {
            val isWeatherEnabled = scUserAccess.isFeatureEnabled(FeatureParams.WEATHER_TYPE)
            val isTechniciansEnabled = scUserAccess.isFeatureEnabled(FeatureParams.SHOW_ASSIGNED_TECHNICIANS)

            // With a setupId the setup-specific ENABLE_WO setting is read; with a null setupId the
            // general setting is used.
            val isWoNumberEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_WO)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.ENABLE_WO)
            }

            // Unlike the other settings, this one has no general fallback. A null setupId gives
            // false, so Location Notes is never added in that case.
            val isNotesEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_LOCATION_NOTES)
            } ?: false

            val isNotesPrivateEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.SHOW_PRIVATE_STORE_NOTES)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.SHOW_PRIVATE_STORE_NOTES)
            }

            val isShowNotesEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES)
            }

            val isCustomFieldsEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_ADDITIONAL_CODES)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.ENABLE_ADDITIONAL_CODES)
            }

            val isGlCodeEditableEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_CHANGEABLE_GL_CODE)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.ENABLE_CHANGEABLE_GL_CODE)
            }

            val isRecipientsEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.SHOW_RECIPIENTS)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.SHOW_RECIPIENTS)
            }

            val isRecipientsAddingEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ADD_COPY_RECIPIENTS)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.ADD_COPY_RECIPIENTS)
            }

            val isRecipientsDeletingEnabled = setupId?.let {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.DELETE_COPY_RECIPIENTS)
            } ?: kotlin.run {
                scUserAccess.isAppSettingsEnabled(AppSettingParams.DELETE_COPY_RECIPIENTS)
            }

            if (isWeatherEnabled) {
                map["Weather"] = EditableObject(
                    createWoRequest.weatherType,
                    true
                )
            }

            if (isCopyFeatureFlag && isWoNumberEnabled) {
                map["Work order number"] =
                    EditableObject(
                        createWoRequest.workOrderNumber ?: "",
                        true
                    )
            }

            // Location Notes needs the copy flag and all three notes settings. It is added as a
            // read-only empty string.
            if (isCopyFeatureFlag && isNotesEnabled && isNotesPrivateEnabled && isShowNotesEnabled) {
                map["Location Notes"] =
                    EditableObject(
                        "",
                        false
                    )
            }

            // The GL code editability comes from its own setting, separate from the setting that
            // enables the entry.
            if (isCopyFeatureFlag && isCustomFieldsEnabled) {
                map["GL code"] =
                    EditableObject(
                        createWoRequest.glCode,
                        isGlCodeEditableEnabled
                    )

                // Each additional approval code gets its own entry whose key is prefixed with
                // ADDITIONAL_APPROVAL_CODE/ and whose value pairs the code's key with its value. A
                // null map adds no entries.
                createWoRequest.additionalApprovalCodes?.forEach { entry ->
                    map["ADDITIONAL_APPROVAL_CODE/${entry.key}"] =
                        EditableObject(
                            Pair(
                                entry.key,
                                entry.value
                            ),
                            true
                        )
                }
            }

            // The Technician entry always starts as an empty, read-only list.
            if (isTechniciansEnabled) {
                map["Technician"] =
                    EditableObject(
                        ArrayList<String>(),
                        false
                    )
            }

            // Uses the three-argument EditableObject constructor, passing the add-recipient and
            // delete-recipient settings as separate flags.
            if (isCopyFeatureFlag && isRecipientsEnabled) {
                map["Recipient emails"] =
                    EditableObject(
                        createWoRequest.providerEmails,
                        isRecipientsAddingEnabled,
                        isRecipientsDeletingEnabled
                    )
            }
        }

        return map
    }
}
