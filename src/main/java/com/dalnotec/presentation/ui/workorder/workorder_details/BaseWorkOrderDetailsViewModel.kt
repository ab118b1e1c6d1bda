/*
 * Backs the work order details screen. It keeps the current WorkOrder in a mutable property, loads
 * validation data and the single linked asset when created, and answers user actions by fetching
 * lists, updating the work order through repositories and use cases, and emitting SideEffect
 * events to the screen. Coroutine actions run through safeLaunch on viewModelScope, with data
 * calls moved to the background dispatcher, and many of them wrap their work in ShowProgress and
 * HideProgress events. Asset loading and asset changes go through Rx use cases whose subscriptions
 * stay in a CompositeDisposable until the ViewModel is cleared. Many methods read, mutate or
 * replace the shared workOrder, so its contents depend on the order in which those calls complete.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.common.ExceptionMapper
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase
import com.dalnotec.domain.interactor.asset.UpdateAssetOnWorkOrderUseCase
import com.dalnotec.domain.interactor.base.observer.BaseCompletableResultObserver
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.features.budget.delegate.BudgetInsightsDelegate
import com.dalnotec.features.budget.delegate.BudgetInsightsDelegateImpl
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.presentation.ui.common.error.AppError
import com.dalnotec.presentation.ui.common.error.IError
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.AssetToast
import com.dalnotec.presentation.ui.workorder.creatorwo.IAssetToast
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SideEffect events come from ViewStateDelegateImpl, whose state type is Unit, so the only
 * screen state held here is the legacy LiveData below. The IAssetToast, IError and
 * BudgetInsightsDelegate members are delegated to AssetToast, AppError and a
 * BudgetInsightsDelegateImpl built from the two budget mappers and scmWorkOrder passed to this
 * constructor.
 */
