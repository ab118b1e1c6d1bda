/*
 * Assembles the public ServiceRequestInfo from ServiceRequestInfoData. Issue fields, providers and
 * assets are handed to the injected mappers, and the small settings objects are built inline. The
 * first map builds the whole object, with weather types passed in separately. The second map swaps
 * a newly loaded provider list into a result that must already exist.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.api.features.workorder.model.asset.AssetsInfo
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.ServiceRequestInfo
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ServiceRequestInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ProviderData

class ServiceRequestInfoMapper(
    private val issueFieldDataMapper: IssueFieldMapper,
    private val providerDataMapper: ProviderMapper,
    private val assetDataMapper: AssetMapper
) {

    /**
     * weatherTypes is not part of the data model and is stored exactly as given. Each optional
     * section becomes null when its source is null. List fields such as providerList and
     * priorities are mapped element by element.
     */
    fun map(model: ServiceRequestInfoData, weatherTypes: Map<Int, String>): ServiceRequestInfo = ServiceRequestInfo(
        model.issueChoice?.let {
            ServiceRequestInfo.IssueChoice(
                it.type,
                it.equipmentType,
                it.problem,
                it.trade,
                it.priority,
                it.equipmentEntry,
                it.category,
                it.comments,
                it.troubleshootingMessage,
                it.currency,
                it.approvalCode,
                it.isRequireAttachment,
                it.isRequireEquipment,
                it.providerRank,
                it.additionalFields.map { issueFieldData -> issueFieldDataMapper.map(issueFieldData) },
                it.nte,
                it.mediaUrl
            )
        },
        model.providerList.map { providerDataMapper.map(it) },
        model.providersNotFoundMessage,
        model.callerName,
        model.scheduledDateOffsetFromCallDate,
        model.assetsInfo?.let {
            // Assets go through AssetMapper one at a time, so an empty list stays empty.
            // assetRequired and assetEntry are copied unchanged.
            AssetsInfo(
                it.assets.map { assetData -> assetDataMapper.map(assetData) },
                it.assetRequired,
                it.assetEntry
            )
        },
        model.setupRequestConfirm?.let {
            ServiceRequestInfo.SetupRequestConfirm(
                it.isChangeableCategory,
                it.isChangeablePriority,
                it.isChangeableNte,
                it.isChangeableScheduledDate,
                it.isChangeableProvider,
                it.isEnablePo,
                it.isPoRequired
            )
        },
        model.setupRequest?.let { ServiceRequestInfo.SetupRequest(it.isNteToZeroForRecalls, it.isOriginalVendorForRecalls, it.isEnableEquipment) },
        model.setupGeneral?.let { ServiceRequestInfo.SetupGeneral(it.isAllowAddingAttachments, it.isRequireAttachments) },
        model.categories,
        model.priorities.map { ServiceRequestInfo.Priority(it.id, it.name, it.scheduledDate, it.eta, it.isSelectable) },
        weatherTypes,
        model.currency?.let { ServiceRequestInfo.Currency(it.id, it.alphabeticalCode) },
        model.userSettings?.let { ServiceRequestInfo.UserSettings(it.maximumNteAmount) }
    )

    /**
     * copy keeps every other field of serviceRequestInfo and replaces only providerList. For
     * example, three ProviderData entries give a three-element list even if the old list held ten.
     */
    fun map(providersRemote: List<ProviderData>, serviceRequestInfo: ServiceRequestInfo): ServiceRequestInfo =
        serviceRequestInfo.copy(providerList = providersRemote.map { data -> providerDataMapper.map(data) })
}
