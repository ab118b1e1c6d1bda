package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.common.mapper.DomainAssetMapper
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state and one-shot events for a single asset record. Work-order creation, association and
 * attribute editing all start here, and their errors go to exceptionsEmitter.
 */
class AssetRecordDetailsViewModel(
    private val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val domainAssetMapper: DomainAssetMapper,
    private val managedAssetsInteractor: ManagedAssetInteractor,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(),
    ViewStateDelegate<AssetRecordDetailsViewModel.ViewState, AssetRecordDetailsViewModel.Event>,
    EditAssetAttributeClickDelegate,
    AssetRecordInitialLoadDelegate,
    AssetValidationDelegate {

    fun onCreateWorkOrderClick() {
        // hideProgress sits in invokeOnCompletion, so the spinner clears on success, on a thrown
        // error and on cancellation alike.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnCreateWorkOrderClickClosure(exceptionsEmitter)) {
            showProgress()
            val location = withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelOnCreateWorkOrderClickLocationClosure2x1(this@AssetRecordDetailsViewModel),
            )
            // The asset is read from state only after the location arrives, so it reflects the
            // state at that moment. It may be null.
            val asset = stateValue.asset
            // With no asset an empty type is passed. The dialog branch below is taken either way,
            // whatever the list holds.
            val issueList = managedAssetsInteractor.getIssueListItemsByAssetType(
                location.subscriberId,
                asset?.type ?: "",
                location.id,
            )
            // Navigation needs both an asset and at least one issue. Otherwise the warning dialog
            // is shown instead.
            if (asset != null && issueList.isNotEmpty()) {
                sendEvent(
                    Event.GoToCreatorWorkOrder(
                        location.subscriberId,
                        domainAssetMapper.map(asset),
                        ArrayList(issueList),
                    )
                )
            } else {
                // No issues are available for this asset type, so a work order can't be created
                sendEvent(
                    Event.DisplayMessageDialog(
                        resourceProvider.getString(R.string.WARNING),
                        resourceProvider.getString(R.string.empty_issue_list),
                    )
                )
            }
        }.invokeOnCompletion { hideProgress() }
    }

    fun onAssociateClick() {
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnAssociateClickClosure(exceptionsEmitter)) {
            reduce(AssetRecordDetailsViewModelOnAssociateClickClosure2x1)
            val mode = assetRecordUiParams.mode
            // Only AssociateAsset mode goes on. Other modes return right after the first reduce,
            // and the completion reduce still runs.
            if (mode !is AssetDetailsMode.AssociateAsset) return@safeLaunch
            // This suspends until the background work finishes. If it throws, the success event
            // and toast are skipped and safeLaunch gets the error.
            withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelOnAssociateClickClosure2x2(this@AssetRecordDetailsViewModel, mode),
            )
            sendEvent(Event.AssociationPassedSuccessfully(mode.code))
            reduce(AssetRecordDetailsViewModelOnAssociateClickClosure2x3)
            sendEvent(Event.ShowToastMessage(resourceProvider.getString(R.string.Asset_associated_successfully)))
        }.invokeOnCompletion {
            // This runs after every outcome: success, failure, early return or cancellation.
            viewModelScope.reduce(AssetRecordDetailsViewModelOnAssociateClickClosure3x1)
        }
    }

    fun onAttributeClick(attribute: AssetAttributeUi) {
        attributeClick(attribute)
    }

    fun onItemChanged(value: Any?) {
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnItemChangedClosure(exceptionsEmitter)) {
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnItemChangedClosure2x1(value))
        }
    }

    fun onSubListChanged(attributes: List<AssetAttributeUi>) {
        // Plain launch, unlike the other handlers, so a failure here is not passed to
        // exceptionsEmitter.
        viewModelScope.launch {
            // Reduces wrap the list update in order: first, then actionWithLastChosenItem, then
            // the closing reduce.
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListChangedClosure1x1)
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnSubListChangedClosure1x2(attributes))
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListChangedClosure1x3)
        }
    }

    fun onSubListCreated(attributes: List<AssetAttributeUi>) {
        viewModelScope.launch {
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListCreatedClosure1x1)
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnSubListCreatedClosure1x2(attributes))
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListCreatedClosure1x3)
        }
    }
}
