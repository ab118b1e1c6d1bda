/*
 * Assembles the service-request setup model from its DTO. Nested lists and objects are handed to
 * six injected mappers, and the smaller nested sections are converted by overloads in this class.
 * Every missing nested object is replaced with a default-constructed instance, and missing scalars
 * get fixed defaults. As a result, callers read non-null sub-objects for every field set here.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.ServiceRequestInfoDTO
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper
import com.dalnotec.scsdk.domain.models.Currency
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo
import com.dalnotec.scsdk.domain.models.sri.IssueChoice
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.sri.SetupGeneral
import com.dalnotec.scsdk.domain.models.sri.SetupRequest
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm
import com.dalnotec.scsdk.domain.models.sri.UserSettings
import javax.inject.Inject

/**
 * Each constructor dependency handles one nested part of the DTO; this class only wires their
 * results together.
 */
class ServiceRequestInfoMapper @Inject constructor(
    private val assetMapper: AssetMapper,
    private val categoryMapper: CategoryMapper,
    private val providerMapper: ProviderMapper,
    private val priorityMapper: PriorityMapper,
    private val currencyMapper: CurrencyMapper,
    private val issueFieldMapper: IssueFieldMapper
) : IMap<ServiceRequestInfoDTO, ServiceRequestInfo> {

    /**
     * Each nested section follows one pattern: null gives a fresh default object, and otherwise
     * the matching mapper or local overload is used.
     */
    override fun map(what: ServiceRequestInfoDTO): ServiceRequestInfo {
        return ServiceRequestInfo().apply {
            issueChoice =
                if (what.issueChoice == null) IssueChoice() else map(what.issueChoice!!)
            // The mapped providers are copied into a mutable list so the model can be edited
            // later.
            providerList = providerMapper.map(what.providerList).toMutableList()
            providersNotFoundMessage = what.providersNotFoundMessage ?: ""
            callerName = what.callerName ?: ""
            // A missing offset means 0, so the scheduled date is taken to be the call date itself.
            scheduledDateOffsetFromCallDate = what.scheduledDateOffsetFromCallDate ?: 0
            assetsInfo =
                if (what.assetsInfo == null) AssetsInfo() else assetMapper.map(what.assetsInfo!!)
            setupRequestConfirm =
                if (what.setupRequestConfirm == null) SetupRequestConfirm() else map(
                    what.setupRequestConfirm!!
                )
            setupRequest =
                if (what.setupRequest == null) SetupRequest() else map(what.setupRequest!!)
            setupGeneral =
                if (what.setupGeneral == null) SetupGeneral() else map(what.setupGeneral!!)
            categoryList = categoryMapper.map(what.categoryList).toMutableList()
            priorityList = priorityMapper.map(what.priorityList).toMutableList()
            currency =
                if (what.currency == null) Currency() else currencyMapper.map(
                    what.currency!!
                )
            userSettings =
                if (what.userSettings == null) UserSettings() else map(what.userSettings!!)
        }
    }

    /**
     * Text fields default to an empty string, both requirement flags default to false, and
     * providerRank defaults to 0.
     */
    fun map(source: ServiceRequestInfoDTO.IssueChoiceDTO): IssueChoice {
        return IssueChoice().apply {
            type = source.type ?: ""
            equipmentType = source.equipmentType ?: ""
            problem = source.problem ?: ""
            trade = source.trade ?: ""
            priority = source.priority ?: ""
            equipmentEntry = source.equipmentEntry ?: ""
            category = source.category ?: ""
            comments = source.comments ?: ""
            troubleshootingMessage = source.troubleshootingMessage ?: ""
            currency = source.currency ?: ""
            approvalCode = source.approvalCode ?: ""
            isRequireAttachment = source.isRequireAttachment ?: false
            isRequireEquipment = source.isRequireEquipment ?: false
            providerRank = source.providerRank ?: 0
            additionalFields = issueFieldMapper.map(source.additionalFields)
            // NTE arrives as text; unparsable values become zero
            nte = try {
                // For example, "125.50" gives 125.5f, while "n/a" or a null value gives 0.0f.
                source.nte?.toFloatOrNull() ?: 0.0f
            } catch (e: NumberFormatException) {
                0.0f
            }
            mediaUrl = source.mediaUrl ?: ""
        }
    }

    /**
     * A missing permission flag means the field stays editable (true). The two PO flags default to
     * off.
     */
    fun map(source: ServiceRequestInfoDTO.SetupRequestConfirmDTO): SetupRequestConfirm {
        return SetupRequestConfirm().apply {
            isChangeableCategory = source.isChangeableCategory ?: true
            isChangeablePriority = source.isChangeablePriority ?: true
            isChangeableNte = source.isChangeableNte ?: true
            isChangeableScheduledDate = source.isChangeableScheduledDate ?: true
            isChangeableProvider = source.isChangeableProvider ?: true
            isEnablePO = source.isEnablePO ?: false
            isPORequired = source.isPORequired ?: false
        }
    }

    /**
     * All three recall and equipment options are off when the server omits them.
     */
    fun map(source: ServiceRequestInfoDTO.SetupRequestDTO): SetupRequest {
        return SetupRequest().apply {
            isNteToZeroForRecalls = source.isNteToZeroForRecalls ?: false
            isOriginalVendorForRecalls = source.isOriginalVendorForRecalls ?: false
            isEnableEquipment = source.isEnableEquipment ?: false
        }
    }

    /**
     * Adding attachments is allowed unless the server says otherwise, but it is not required by
     * default.
     */
    fun map(source: ServiceRequestInfoDTO.SetupGeneralDTO): SetupGeneral {
        return SetupGeneral().apply {
            isAllowAddingAttachments = source.isAllowAddingAttachments ?: true
            isRequireAttachments = source.isRequireAttachments ?: false
        }
    }

    fun map(source: ServiceRequestInfoDTO.UserSettingsDTO): UserSettings {
        return UserSettings().apply {
            // A missing maximum becomes 0.0f rather than null.
            maximumNteAmount = source.maximumNteAmount ?: 0.0f
        }
    }
}
