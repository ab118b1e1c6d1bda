/*
 * Holds the setup data a service-request screen reads once Gson maps a JSON response onto it: the
 * categories, priorities and providers to choose from, currency, asset info, and several groups of
 * flags held in nested classes. Each property is tied to its JSON key by @SerializedName, so the
 * Kotlin name may differ from the key, as with categoryList under "Categories". Every property is
 * nullable and starts as null, so a key missing from the JSON leaves null, and readers must treat
 * null as "not sent" rather than as false or zero. The nested classes are Kotlin inner classes, so
 * each instance keeps a reference to an enclosing ServiceRequestInfoDTO.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.asset.AssetsInfoDTO
import com.dalnotec.scsdk.data.dto.category.CategoryDTO
import com.dalnotec.scsdk.data.dto.issue.IssueFieldDTO
import com.dalnotec.scsdk.data.dto.priority.PriorityDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO

class ServiceRequestInfoDTO {
    @SerializedName("Categories")
    var categoryList: List<CategoryDTO>? = null

    @SerializedName("Priorities")
    var priorityList: List<PriorityDTO>? = null

    @SerializedName("UserSettings")
    var userSettings: UserSettingsDTO? = null

    @SerializedName("AssetsInfo")
    var assetsInfo: AssetsInfoDTO? = null

    @SerializedName("Providers")
    var providerList: List<ProviderDTO>? = null

    @SerializedName("Currency")
    var currency: CurrencyDTO? = null

    /**
     * Kept as Int?, so null means the key was absent, which is not the same as an offset of 0.
     */
    @SerializedName("ScheduledDateOffsetFromCallDate")
    var scheduledDateOffsetFromCallDate: Int? = null

    @SerializedName("CallerName")
    var callerName: String? = null

    @SerializedName("SetupGeneral")
    var setupGeneral: SetupGeneralDTO? = null

    @SerializedName("SetupRequest")
    var setupRequest: SetupRequestDTO? = null

    @SerializedName("SetupRequestConfirm")
    var setupRequestConfirm: SetupRequestConfirmDTO? = null

    @SerializedName("IssueChoice")
    var issueChoice: IssueChoiceDTO? = null

    @SerializedName("ProvidersNotFoundMessage")
    var providersNotFoundMessage: String? = null

    /**
     * Flags for which request fields may still be changed at confirmation, and whether a PO is
     * enabled or required; each Boolean? stays null when its key is missing, so callers decide
     * what null means.
     */
    inner class SetupRequestConfirmDTO {
        @SerializedName("ChangeableCategory")
        var isChangeableCategory: Boolean? = null

        @SerializedName("ChangeablePriority")
        var isChangeablePriority: Boolean? = null

        @SerializedName("ChangeableNte")
        var isChangeableNte: Boolean? = null

        @SerializedName("ChangeableProvider")
        var isChangeableProvider: Boolean? = null

        @SerializedName("ChangeableScheduledDate")
        var isChangeableScheduledDate: Boolean? = null

        /**
         * RequirePO and EnablePO are separate keys, so the two flags are read independently and
         * nothing here ties one to the other.
         */
        @SerializedName("RequirePO")
        var isPORequired: Boolean? = null

        @SerializedName("EnablePO")
        var isEnablePO: Boolean? = null
    }

    inner class SetupRequestDTO {
        @SerializedName("EnableEquipment")
        var isEnableEquipment: Boolean? = null

        @SerializedName("NteToZeroForRecalls")
        var isNteToZeroForRecalls: Boolean? = null

        @SerializedName("SetOriginalVendorForRecalls")
        var isOriginalVendorForRecalls: Boolean? = null
    }

    inner class SetupGeneralDTO {
        @SerializedName("RequireAttachments")
        var isRequireAttachments: Boolean? = null

        @SerializedName("AllowAddingAttachments")
        var isAllowAddingAttachments: Boolean? = null
    }

    inner class UserSettingsDTO {
        /**
         * A Float holds the cap as a binary fraction, so an amount such as 0.1 is stored only
         * approximately.
         */
        @SerializedName("MaximumNteAmount")
        var maximumNteAmount: Float? = null
    }

    /**
     * Defaults for a chosen issue; nte and currency arrive here as Strings, unlike the Float
     * amounts used elsewhere, so they must be parsed before any arithmetic.
     */
    inner class IssueChoiceDTO {
        @SerializedName("Category")
        var category: String? = null

        @SerializedName("Type")
        var type: String? = null

        @SerializedName("Priority")
        var priority: String? = null

        @SerializedName("Nte")
        var nte: String? = null

        @SerializedName("Currency")
        var currency: String? = null

        @SerializedName("ApprovalCode")
        var approvalCode: String? = null

        @SerializedName("Comments")
        var comments: String? = null

        /**
         * The JSON key is "LinkToMedia" while the property is mediaUrl; the annotation, not the
         * property name, decides which key is read.
         */
        @SerializedName("LinkToMedia")
        var mediaUrl: String? = null

        @SerializedName("RequireEquipment")
        var isRequireEquipment: Boolean? = null

        @SerializedName("EquipmentType")
        var equipmentType: String? = null

        @SerializedName("EquipmentEntry")
        var equipmentEntry: String? = null

        @SerializedName("Trade")
        var trade: String? = null

        /**
         * Int? keeps an absent rank as null, so it can be told apart from rank 0.
         */
        @SerializedName("ProviderRank")
        var providerRank: Int? = null

        /**
         * Null when the key is absent and empty when the server sends an empty array, so callers
         * must handle both.
         */
        @SerializedName("AdditionalFields")
        var additionalFields: List<IssueFieldDTO>? = null

        @SerializedName("RequireAttachment")
        var isRequireAttachment: Boolean? = null

        @SerializedName("Problem")
        var problem: String? = null

        @SerializedName("TroubleshootingMessage")
        var troubleshootingMessage: String? = null
    }
}
