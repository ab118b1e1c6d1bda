/*
 * Decides which screen effect should follow when the user asks to create a work order. It bases
 * the choice on a permission, a feature flag and an app setting read from ScmUserAccess.
 * onCreateWorkOrder first checks the create permission. It then either turns a given location into
 * a create effect or asks the user to pick a store. Work orders reported by the create-work-order
 * observer are also passed on as a flow.
 */
package com.dalnotec.scsdk.domain.interactor

import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsViewType
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver
import com.dalnotec.scsdk.domain.models.WorkOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WorkOrderListInteractor @Inject constructor(
    workOrderObserver: ICreateWorkOrderObserver,
    private val scmUserAccess: ScmUserAccess
) {

    /**
     * Results handed back to the caller. ChoiceStore's texts are only filled in when asset-first
     * mobile is enabled.
     */
    sealed class WorkOrderListEffect {
        data class ChoiceStore(
            val label: String? = null,
            val subLabel: String? = null,
            val uiType: StoreLocationsViewType = StoreLocationsViewType.DEFAULT,
            val screenTitle: String? = null,
            val isShowExitMessage: Boolean = false,
        ) : WorkOrderListEffect()

        data class StandardCreateWorkOrder(val location: LocationsPage.Location) : WorkOrderListEffect()
        data class AssetFirstCreateWorkOrder(val location: LocationsPage.Location) : WorkOrderListEffect()
        object ShowAccessWarning : WorkOrderListEffect()
        data class ShowCreatedWorkOrder(val workOrder: WorkOrder) : WorkOrderListEffect()
    }

    // flow
    val onWorkOrderObserver: Flow<WorkOrder> = workOrderObserver.subscribe

    // method
    suspend fun onCreateWorkOrder(
        location: LocationsPage.Location?,
        label: String?,
        subLabel: String?,
        screenTitle: String?
    ): WorkOrderListEffect = when {
        // The permission check runs first, so without WORK_ORDER_CREATE neither the location nor
        // any feature flag is looked at.
        !isEnableCreateWorkOrder() -> WorkOrderListEffect.ShowAccessWarning
        else -> proceedCreateWorkOrder(location, label, subLabel, screenTitle)
    }

    private suspend fun proceedCreateWorkOrder(
        location: LocationsPage.Location?,
        label: String?,
        subLabel: String?,
        screenTitle: String?
    ): WorkOrderListEffect {
        // A non-null location goes straight to a create effect, so only a null location leads to
        // store selection.
        location?.let {
            val result = getCreateStoreEffect(it)
            if (result != null) return result
        }
        // With the flag on, the result is ChoiceStore(label, subLabel, ASSET_FIRST, screenTitle,
        // true). With it off, the texts are null, the type is DEFAULT and no exit message is
        // shown.
        return isAssetFirstMobile().let { assetFirst ->
            WorkOrderListEffect.ChoiceStore(
                label = if (assetFirst) label else null,
                subLabel = if (assetFirst) subLabel else null,
                uiType = if (assetFirst) StoreLocationsViewType.ASSET_FIRST else StoreLocationsViewType.DEFAULT,
                screenTitle = if (assetFirst) screenTitle else null,
                isShowExitMessage = assetFirst
            )
        }
    }

    suspend fun getCreateStoreEffect(
        location: LocationsPage.Location?
    ): WorkOrderListEffect = when {
        // Callers must pass a location. proceedCreateWorkOrder only calls this inside let, so the
        // throw cannot happen from there.
        location == null -> throw RuntimeException("Incorrect value")
        // Asset-first creation needs both the feature flag and the app setting. For example, flag
        // on and setting off gives StandardCreateWorkOrder.
        !isAssetFirstMobile() -> WorkOrderListEffect.StandardCreateWorkOrder(location)
        isAssetFirstWorkOrderCreation() -> WorkOrderListEffect.AssetFirstCreateWorkOrder(location)
        else -> WorkOrderListEffect.StandardCreateWorkOrder(location)
    }

    // private methods
    private suspend fun isAssetFirstMobile() =
        scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_FIRST_MOBILE)

    private suspend fun isAssetFirstWorkOrderCreation() =
        scmUserAccess.isAppSettingsEnabled(AppSettingParams.ASSET_FIRST_WORK_ORDER_CREATION)

    private suspend fun isEnableCreateWorkOrder() =
        scmUserAccess.isPermissionGranted(UserPermissionParams.WORK_ORDER_CREATE)
}
