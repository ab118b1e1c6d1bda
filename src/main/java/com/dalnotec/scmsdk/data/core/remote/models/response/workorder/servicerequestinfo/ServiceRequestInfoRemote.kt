/*
 * Describes the JSON payload of a service request info response as kotlinx.serialization data
 * classes, decoded in one pass from ServiceRequestInfoRemote down into its nested types. Each
 * property maps to a PascalCase key through @SerialName, so Kotlin names such as mediaUrl or
 * isPoRequired can be renamed without changing the wire keys. Most properties are nullable with a
 * null default, so a missing key decodes to null rather than failing. Priority and Currency are
 * the exceptions, with keys that carry no default and must be present. The types hold no logic and
 * share no state.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.asset.AssetsInfoRemote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list property stays null when its key is missing, which is distinct from an empty JSON array
 * decoding to an empty list, so callers may need to handle both.
 */
@Serializable
data class ServiceRequestInfoRemote(
    @SerialName("IssueChoice")
    val issueChoice: IssueChoice? = null,
    @SerialName("Providers")
    val providers: List<ScriProviderRemote>? = null,
    @SerialName("ProvidersNotFoundMessage")
    val providersNotFoundMessage: String? = null,
    @SerialName("CallerName")
    val callerName: String? = null,
    @SerialName("ScheduledDateOffsetFromCallDate")
    val scheduledDateOffsetFromCallDate: Int? = null,
    @SerialName("AssetsInfo")
    val assetsInfo: AssetsInfoRemote? = null,
    @SerialName("SetupRequestConfirm")
    val setupRequestConfirm: SetupRequestConfirm? = null,
    @SerialName("SetupRequest")
    val setupRequest: SetupRequest? = null,
    @SerialName("SetupGeneral")
    val setupGeneral: SetupGeneral? = null,
    @SerialName("Categories")
    val categories: List<Category>? = null,
    @SerialName("Priorities")
    val priorities: List<Priority>? = null,
    @SerialName("Currency")
    val currency: Currency? = null,
    @SerialName("UserSettings")
    val userSettings: UserSettings? = null
) {

    /**
     * Currency here is a plain string, unlike the structured Currency block on the outer class.
     * Nte also arrives as a string, so comparing it with UserSettings.maximumNteAmount needs a
     * conversion first.
     */
    @Serializable
    data class IssueChoice(
        @SerialName("Type")
        val type: String? = null,
        @SerialName("EquipmentType")
        val equipmentType: String? = null,
        @SerialName("Problem")
        val problem: String? = null,
        @SerialName("Trade")
        val trade: String? = null,
        @SerialName("Priority")
        val priority: String? = null,
        @SerialName("EquipmentEntry")
        val equipmentEntry: String? = null,
        @SerialName("Category")
        val category: String? = null,
        @SerialName("Comments")
        val comments: String? = null,
        @SerialName("TroubleshootingMessage")
        val troubleshootingMessage: String? = null,
        @SerialName("Currency")
        val currency: String? = null,
        @SerialName("ApprovalCode")
        val approvalCode: String? = null,
        @SerialName("RequireAttachment")
        val isRequireAttachment: Boolean? = null,
        @SerialName("RequireEquipment")
        val isRequireEquipment: Boolean? = null,
        @SerialName("ProviderRank")
        val providerRank: Int? = null,
        @SerialName("AdditionalFields")
        val additionalFields: List<ScriIssueFieldRemote>? = null,
        @SerialName("Nte")
        val nte: String? = null,
        @SerialName("LinkToMedia")
        val mediaUrl: String? = null
    )

    /**
     * These Boolean? flags have three states: null means the key was absent or sent as null, and
     * callers must decide whether that counts as true or false.
     */
    @Serializable
    data class SetupRequestConfirm(
        @SerialName("ChangeableCategory")
        val isChangeableCategory: Boolean? = null,
        @SerialName("ChangeablePriority")
        val isChangeablePriority: Boolean? = null,
        @SerialName("ChangeableNte")
        val isChangeableNte: Boolean? = null,
        @SerialName("ChangeableScheduledDate")
        val isChangeableScheduledDate: Boolean? = null,
        @SerialName("ChangeableProvider")
        val isChangeableProvider: Boolean? = null,
        @SerialName("EnablePO")
        val isEnablePo: Boolean? = null,
        @SerialName("RequirePO")
        val isPoRequired: Boolean? = null
    )

    @Serializable
    data class SetupRequest(
        @SerialName("NteToZeroForRecalls")
        val isNteToZeroForRecalls: Boolean? = null,
        @SerialName("SetOriginalVendorForRecalls")
        val isOriginalVendorForRecalls: Boolean? = null,
        @SerialName("EnableEquipment")
        val isEnableEquipment: Boolean? = null
    )

    @Serializable
    data class SetupGeneral(
        @SerialName("AllowAddingAttachments")
        val isAllowAddingAttachments: Boolean? = null,
        @SerialName("RequireAttachments")
        val isRequireAttachments: Boolean? = null
    )

    /**
     * Unlike the ids of Priority and Currency, a category id is optional, so an entry may decode
     * with a null id.
     */
    @Serializable
    data class Category(
        @SerialName("Id")
        val id: Int? = null,
        @SerialName("Name")
        val name: String? = null
    )

    /**
     * id has no default, so a priority object without Id fails to decode. isSelectable is nullable
     * but also has no default, so under the default Json configuration its key must appear, though
     * a JSON null is accepted. scheduledDate and eta stay raw strings and are not parsed here.
     */
    @Serializable
    data class Priority(
        @SerialName("Id")
        val id: Int,
        @SerialName("Name")
        val name: String? = null,
        @SerialName("ScheduledDate")
        val scheduledDate: String? = null,
        @SerialName("Eta")
        val eta: String? = null,
        @SerialName("IsSelectable")
        val isSelectable: Boolean?
    )

    /**
     * Id is required in the same way, so a currency block without it fails decoding of the whole
     * response.
     */
    @Serializable
    data class Currency(
        @SerialName("Id")
        val id: Int,
        @SerialName("AlphabeticalCode")
        val alphabeticalCode: String? = null
    )

    /**
     * The amount is decoded as a Float, which holds only about seven significant digits, so a
     * value such as 123456.78 may read back slightly off.
     */
    @Serializable
    data class UserSettings(
        @SerialName("MaximumNteAmount")
        val maximumNteAmount: Float? = null
    )
}
