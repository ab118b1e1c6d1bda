/*
 * Carries the data for a service request as immutable values: the chosen issue, providers, setup
 * flags, categories, priorities, currency and user settings. Nested classes group related fields.
 * Nullable sections may be absent, while lists and the category map are non-null but may be empty.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.asset.AssetsInfoData

data class ServiceRequestInfoData(
    val issueChoice: IssueChoice?,
    val providerList: List<ProviderData>,
    val providersNotFoundMessage: String,
    val callerName: String,
    val scheduledDateOffsetFromCallDate: Int,
    val assetsInfo: AssetsInfoData?,
    val setupRequestConfirm: SetupRequestConfirm?,
    val setupRequest: SetupRequest?,
    val setupGeneral: SetupGeneral?,
    val categories: Map<Int, String>,
    val priorities: List<Priority>,
    val currency: Currency?,
    val userSettings: UserSettings?,
) {

    /**
     * Every field is non-null, so callers must supply values such as empty strings when a value is
     * missing.
     */
    data class IssueChoice(
        val type: String,
        val equipmentType: String,
        val problem: String,
        val trade: String,
        val priority: String,
        val equipmentEntry: String,
        val category: String,
        val comments: String,
        val troubleshootingMessage: String,
        val currency: String,
        val approvalCode: String,
        val isRequireAttachment: Boolean,
        val isRequireEquipment: Boolean,
        val providerRank: Int,
        val additionalFields: List<IssueFieldData>,
        val nte: Float,
        val mediaUrl: String,
    )

    /**
     * These flags are kept apart from SetupRequest and SetupGeneral, and nothing here reads or
     * enforces them.
     */
    data class SetupRequestConfirm(
        val isChangeableCategory: Boolean,
        val isChangeablePriority: Boolean,
        val isChangeableNte: Boolean,
        val isChangeableScheduledDate: Boolean,
        val isChangeableProvider: Boolean,
        val isEnablePo: Boolean,
        val isPoRequired: Boolean,
    )

    data class SetupRequest(
        val isNteToZeroForRecalls: Boolean,
        val isOriginalVendorForRecalls: Boolean,
        val isEnableEquipment: Boolean,
    )

    data class SetupGeneral(
        val isAllowAddingAttachments: Boolean,
        val isRequireAttachments: Boolean,
    )

    /**
     * Nothing here compares this limit with IssueChoice.nte.
     */
    data class UserSettings(
        val maximumNteAmount: Float
    )

    /**
     * scheduledDate and eta stay unparsed strings.
     */
    data class Priority(
        val id: Int,
        val name: String,
        val scheduledDate: String,
        val eta: String,
        val isSelectable: Boolean
    )

    /**
     * This class is separate from IssueChoice.currency, which is a plain String.
     */
    data class Currency(
        val id: Int,
        val alphabeticalCode: String
    )
}
