/*
 * Converts a nullable remote service request info response into the ServiceRequestInfoData model,
 * giving missing values defaults such as empty strings, empty lists or maps, false or zero, while
 * some absent nested sections stay null. The public map passes issue fields, providers and assets
 * to the injected mappers and converts the other nested sections with private extension functions.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.asset.AssetsInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo.ServiceRequestInfoRemote
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.asset.AssetsInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ServiceRequestInfoData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orTrue

internal class ServiceRequestInfoDataMapper(private val issueFieldDataMapper: IssueFieldDataMapper,
                                            private val providerDataMapper: ProviderDataMapper,
                                            private val assetDataMapper: AssetDataMapper) {

    /**
     * The arguments are positional, so their order must match the ServiceRequestInfoData
     * constructor. An absent issue choice, assets info, setup section, currency or user settings
     * stays null, while missing providers, categories or priorities become empty collections.
     */
    fun map(model: ServiceRequestInfoRemote): ServiceRequestInfoData {
        return ServiceRequestInfoData(model.issueChoice?.toIssueChoice(),
                model.providers?.map { providerDataMapper.map(it) } ?: emptyList(),
                model.providersNotFoundMessage.orEmpty(),
                model.callerName.orEmpty(),
                model.scheduledDateOffsetFromCallDate.orEmpty(),
                model.assetsInfo?.toAssetsInfo(assetDataMapper),
                model.setupRequestConfirm?.toSetupRequestConfirm(),
                model.setupRequest?.toSetupRequest(),
                model.setupGeneral?.toSetupGeneral(),
                model.categories?.toIdCategoryMap().orEmpty(),
                model.priorities?.map { it.toPriority() }.orEmpty(),
                model.currency?.toCurrency(),
                model.userSettings?.toUserSettings())
    }

    /**
     * The required-attachment and required-equipment flags default to false and providerRank
     * defaults to 0. nte is parsed from text: "12.5" gives 12.5f, while null or unparseable text
     * such as "abc" gives 0f.
     */
    private fun ServiceRequestInfoRemote.IssueChoice.toIssueChoice(): ServiceRequestInfoData.IssueChoice {
        return ServiceRequestInfoData.IssueChoice(
                type.orEmpty(),
                equipmentType.orEmpty(),
                problem.orEmpty(),
                trade.orEmpty(),
                priority.orEmpty(),
                equipmentEntry.orEmpty(),
                category.orEmpty(),
                comments.orEmpty(),
                troubleshootingMessage.orEmpty(),
                currency.orEmpty(),
                approvalCode.orEmpty(),
                isRequireAttachment ?: false,
                isRequireEquipment ?: false,
                providerRank ?: 0,
                additionalFields?.map { issueFieldDataMapper.map(it) } ?: emptyList(),
                nte?.toFloatOrNull() ?: 0f,
                mediaUrl.orEmpty()
        )
    }

    /**
     * Each missing flag becomes false, so an absent setting turns that option off rather than on.
     */
    private fun ServiceRequestInfoRemote.SetupRequestConfirm.toSetupRequestConfirm() =
            ServiceRequestInfoData.SetupRequestConfirm(
                    isChangeableCategory ?: false,
                    isChangeablePriority ?: false,
                    isChangeableNte ?: false,
                    isChangeableScheduledDate ?: false,
                    isChangeableProvider ?: false,
                    isEnablePo ?: false,
                    isPoRequired ?: false)

    private fun ServiceRequestInfoRemote.SetupRequest.toSetupRequest() =
            ServiceRequestInfoData.SetupRequest(
                    isNteToZeroForRecalls ?: false,
                    isOriginalVendorForRecalls ?: false,
                    isEnableEquipment ?: false)


    private fun ServiceRequestInfoRemote.SetupGeneral.toSetupGeneral() =
            ServiceRequestInfoData.SetupGeneral(
                    isAllowAddingAttachments ?: false,
                    isRequireAttachments ?: false)

    /**
     * Categories with no id all get key 0. When ids repeat, toMap keeps the last pair, so ids 3
     * and 3 named "A" and "B" give {3="B"}.
     */
    private fun List<ServiceRequestInfoRemote.Category>.toIdCategoryMap() =
            this.map { Pair(it.id ?: 0, it.name.orEmpty()) }.toMap()

    /**
     * id is passed through unconverted. isSelectable goes through orTrue, unlike the
     * elvis-to-false defaults used for the other flags here.
     */
    private fun ServiceRequestInfoRemote.Priority.toPriority() =
            ServiceRequestInfoData.Priority(
                    id,
                    name.orEmpty(),
                    scheduledDate.orEmpty(),
                    eta.orEmpty(),
                    isSelectable.orTrue())

    private fun ServiceRequestInfoRemote.Currency.toCurrency() =
            ServiceRequestInfoData.Currency(id, alphabeticalCode.orEmpty())

    /**
     * A missing maximum NTE amount becomes 0f.
     */
    private fun ServiceRequestInfoRemote.UserSettings.toUserSettings() =
            ServiceRequestInfoData.UserSettings(maximumNteAmount ?: 0f)

    /**
     * The asset mapper is passed in as a parameter rather than read from the field. A missing
     * asset list becomes empty, assetRequired defaults to false, and assetEntry defaults through
     * orEmpty.
     */
    private fun AssetsInfoRemote.toAssetsInfo(mapper: AssetDataMapper) =
            AssetsInfoData(
                    assets?.map { mapper.map(it) } ?: emptyList(),
                    assetRequired ?: false,
                    assetEntry.orEmpty())
}
