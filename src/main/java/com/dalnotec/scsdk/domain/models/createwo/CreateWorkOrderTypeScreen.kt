/*
 * Screen kinds for work-order creation; CreateWorkOrderParams parcels them by name, so renaming a
 * constant breaks reading earlier parcels.
 */
package com.dalnotec.scsdk.domain.models.createwo

enum class CreateWorkOrderTypeScreen {
    IssueSelectorType,
    AssetIssueSelectorType,
    IssueSelectorScanType,
    DuplicateWorkOrdersType,
    RecallWorkOrdersType,
    SupplyCreateWorkOrderType,
    WorkOrderInformationCreateType,
    SearchAssetType,
    AddWorkOrderNoteType
}
