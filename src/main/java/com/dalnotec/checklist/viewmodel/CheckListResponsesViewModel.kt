/*
 * Loads the check-list responses for one work order as soon as the ViewModel is created and
 * publishes them as LiveData view state. One coroutine reads the date-format feature flag and then
 * the repository on the background dispatcher, maps each item back on the launching context and
 * replaces the state. Any failure clears the loading flag and emits a ShowError side effect
 * instead of changing the list.
 */
package com.dalnotec.checklist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper
import com.dalnotec.checklist.repository.CheckListRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import com.dalnotec.tools.baseviewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckListResponsesViewModel(
    private val workOrderId: Int,
    private val checkListRepository: CheckListRepository,
    private val checkListItemUiMapper: CheckListItemUiMapper,
    private val scmUserAccess: ScmUserAccess,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel<CheckListResponsesViewModel.SideEffect>() {

    private val state = MutableLiveData(ViewState())

    /**
     * Must stay below the state field, because initialisers run in order and stateValue would
     * otherwise find no value.
     */
    init {
        getCheckListResponses()
    }

    val viewState: LiveData<ViewState>
        get() = state

    /**
     * The non-null assertion holds because state starts with a ViewState and is only ever set to
     * non-null states.
     */
    private val stateValue: ViewState get() = viewState.value!!

    private fun onNextState(state: ViewState) {
        // LiveData value assignment must happen on the main thread, which viewModelScope
        // coroutines use by default.
        this.state.value = state
    }

    private fun getCheckListResponses() {
        onNextState(stateValue.copy(isLoading = true))
        val handler = CoroutineExceptionHandler { _, exception ->
            onNextState(stateValue.copy(isLoading = false))
            sendSideEffect(SideEffect.ShowError(exception))
        }
        viewModelScope.launch(handler) {
            val isDateFormatMobileEnabled = withContext(dispatcherProvider.background()) {
                scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
            }
            val checkList = withContext(dispatcherProvider.background()) {
                checkListRepository.getCheckListResponses(workOrderId)
            }
            // Every item is mapped with the same flag value, read once before the repository call.
            val list = checkList.map { checkListItemUiMapper.map(it, isDateFormatMobileEnabled) }
            onNextState(stateValue.copy(isLoading = false, checkListResponse = list))
        }
    }

    sealed class SideEffect {
        data class ShowError(val error: Throwable) : SideEffect()
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val checkListResponse: List<CheckListItemUi> = emptyList()
    )
}
