/*
 * Applies the result of loading one page of a tab's assets to the view state. The tab whose id
 * matches gets a new label that includes assetsCount, the last-page flag, the loaded page number
 * and possibly a new initial count. It also copies the current values of two atomic references
 * into the state. Those values are read when the reducer runs, not when it is built.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.validationOn.model.AssetTabInfoUi
import com.dalnotec.localization.R
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import java.util.concurrent.atomic.AtomicReference

internal class WorkOrderAssetWithValidationStatusesViewModelLoadAssetsClosure2(
    private val isValidationWithoutScanning: AtomicReference<Boolean?>,
    private val assetToValidate: AtomicReference<Asset?>,
    private val currentTab: AssetTabInfoUi,
    private val model: WorkOrderAssetWithValidationStatusesViewModel,
    private val assetsCount: Int,
    private val isLastPage: Boolean,
    private val pageNumber: Int,
    private val query: String
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    /**
     * isValidationWithoutScanning holds a nullable Boolean; only a stored true yields true, while
     * null or false both yield false.
     */
    override fun invoke(p1: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        p1.copy(
            assetTabsUi = p1.assetTabsUi.map { tabUi ->
                if (tabUi.tabId == currentTab.tabId) {
                    // The label fills the tab format with "not validated" text when the tab id
                    // equals NOT_VALIDATED_TAB_ID, or "validated" text for any other id, plus the
                    // count.
                    tabUi.copy(
                        tabName = model.resourceProvider.getString(
                            R.string.managed_asset__validation_status_tab_format,
                            if (tabUi.tabId == "NOT_VALIDATED_TAB_ID") {
                                model.resourceProvider.getString(R.string.managed_asset__not_validated)
                            } else {
                                model.resourceProvider.getString(R.string.managed_asset__validated)
                            },
                            assetsCount
                        ),
                        isLastPage = isLastPage,
                        loadedPageNumber = pageNumber,
                        initialAssetCount = if (pageNumber == 0) {
                            // The initial count changes only for page 0 with an empty query. Page
                            // 0, query "" and 12 assets gives 12. Page 0 with query "pump", or any
                            // page after 0, keeps the old count.
                            if (query.isEmpty()) {
                                assetsCount
                            } else {
                                tabUi.initialAssetCount
                            }
                        } else {
                            tabUi.initialAssetCount
                        }
                    )
                } else {
                    tabUi
                }
            },
            scannedAssetToValidate = assetToValidate.get(),
            isValidationWithoutScanning = isValidationWithoutScanning.get() == true
        )
}
