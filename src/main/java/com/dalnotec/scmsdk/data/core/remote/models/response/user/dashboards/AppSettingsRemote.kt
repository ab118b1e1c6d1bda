/*
 * Holds one remote settings record decoded from JSON by kotlinx.serialization: a numeric setup id
 * plus per-setup switches, messages, a day count and a list of trade strings. Each SerialName ties
 * a property to a PascalCase key in the payload, so a Kotlin property can be renamed freely, but
 * editing a SerialName changes which JSON key is read. Being internal, the class is visible only
 * inside its module.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only setupId has no default, so decoding fails when "SetupId" is missing. Every other field is
 * nullable and defaults to null, so a missing key decodes to null rather than an error, and null
 * means the setting was not sent, which is different from false. The "DuplicateMessage" key is
 * read into customDuplicateMessage, so here the property name does not match its key.
 */
@Serializable
internal data class AppSettingsRemote(
    @SerialName("SetupId")
    val setupId: Int,
    @SerialName("AssetFirstWorkOrderCreation")
    val assetFirstWorkOrderCreation: Boolean? = null,
    @SerialName("AllowAttachments")
    val allowAttachments: Boolean? = null,
    @SerialName("AlwaysShowLocationNotes")
    val alwaysShowLocationNotes: Boolean? = null,
    @SerialName("ConfirmationMessage")
    val confirmationMessage: String? = null,
    @SerialName("DaysOfHistoryToDisplay")
    val daysOfHistoryToDisplay: Int? = null,
    @SerialName("EnableEquipment")
    val enableEquipment: Boolean? = null,
    @SerialName("EnableEquipmentReplacementFlag")
    val enableEquipmentReplacementFlag: Boolean? = null,
    @SerialName("EnableIssueListKeywordSearch")
    val enableIssueListKeywordSearch: Boolean? = null,
    @SerialName("EnableLocationNotes")
    val enableLocationNotes: Boolean? = null,
    @SerialName("EnableRequestWizard")
    val enableRequestWizard: Boolean? = null,
    @SerialName("EnableRequestWizardMobile")
    val enableRequestWizardMobile: Boolean? = null,
    @SerialName("ExcludedTradesOpenDup")
    val excludedTradesOpenDup: List<String>? = null,
    @SerialName("HideGPSRadius")
    val hideGPSRadius: Boolean? = null,
    @SerialName("HidePriority")
    val hidePriority: Boolean? = null,
    @SerialName("NteToZeroForRecalls")
    val nteToZeroForRecalls: Boolean? = null,
    @SerialName("SendAlertToFM")
    val sendAlertToFM: Boolean? = null,
    @SerialName("SetOriginalVendorForRecalls")
    val setOriginalVendorForRecalls: Boolean? = null,
    @SerialName("ShowLastServiceCall")
    val showLastServiceCall: Boolean? = null,
    @SerialName("ShowPrivateStoreNotes")
    val showPrivateStoreNotes: Boolean? = null,
    @SerialName("ShowProviderPhoneNumber")
    val showProviderPhoneNumber: Boolean? = null,
    @SerialName("ShowStoreWarrantyStr")
    val showStoreWarrantyStr: String? = null,
    @SerialName("SkipTroubleshootingStep")
    val skipTroubleshootingStep: Boolean? = null,
    @SerialName("StoreWarrantyMessage")
    val storeWarrantyMessage: String? = null,
    @SerialName("TurnOffDescription")
    val turnOffDescription: Boolean? = null,
    @SerialName("DuplicateMessage")
    val customDuplicateMessage: String? = null
)
