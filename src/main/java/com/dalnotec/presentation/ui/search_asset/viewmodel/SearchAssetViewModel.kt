/*
 * Drives an asset search screen. At creation it loads the trade list for the location, narrows it
 * to the requested trade name when one matches, then loads paged assets filtered by those trade
 * ids, an optional location and the current query. Query changes pass through the interactor's
 * onTextChanged callback, which stores the new text and reloads the pages, cancelling any earlier
 * load. Scans, tag lookups and picked assets become ValidatorResult values from
 * SearchAssetValidator, published through viewState, while progress show and hide go out as side
 * effects. Rx subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package com.dalnotec.presentation.ui.search_asset.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalnotec.domain.interactor.asset.GetAssetByAssetTagUseCase
import com.dalnotec.domain.interactor.base.observer.BaseResultObserver
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.domain.interactor.search_asset.SearchAssetInteractor
import com.dalnotec.domain.interactor.trade.GetTradeListForStoreUseCase
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.common.error.AppError
import com.dalnotec.presentation.ui.common.error.IError
import com.dalnotec.presentation.ui.common.validator.ScreenState
import com.dalnotec.presentation.ui.common.validator.ValidatorResult
import com.dalnotec.presentation.ui.search_asset.SearchAssetValidator
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.tools.baseviewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * locationId chooses which trade list is loaded and, unless the interactor allows asset change,
 * also limits paged results to that location; a non-empty trade names the single trade to keep.
 */
