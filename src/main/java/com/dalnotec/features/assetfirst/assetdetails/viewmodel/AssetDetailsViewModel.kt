/*
 * Keeps the asset details screen state in ViewStateDelegateImpl, seeded with the store id and name
 * from the params. Construction starts two independent coroutines in viewModelScope: one reads the
 * asset change log on a background dispatcher and builds the ordered section list, and the other
 * fetches the primary attachment. Both change state only through reduce, and the click handler
 * toggles service history expansion by replacing that section in the current list.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.assetfirst.assetdetails.mapper.AssetDetailsUiMapper
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetails
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.assetdetails.model.ServiceHistoryUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext

/**
 * Asset details screen: the asset's sections (overview, additional information, warranty, cost and
 * condition, service history) and its primary picture.
 */
class AssetDetailsViewModel(
    private val assetDetailsParams: AssetDetailsParams,
    private val assetDetailsUiMapper: AssetDetailsUiMapper,
    private val assetRepository: IAssetRepository,
    private val attachmentRepository: IAssetAttachmentsRepo,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModel(), ViewStateDelegate<AssetDetailsViewModel.ViewState, AssetDetailsViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        storeId = assetDetailsParams.asset.locationId,
        storeName = assetDetailsParams.locationName
    )
) {

    /**
     * Both loads begin as soon as the ViewModel is created; they are separate launches, so either
     * may finish first.
     */
    init {
        fetchAssetDetailsInfo()
        loadAssetAttachments()
    }

    /**
     * One-off messages sent through sendEvent instead of being kept in ViewState.
     */
    sealed interface Event {
        data class ShowErrorMessage(val errorMessage: String) : Event
    }

    data class ViewState(
        val storeId: Int,
        val storeName: String,
        val isLoading: Boolean = false,
        val uri: String = "",
        val assetDetailsItems: List<AssetDetails> = emptyList()
    ) {
        val isProgressVisible: Boolean
            get() = isLoading

        val assetImageUrl: String
            get() = uri
    }

    private fun fetchAssetDetailsInfo() {
        // Failures here go to the error handler built around exceptionsEmitter, not to an Event.
        viewModelScope.safeLaunch(AssetDetailsViewModelFetchAssetDetailsInfoClosure(exceptionsEmitter)) {
            reduce(action = AssetDetailsViewModelFetchAssetDetailsInfoClosure2x1)
            val asset = assetDetailsParams.asset
            val isDateFormatMobileEnabled = assetDetailsParams.isDateFormatMobileEnabled
            // Only the repository read runs on the background dispatcher; each entry is mapped
            // after withContext returns, back in the launch's own context.
            val history = withContext(dispatcherProvider.background()) {
                assetRepository.getAssetChangeLog(asset.id)
            }.map { assetDetailsUiMapper.mapToServiceHistoryItem(isDateFormatMobileEnabled, it) }
            // List order is display order: overview, additional information, warranty, cost and
            // condition, then service history when present.
            val assetDetailsItems = buildList<AssetDetails> {
                add(assetDetailsUiMapper.mapToAssetOverView(asset))
                add(assetDetailsUiMapper.mapToAdditionalInformation(isDateFormatMobileEnabled, asset))
                add(assetDetailsUiMapper.mapToWarrantCoverage(isDateFormatMobileEnabled, asset.warranty))
                add(assetDetailsUiMapper.mapToCostAndCondition(isDateFormatMobileEnabled, asset))
                // The latest entry leads; the rest show once the entry is expanded.
                if (history.isNotEmpty()) {
                    // For entries [A, B, C] this gives lead A with expandable [B, C]; a single
                    // entry gives an empty expandable list.
                    add(assetDetailsUiMapper.mapToServiceHistory(history.first(), history.drop(1)))
                }
            }
            // Reached only when the change-log read and every mapping succeed; otherwise the error
            // handler runs and this list is never published.
            reduce(action = AssetDetailsViewModelFetchAssetDetailsInfoClosure2x2(assetDetailsItems))
        }
    }

    private fun loadAssetAttachments() {
        // On failure the error's message becomes a ShowErrorMessage event, or an empty string when
        // the error has none.
        viewModelScope.safeLaunch({ viewModelScope.sendEvent(Event.ShowErrorMessage(it.message.orEmpty())) }) {
            // Asks for a single asset id and uses only the first result; with none, the coroutine
            // returns before reduce and state is left as it was.
            val attachment = withContext(dispatcherProvider.background()) {
                attachmentRepository.getPrimaryAttachmentsByAssetIds(listOf(assetDetailsParams.asset.id))
            }.firstOrNull() ?: return@safeLaunch
            reduce(action = AssetDetailsViewModelLoadAssetAttachmentsClosure2x1(attachment))
        }
    }

    /**
     * Expands a collapsed service history entry, or collapses an expanded one.
     */
    fun onServiceHistoryItemClicked(item: ServiceHistoryUi) {
        // Matches by equality, not id, so the clicked item must equal the one in current state. A
        // stale copy matches nothing, and the list is republished unchanged.
        val changedItems = stateValue.assetDetailsItems.map {
            if (it == item) item.copy(isExpanded = !item.isExpanded) else it
        }
        viewModelScope.reduce(action = AssetDetailsViewModelOnServiceHistoryItemClickedClosure1x1(changedItems))
    }
}