class BaseWorkOrderDetailsViewModel(
    var workOrder: WorkOrder,
    private val getAssetByIdUseCase: GetAssetByIdUseCase,
    val workOrderRepository: IWorkOrderRepository,
    val statusRepo: StatusRepo,
    val priorityRepo: PriorityRepo,
    val categoryRepo: CategoryRepo,
    private val userInfoRepo: UserInfoRepo,
    val workOrderRepo: WorkOrderRepo,
    val proposalRepo: ProposalRepository,
    private val updateAssetOnWorkOrderUseCase: UpdateAssetOnWorkOrderUseCase,
    internal val dispatcherProvider: DispatcherProvider,
    internal val assetRepository: AssetsRepository,
    internal val proposalInteractor: ScmProposal,
    internal val feedbackRepository: IFeedbackRepository,
    private val resources: ResourceProvider,
    internal val scmWorkOrder: ScmWorkOrder,
    private val noteUiMapper: NoteUiMapper,
    private val exceptionMapper: ExceptionMapper,
    private val workOrdersBudgetsUiMapper: WorkOrdersBudgetsUiMapper,
    private val workOrderBudgetMapper: WorkOrderBudgetMapper
) : ViewModel(),
    ViewStateDelegate<Unit, BaseWorkOrderDetailsViewModel.SideEffect> by ViewStateDelegateImpl(Unit),
    IAssetToast by AssetToast(), IError by AppError(),
    BudgetInsightsDelegate by BudgetInsightsDelegateImpl(
        workOrdersBudgetsUiMapper,
        workOrderBudgetMapper,
        scmWorkOrder
    ) {

    /**
     * Starts with a default ViewState, so its value is non-null from the start and the copy in
     * loadAssetById has something to copy from.
     */
    internal val _viewStateLegacy: MutableLiveData<ViewState> = MutableLiveData(ViewState())
    /**
     * Re-emits every change of _viewStateLegacy after passing it through the given mapping into an
     * Event wrapper, which the screen observes instead of the mutable source.
     */
    val viewStateLegacy: LiveData<Event<ViewState>> =
        _viewStateLegacy.map(BaseWorkOrderDetailsViewModelViewStateLegacyClosure)

    val error: LiveData<Throwable> = MutableLiveData()

    /**
     * Holds the Rx subscriptions started by loadAssetById and onChooseAsset; onCleared clears it
     * so their callbacks stop once the ViewModel ends.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * One-off commands to the screen. ShowProgress carries a string resource id, and every call
     * here passes R.string.Loading. HideProgress closes that progress.
     */
    sealed interface SideEffect {
        data class ShowProgress(val res: Int) : SideEffect
        object HideProgress : SideEffect
        data class ShowErrorMessage(val message: String) : SideEffect
        data class ShowDialogMessage(val title: String, val message: String) : SideEffect
        data class ShowError(val error: Throwable) : SideEffect
        data class UpdateWorkOrder(val workOrder: WorkOrder) : SideEffect
        data class UpdateAsset(val asset: Asset?) : SideEffect
        data class UpdateLastNote(val note: SdkNote?) : SideEffect
        data class SelectStatus(val statusList: List<Status>, val initPrimaryStatus: String?, val initExtendedStatus: String?) : SideEffect
        data class SelectCategory(val params: SimpleSelectorParams) : SideEffect
        data class SelectPriority(val params: SimpleSelectorParams) : SideEffect
        data class SelectWeatherType(val params: SimpleSelectorParams) : SideEffect
        data class OnPutWeatherType(val weatherType: WeatherType) : SideEffect
        data class OnReassign(val data: ReassignDialog.ReassignData, val newScheduledDate: Date?) : SideEffect
        data class GoToParsec(val workOrder: WorkOrder) : SideEffect
        data class GoToBudget(val nte: Float, val budget: WorkOrderBudget) : SideEffect
        data class GoToSelectScheduledDate(val enableSitePlanningAddYear: Boolean) : SideEffect
        object InitView : SideEffect
    }

    var proposalsUi: List<Proposal> = emptyList()

    /**
     * The feature flag getters query userInfoRepo on every read, so they follow the current flag
     * values rather than those at construction.
     */
    val isProposalFunctionslityEnabled: Boolean
        get() = userInfoRepo.isFeatureEnabled(FeatureParams.PROPOSALS_FUNCTIONALITY)

    val isShowAssignedTechniciansEnabled: Boolean
        get() = userInfoRepo.isFeatureEnabled(FeatureParams.SHOW_ASSIGNED_TECHNICIANS)

    /**
     * Read by onAssetClick to decide whether a work order with more than one asset may open the
     * asset screen.
     */
    private val isMultipleAssetsPerWorkOrder: Boolean
        get() = userInfoRepo.isFeatureEnabled(FeatureParams.MULTIPLE_ASSETS_PER_WORK_ORDER)

    internal val isLimitStatusesByTrade: Boolean
        get() = userInfoRepo.isFeatureEnabled(FeatureParams.LIMIT_STATUSES_BY_TRADE)

    /**
     * The follow-up coroutine with the two handlers starts only after the validation coroutine
     * completes, whether it succeeded or not. When the load succeeded, that work therefore sees
     * workOrder already carrying the validation fields.
     */
    init {
        loadValidationData {
            viewModelScope.safeLaunch(
                BaseWorkOrderDetailsViewModelClosure1x1(this),
                BaseWorkOrderDetailsViewModelClosure1x2(this)
            )
        }
    }

    /**
     * The error path sends ShowError and also calls onError, which hides progress and passes the
     * throwable to onThrowable, so a failure is reported both ways.
     */
    fun getStatusListForSelect() {
        viewModelScope.safeLaunch({
            viewModelScope.sendEvent(SideEffect.ShowError(it))
            onError(it)
        }) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))
            // The trade id is resolved first because the background status query takes it as
            // input; it may be null.
            val woTradeId = getTradeIdByWorkOrder(workOrder)

            val result = withContext(
                dispatcherProvider.background(),
                BaseWorkOrderDetailsViewModelGetStatusListForSelectValueListClosure2x1(
                    this@BaseWorkOrderDetailsViewModel,
                    woTradeId
                )
            )

            sendEvent(SideEffect.HideProgress)
            // Passes the current primary and extended status so the selector can preselect them;
            // both are null when the work order has no status.
            sendEvent(
                SideEffect.SelectStatus(
                    result,
                    workOrder.status?.primary,
                    workOrder.status?.extended
                )
            )
        }
    }

    /**
     * Looks up the trade id from the work order's trade name, store and subscriber. A missing
     * trade name becomes an empty string, and a missing store id goes through orZero.
     */
    private suspend fun getTradeIdByWorkOrder(workOrder: WorkOrder): Int? {
        return workOrderRepository.getTradeIdByWoTrade(
            workOrder.trade.orEmpty(),
            workOrder.store?.id.orZero(),
            workOrder.subscriberId
        )
    }

    fun getCategoryListForSelect() {
        viewModelScope.safeLaunch(BaseWorkOrderDetailsViewModelGetCategoryListForSelectClosure(this)) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))

            val result = withContext(
                dispatcherProvider.background(),
                BaseWorkOrderDetailsViewModelGetCategoryListForSelectValueListClosure2x1(this@BaseWorkOrderDetailsViewModel)
            )

            // Preselects the one category whose name equals the work order's category. With no
            // category or no match this is null and becomes an empty selection below. Example:
            // category "Plumbing" with a list holding "Plumbing" gives a one-item list.
            val selectedCategory =
                workOrder.category?.let { woCategory ->
                    result.find { it.name == woCategory }?.let {
                        listOf(
                            it
                        )
                    }
                }

            // The request key lets the screen tell this selector's result apart from the priority
            // and weather selectors, which use their own keys.
            val categoryRequestKey = "BaseWorkOrderDetailsFragment.CATEGORY_REQUEST_KEY"
            val simpleSelectorParams = SimpleSelectorParams(
                title = resources.getString(R.string.CATEGORY),
                itemList = result,
                selectedItemList = selectedCategory ?: emptyList(),
                canSearch = true,
                requestKey = categoryRequestKey
            )

            sendEvent(SideEffect.HideProgress)
            sendEvent(SideEffect.SelectCategory(simpleSelectorParams))
        }
    }

    fun getPriorityListForSelect() {
        viewModelScope.safeLaunch(BaseWorkOrderDetailsViewModelGetPriorityListForSelectClosure(this)) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))

            val result = withContext(
                dispatcherProvider.background(),
                BaseWorkOrderDetailsViewModelGetPriorityListForSelectValueListClosure2x1(this@BaseWorkOrderDetailsViewModel)
            )

            val selectedPriority =
                workOrder.priority?.let { woPriority ->
                    result.find { it.name == woPriority }?.let {
                        listOf(
                            it
                        )
                    }
                }

            val priorityRequestKey = "BaseWorkOrderDetailsFragment.PRIORITY_REQUEST_KEY"
            // Both the list and the preselection drop priorities that are not selectable. If the
            // work order's current priority is not selectable, it is matched above but the
            // selector still opens with nothing selected.
            val simpleSelectorParams = SimpleSelectorParams(
                title = resources.getString(R.string.PRIORITY),
                itemList = result.filter { it.isSelectable },
                selectedItemList = selectedPriority?.filter { it.isSelectable } ?: emptyList(),
                canSearch = true,
                requestKey = priorityRequestKey
            )

            sendEvent(SideEffect.HideProgress)
            sendEvent(SideEffect.SelectPriority(simpleSelectorParams))
        }
    }

    fun getWeatherTypeListForSelect() {
        viewModelScope.safeLaunch(BaseWorkOrderDetailsViewModelGetWeatherTypeListForSelectClosure(this)) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))

            val defaultWeatherType = WeatherType.getDefaultWeatherType()
            // The default weather type is placed first, ahead of the loaded types, so it is always
            // offered.
            val weatherTypeList = listOf(defaultWeatherType) + withContext(
                dispatcherProvider.background(),
                BaseWorkOrderDetailsViewModelGetWeatherTypeListForSelectValueListClosure2x1(this@BaseWorkOrderDetailsViewModel)
            )
            // A work order without a weather type preselects the default.
            val woSelectedWeatherType = workOrder.weatherType?.let { listOf(it) } ?: listOf(defaultWeatherType)

            val requestKey = "BaseWorkOrderDetailsFragment.WEATHER_REQUEST_KEY"
            val simpleSelectorParams = SimpleSelectorParams(
                title = resources.getString(R.string.weather__type),
                itemList = weatherTypeList,
                selectedItemList = woSelectedWeatherType,
                canSearch = true,
                requestKey = requestKey
            )

            sendEvent(SideEffect.HideProgress)
            sendEvent(SideEffect.SelectWeatherType(simpleSelectorParams))
        }
    }

    /**
     * Unlike the other actions, this shows no progress. The local
     * weatherType changes only after the repository update returns.
     */
    fun putWeatherType(weatherType: WeatherType) {
        // On failure, onError still sends HideProgress even though this action shows no progress.
        viewModelScope.safeLaunch({
            onError(it)
        }) {
            workOrderRepository.updateWeatherType(workOrder.id, weatherType)
            workOrder.weatherType = weatherType
            // The event carries the value now stored on workOrder, so the screen and the model
            // hold the same weather type.
            sendEvent(SideEffect.OnPutWeatherType(weatherType))
        }
    }

    fun reassign(trade: Trade, provider: Provider, reason: ReassignReason) {
        // A failure hides progress and shows the exception turned into a message string by
        // exceptionMapper.
        viewModelScope.safeLaunch({
            viewModelScope.sendEvent(SideEffect.HideProgress)
            viewModelScope.sendEvent(SideEffect.ShowErrorMessage(exceptionMapper.map(it)))
        }) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))
            // Sends the current scheduled date and priority along with the new trade, provider and
            // reason. A missing store id becomes 0 and a missing priority an empty string. The
            // returned date, which may be null, is only passed on in OnReassign; workOrder itself
            // is not changed here.
            val newScheduledDate = workOrderRepository.reassign(
                workOrderId = workOrder.id,
                locationId = workOrder.store?.id ?: 0,
                scheduledDate = workOrder.scheduledDate,
                priorityName = workOrder.priority.orEmpty(),
                trade = trade,
                provider = provider,
                reason = reason
            )
            sendEvent(SideEffect.HideProgress)
            sendEvent(
                SideEffect.OnReassign(
                    ReassignDialog.ReassignData(trade, provider, reason),
                    newScheduledDate
                )
            )
        }
    }

    fun updateGlobalReviewCount() {
        viewModelScope.safeLaunch({
            viewModelScope.sendEvent(SideEffect.HideProgress)
            viewModelScope.sendEvent(SideEffect.ShowError(it))
        }) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))
            // The background step's result is discarded; only its completion matters before
            // progress is hidden.
            withContext(
                dispatcherProvider.background(),
                BaseWorkOrderDetailsViewModelUpdateGlobalReviewCountClosure2x1(this@BaseWorkOrderDetailsViewModel)
            )
            sendEvent(SideEffect.HideProgress)
        }
    }

    /**
     * Shows progress, loads validation data, stores it on workOrder and starts the asset load. The
     * given function runs when this coroutine completes, including when it fails or is cancelled.
     */
    private fun loadValidationData(function: () -> Unit) {
        viewModelScope.safeLaunch({
            viewModelScope.sendEvent(SideEffect.ShowError(it))
        }) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))

            // Both lookups start before either is awaited, so they run concurrently on the
            // background dispatcher. A failure in either one rethrows at its await and ends the
            // whole load in the error handler above.
            val deferredValidationStatuses = async(
                dispatcherProvider.background(),
                block = BaseWorkOrderDetailsViewModelLoadValidationDataValidationStatusDeferredClosure2x1(
                    this@BaseWorkOrderDetailsViewModel
                )
            )

            val deferredIsValidationAssetEnabled = async(
                dispatcherProvider.background(),
                block = BaseWorkOrderDetailsViewModelLoadValidationDataIsValidationAssetEnabledDeferredClosure2x1(
                    this@BaseWorkOrderDetailsViewModel
                )
            )

            // Only the first status entry is used: its commonWoValidationStatus becomes
            // validationTextValue, and an empty list gives an empty string. Example: statuses [A,
            // B] take A's common status.
            val validationStatusList = deferredValidationStatuses.await()
            val isValidationAssetEnabled = deferredIsValidationAssetEnabled.await()

            // The work order carries the common validation status of its assets
            workOrder = workOrder.copy(
                validationTextValue = if (validationStatusList.isNotEmpty()) validationStatusList.first().commonWoValidationStatus else "",
                isValidationAssetEnabled = isValidationAssetEnabled
            )

            // An asset request starts only when exactly one asset can be identified. That Rx
            // request runs outside this coroutine, so the completion callback may fire before the
            // asset arrives.
            getSingleAssetId(workOrder)?.let {
                loadAssetById(it)
            }
        }.invokeOnCompletion(BaseWorkOrderDetailsViewModelLoadValidationDataClosure3(function))
    }

    /**
     * Prefers the attached asset's id, otherwise the only entry of assetsIds; zero or several ids
     * give null. Example: with no asset, assetsIds [7] gives 7, while [7, 9] gives null.
     */
    internal fun getSingleAssetId(workOrder: WorkOrder): Int? = when {
        workOrder.asset != null -> workOrder.asset?.id
        workOrder.assetsIds.size == 1 -> workOrder.assetsIds.first()
        else -> null
    }

    fun updateAssetById(workOrder: WorkOrder) {
        // The given work order is stored before the reload, so the validation copy is built from
        // it. The block launched afterwards receives this argument as passed, not that copy.
        this.workOrder = workOrder

        loadValidationData {
            viewModelScope.launch(
                block = BaseWorkOrderDetailsViewModelUpdateAssetByIdClosure1x1(this, workOrder)
            )
        }
    }

    /**
     * Fetches the asset through the Rx use case; the subscription goes into compositeDisposable so
     * onCleared can dispose it.
     */
    fun loadAssetById(id: Int) {
        val disposable = getAssetByIdUseCase.execute(
            object : BaseSingleResultObserver<GetAssetByIdUseCase.ResponseValues>() {
                override fun onSuccess(data: GetAssetByIdUseCase.ResponseValues) {
                    viewModelScope.sendEvent(SideEffect.HideProgress)

                    // workOrder keeps the asset as returned, while the view state and the event
                    // below get a copy carrying the validation fields.
                    workOrder.asset = data.asset

                    // The validation status and flag come from the legacy view state, falling back
                    // to NO_VALIDATION_STATUS_VALUE and false when the state is null.
                    val validationStatus = _viewStateLegacy.value?.validationStatus
                        ?: NO_VALIDATION_STATUS_VALUE
                    val isValidationAssetEnabled =
                        _viewStateLegacy.value?.isValidationAssetEnabled ?: false

                    val asset = data.asset.copy(
                        validationStatusValue = validationStatus,
                        isValidationAssetEnabled = isValidationAssetEnabled
                    )

                    // Replaces only the asset and keeps the validation fields already in the
                    // state.
                    _viewStateLegacy.value = _viewStateLegacy.value?.copy(asset = asset)
                    viewModelScope.sendEvent(SideEffect.UpdateAsset(asset))
                }

                override fun onError(error: Throwable) {
                    // The qualified call reaches the ViewModel's onError rather than this
                    // observer's own method of the same name.
                    this@BaseWorkOrderDetailsViewModel.onError(error)
                }
            }, GetAssetByIdUseCase.RequestValues(assetId = id)
        )

        compositeDisposable.add(disposable)
    }

    fun onAssetClick() {
        // Returns silently when there is no asset count and no attached asset. An attached asset
        // alone is enough to proceed, even if assetCount is 0.
        if (workOrder.assetCount == 0 && workOrder.asset == null) return

        // Example: assetCount 3 with the multiple-assets flag off shows the error and stops; with
        // the flag on, it navigates.
        if (!isMultipleAssetsPerWorkOrder && workOrder.assetCount > 1) {
            viewModelScope.sendEvent(
                SideEffect.ShowErrorMessage(
                    resources.getString(R.string.managed_asset__no_ability_to_see_pm_work_order)
                )
            )
            return
        }

        viewModelScope.sendEvent(SideEffect.GoToParsec(workOrder))
    }

    fun onBudgetInsideClicked() {
        // Errors go to the handler built from exceptionMapper. Progress is hidden by the
        // completion callback below, which runs on success, failure and cancellation alike.
        viewModelScope.safeLaunch(BaseWorkOrderDetailsViewModelOnBudgetInsideClickedClosure(exceptionMapper)) {
            sendEvent(SideEffect.ShowProgress(R.string.Loading))

            val budget = withContext(
                dispatcherProvider.background(),
                BaseWorkOrderDetailsViewModelOnBudgetInsideClickedClosure2x1(this@BaseWorkOrderDetailsViewModel)
            )

            // A null budget leads to the not-linked dialog, with its title formatted using the
            // work order id. Otherwise the screen gets the budget together with the work order's
            // nte.
            if (budget != null) {
                sendEvent(SideEffect.GoToBudget(workOrder.nte, budget))
            } else {
                val title = resources.getString(
                    R.string.budget_insight__budget_wo_not_linked_title,
                    workOrder.id
                )
                val message = resources.getString(
                    R.string.budget_insight__budget_wo_not_linked_message
                )

                sendEvent(SideEffect.ShowDialogMessage(title, message))
            }
        }.invokeOnCompletion {
            viewModelScope.sendEvent(SideEffect.HideProgress)
        }
    }

    fun onChooseAsset(asset: Asset) {
        // Choosing the asset already attached does nothing; when no asset is attached, any choice
        // proceeds.
        if (asset.id == workOrder.asset?.id) return
        viewModelScope.sendEvent(SideEffect.ShowProgress(R.string.Loading))

        // The request pairs the work order id with the chosen asset id.
        val value = UpdateAssetOnWorkOrderUseCase.RequestValues(workOrder.id, asset.id)

        val disposable = updateAssetOnWorkOrderUseCase.execute(
            object : BaseCompletableResultObserver() {
                override fun onComplete() {
                    // Completion is handled in a coroutine launched with the two handlers, the
                    // second of which receives the chosen asset.
                    viewModelScope.safeLaunch(
                        BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x1(
                            this@BaseWorkOrderDetailsViewModel
                        ),
                        BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x2(
                            this@BaseWorkOrderDetailsViewModel,
                            asset
                        )
                    )
                }

                override fun onError(error: Throwable) {
                    this@BaseWorkOrderDetailsViewModel.onError(error)
                }
            }, value
        )

        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // Disposes pending Rx requests before the base cleanup, so their callbacks no longer reach
        // this ViewModel.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onUpdateWorkOrder(wo: WorkOrder) {
        // Replaces the reference without emitting any event or reloading validation data.
        workOrder = wo
    }

    fun onUpdatePinnedNote(note: NoteUi) {
        // Mutates workOrder in place and sends that same instance in UpdateWorkOrder, so the
        // receiver holds the object this model keeps changing.
        workOrder.pinnedNote = noteUiMapper.mapToSdk(note)

        viewModelScope.sendEvent(SideEffect.UpdateWorkOrder(workOrder))
    }

    fun onUpdateLastNote(note: NoteUi) {
        // Works like onUpdatePinnedNote, but sets lastNote.
        workOrder.lastNote = noteUiMapper.mapToSdk(note)

        viewModelScope.sendEvent(SideEffect.UpdateWorkOrder(workOrder))
    }

    /**
     * Shared failure path: it hides progress first, then passes the throwable to onThrowable.
     */
    internal fun onError(throwable: Throwable) {
        viewModelScope.sendEvent(SideEffect.HideProgress)
        onThrowable(throwable)
    }

    /**
     * This overload reloads the last note by id in the background without showing progress. On
     * failure the screen receives UpdateLastNote(null) and the stack trace is printed, so a
     * failure looks to the screen like an absent note.
     */
    fun onUpdateLastNote(workOrderId: Int) {
        viewModelScope.safeLaunch({
            viewModelScope.sendEvent(SideEffect.UpdateLastNote(null))
            it.printStackTrace()
        }) {
            val note = withContext(
                dispatcherProvider.background(),
                BaseWorkOrderDetailsViewModelOnUpdateLastNoteLastNoteClosure2x1(
                    this@BaseWorkOrderDetailsViewModel,
                    workOrderId
                )
            )

            sendEvent(SideEffect.UpdateLastNote(note))
        }
    }

    /**
     * Legacy state of the asset section. validationStatus defaults to NO_VALIDATION_STATUS_VALUE
     * and the flag defaults to false.
     */
    data class ViewState(
        val asset: Asset? = null,
        val validationStatus: Int = NO_VALIDATION_STATUS_VALUE,
        val isValidationAssetEnabled: Boolean = false
    )

    companion object {
        /**
         * Marks a missing validation status; it is shared by ViewState's default and the fallback
         * in loadAssetById.
         */
        private const val NO_VALIDATION_STATUS_VALUE = -1
    }
}