class SearchAssetViewModel(
    private val resources: ResourceProvider,
    private val getTradeListForStoreUseCase: GetTradeListForStoreUseCase,
    private val interactor: SearchAssetInteractor,
    private val locationId: Int,
    private val trade: String?,
    private val getAssetByAssetTag: GetAssetByAssetTagUseCase,
    private val validator: SearchAssetValidator,
    private val validationRulesRepo: IAssetValidationRulesRepo
) : BaseViewModel<SearchAssetViewModel.Event>(), IError by AppError() {


    interface Event {
        data class ShowProgress(val text: String) : Event
        object HideProgress : Event
    }

    private var job: Job? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Trade ids used as the paging filter; empty until the trade list arrives, and while empty
     * loadPagedAsset returns early, so assets keeps its initial empty PagingData.
     */
    private var trades: List<Int> = listOf()
    /**
     * Seeded with empty PagingData so collectors receive a value before any page load finishes.
     */
    private val _assets: MutableStateFlow<PagingData<Asset>> = MutableStateFlow(PagingData.from(listOf()))
    val assets: StateFlow<PagingData<Asset>>
        get() = _assets.asStateFlow()

    private val _query: MutableStateFlow<String> = MutableStateFlow("")
    val query: StateFlow<String>
        get() = _query.asStateFlow()

    val isScanMethod = interactor.isScanMethod()

    private val _viewState = MutableLiveData<ValidatorResult<ScreenState>>()
    /**
     * Each validator result is wrapped in a new Event as it passes through the map, so observers
     * can handle a given result once.
     */
    val viewState: LiveData<com.dalnotec.presentation.ui.common.Event<ValidatorResult<ScreenState>>> =
        _viewState.map { com.dalnotec.presentation.ui.common.Event(it) }

    /**
     * Read once when the view model is built; later changes in the rules repo do not reach onScan.
     */
    private val scanMethod: ScanMethod = validationRulesRepo.get().scanMethod

    init {
        loadTrades(locationId)
    }

    fun onAsset(asset: Asset) {
        _viewState.value = validator.validate(SearchAssetValidator.Params(asset = asset))
    }

    /**
     * scanSelected defaults to null when the caller has not picked a method; the configured
     * scanMethod is always sent along with it.
     */
    fun onScan(isNfcEnabled: Boolean, scanSelected: ScanMethod? = null) {
        val params = SearchAssetValidator.Params(
            isNfcEnabled = isNfcEnabled,
            scanMethod = scanMethod,
            scanSelected = scanSelected
        )
        _viewState.value = validator.validate(params)
    }

    fun onScannedAssetTag(assetTag: String) {

        sendSideEffect(
            Event.ShowProgress(text = resources.getString(R.string.Loading))
        )

        val requestValues = GetAssetByAssetTagUseCase.RequestValues(assetTag = assetTag)
        val disposable = getAssetByAssetTag.execute(object :
            BaseSingleResultObserver<GetAssetByAssetTagUseCase.ResponseValues>() {
            override fun onSuccess(data: GetAssetByAssetTagUseCase.ResponseValues) {
                sendSideEffect(Event.HideProgress)
                // Only the first returned asset is validated; an empty result hands the validator
                // a null asset.
                val asset = data.assets.firstOrNull()

                _viewState.value = validator.validate(
                    SearchAssetValidator.Params(
                        asset = asset
                    )
                )
            }

            override fun onError(error: Throwable) {
                this@SearchAssetViewModel.onError(error)
            }
        }, requestValues)

        compositeDisposable.add(disposable)
    }

    fun showEmptyAssetListError() {
        _viewState.value = ValidatorResult(SearchAssetValidator.ShowEmptyAssetListError)
    }

    private fun loadPagedAsset() {

        // Cancelling the previous job keeps a slower, older query from emitting its page data
        // after a newer load has started.
        if (job != null && job!!.isActive) {
            job?.cancel()
        }

        // This check runs after the cancel, so with no trades any running load is stopped and
        // assets keeps its last value.
        if (trades.isEmpty())
            return

        // cachedIn(this) ties the cached paging to this job's scope, so cancelling the job on a
        // later call also ends that cache; first() takes only the first PagingData the flow emits.
        job = viewModelScope.launch {
            val data =
                interactor.getPagedAsset(
                    true,
                    trades,
                    if (interactor.isAllowAssetChange()) emptyList() else listOf(locationId),
                    _query.value
                ).flow
                    .cachedIn(this).first()
            _assets.emit(data)
        }
    }


    private fun loadTrades(locationId: Int) {

        sendSideEffect(
            Event.ShowProgress(text = resources.getString(R.string.Loading))
        )

        val requestValues = GetTradeListForStoreUseCase.RequestValues(locationId)
        val disposable = getTradeListForStoreUseCase.execute(object :
            BaseResultObserver<GetTradeListForStoreUseCase.ResponseValues>() {

            override fun onNext(data: GetTradeListForStoreUseCase.ResponseValues) {
                sendSideEffect(Event.HideProgress)
                val tradeList = data.trades
                // For trade "X": if a trade named "X" has id 7, trades becomes [7]; if no name
                // matches, or trade is null or empty, every returned id is kept.
                if (!trade.isNullOrEmpty()) {
                    val trade = tradeList.firstOrNull { it.name == this@SearchAssetViewModel.trade }
                    this@SearchAssetViewModel.trades =
                        trade?.let { listOf(it.id) } ?: tradeList.map { it.id }
                } else
                    this@SearchAssetViewModel.trades = tradeList.map { it.id }
                // Runs on every onNext, so each new trade list triggers a fresh paged load.
                loadPagedAsset()
            }

            override fun onError(e: Throwable) {
                this@SearchAssetViewModel.onError(e)
            }
        }, requestValues)

        compositeDisposable.add(disposable)
    }

    fun onQueryTextChange(newText: String) {
        // Text equal to the current query is ignored, so no debounce or reload is started.
        if (newText != _query.value) {
            // Pending Rx requests, such as a trade load or tag lookup still in flight, keep
            // running; they are disposed when the view model is cleared.
            interactor.onTextChanged {
                viewModelScope.launch {
                    _query.emit(newText)
                }
                loadPagedAsset()
            }
        }
    }

    /**
     * Hides any progress shown by loadTrades or onScannedAssetTag before passing the error to
     * onThrowable from the IError delegate.
     */
    private fun onError(throwable: Throwable) {
        sendSideEffect(Event.HideProgress)
        onThrowable(throwable)
    }

    override fun onCleared() {
        // clear() disposes every added subscription, so their observers no longer update state
        // after the view model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        private const val isAdditionalTrades = true
    }

}
