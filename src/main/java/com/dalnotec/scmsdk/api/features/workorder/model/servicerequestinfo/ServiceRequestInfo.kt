package com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo

import com.dalnotec.scmsdk.api.features.workorder.model.asset.AssetsInfo

/**
 * Holds information for creating a service request.
 *
 * @property issueChoice chosen issue
 * @property providerList list of providers
 * @property providersNotFoundMessage message about providers is not found
 * @property callerName name of caller
 * @property scheduledDateOffsetFromCallDate offset of scheduled date from call date
 * @property assetsInfo info about asset
 * @property setupRequestConfirm info which field can editing
 * @property setupRequest info about service request (workorder)
 * @property setupGeneral info about general settings
 * @property categories list dictionary of categories id - name
 * @property priorities list of priority of service request (workorder)
 * @property weatherTypes list dictionary of weather types id - name
 * @property currency info about currency
 * @property userSettings info about nte
 *
 * @see IssueChoice
 * @see SetupRequest
 * @see SetupGeneral
 * @see SetupRequestConfirm
 * @see Currency
 * @see UserSettings
 * @see Provider
 * @see AssetsInfo
 */
data class ServiceRequestInfo(
    val issueChoice: IssueChoice?,
    val providerList: List<Provider>,
    val providersNotFoundMessage: String,
    val callerName: String,
    val scheduledDateOffsetFromCallDate: Int,
    val assetsInfo: AssetsInfo?,
    val setupRequestConfirm: SetupRequestConfirm?,
    val setupRequest: SetupRequest?,
    val setupGeneral: SetupGeneral?,
    val categories: Map<Int, String>,
    val priorities: List<Priority>,
    val weatherTypes: Map<Int, String>,
    val currency: Currency?,
    val userSettings: UserSettings?
) {

    /**
     * Chosen issue of service request (workorder).
     *
     * @property type type
     * @property equipmentType equipment type
     * @property problem problem description
     * @property trade trade
     * @property priority priority
     * @property equipmentEntry equipment entry
     * @property category category
     * @property comments comments
     * @property troubleshootingMessage issue troubleshooting message
     * @property currency currency of issue
     * @property approvalCode approval code
     * @property isRequireAttachment info about requirement attachment
     * @property isRequireEquipment info about requirement equipment
     * @property providerRank rank of provider
     * @property additionalFields additional fields
     * @property nte not-to-exceed amount
     * @property mediaUrl URL of media of issue
     *
     * @see IssueField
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
        val additionalFields: List<IssueField>,
        val nte: Float,
        val mediaUrl: String
    )

    /**
     * Setup for changeable fields.
     *
     * @property isChangeableCategory info about category can be changed
     * @property isChangeablePriority info about priority can be changed
     * @property isChangeableNte info about nte can be changed
     * @property isChangeableScheduledDate info about scheduledDate can be changed
     * @property isChangeableProvider info about provider can be changed
     * @property isEnablePo info about PO is enabled
     * @property isPoRequired info about PO is required
     */
    data class SetupRequestConfirm(
        val isChangeableCategory: Boolean,
        val isChangeablePriority: Boolean,
        val isChangeableNte: Boolean,
        val isChangeableScheduledDate: Boolean,
        val isChangeableProvider: Boolean,
        val isEnablePo: Boolean,
        val isPoRequired: Boolean
    )

    /**
     * Setup for recall and equipment fields.
     *
     * @property isNteToZeroForRecalls info about NTE set to 0 for recalls
     * @property isOriginalVendorForRecalls info about original vendor for recalls
     * @property isEnableEquipment info about equipment is enabled
     */
    data class SetupRequest(
        val isNteToZeroForRecalls: Boolean,
        val isOriginalVendorForRecalls: Boolean,
        val isEnableEquipment: Boolean
    )

    /**
     * Setup for attachment fields.
     *
     * @property isAllowAddingAttachments info about attachments can be added
     * @property isRequireAttachments info about attachments is required
     */
    data class SetupGeneral(
        val isAllowAddingAttachments: Boolean,
        val isRequireAttachments: Boolean
    )

    /**
     * Entity about user settings.
     *
     * @property maximumNteAmount maximum nte
     */
    data class UserSettings(
        val maximumNteAmount: Float
    )

    /**
     * Entity of priority.
     *
     * @property id Priority's id
     * @property name priority's name
     * @property scheduledDate service request (workorder) schedule date
     * @property eta estimated time of arrival
     * @property isSelectable info about priority can be selected
     */
    data class Priority(
        val id: Int,
        val name: String,
        val scheduledDate: String,
        val eta: String,
        val isSelectable: Boolean
    )

    /**
     * Entity of currency.
     *
     * @property id currency's id
     * @property alphabeticalCode alphabetical code of currency
     */
    data class Currency(
        val id: Int,
        val alphabeticalCode: String
    )
}
