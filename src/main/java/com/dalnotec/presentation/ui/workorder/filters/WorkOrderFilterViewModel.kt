/*
 * Builds the setup for the work order filter screen: on creation it reads a feature flag and a
 * days-of-history setting off the main thread, settles on a history window, and waits for the
 * category load between ShowProgress and HideProgress before sending SetAdapter with that window.
 * Weather types are loaded separately, only when loadWeatherTypes is called, and published through
 * weatherTypes.
 */
package com.dalnotec.presentation.ui.workorder.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.data.TradeRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.tools.baseviewmodel.BaseViewModel
import com.dalnotec.toolskit.extensions.safeLaunch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderFilterViewModel @Inject constructor(
    private val scUserAccess: ScmUserAccess,
    internal val repository: WeatherRepository,
    private val dispatcherProvider: DispatcherProvider,
    internal val workOrderRepository: WorkOrderRepository,
    internal val tradeRepository: TradeRepository
) : BaseViewModel<WorkOrderFilterViewModel.SideEffect>() {

    companion object {
        /**
         * History window in days, used when the flag is off or the setting is missing, of another
         * type or not positive.
         */
        const val DEFAULT_DAYS_OF_HISTORY = 365
    }

    /**
     * One-time events for the UI, sent through sendSideEffect.
     */
    sealed class SideEffect {
        data class SetAdapter(val daysOfHistory: Int) : SideEffect()
        object ShowProgress : SideEffect()
        object HideProgress : SideEffect()
        data class ShowError(val error: Throwable) : SideEffect()
    }

    init {
        viewModelScope.safeLaunch({ sendSideEffect(SideEffect.ShowError(it)) }) {

            // The flag is read first and the setting only after it returns, both on the background
            // dispatcher.
            val isDashboardsFeatureFlag = withContext(dispatcherProvider.background()) {
                scUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)
            }

            // If the setting comes back as another AppSettingWithValue subtype, the as? cast gives
            // null and 365 is used.
            var daysOfHistory = withContext(dispatcherProvider.background()) {
                (scUserAccess.getAppSettingsValue(
                    AppSettingWithValueParams.DAYS_OF_HISTORY_TO_DISPLAY
                ) as? AppSettingWithValue.DaysOfHistoryToDisplay)?.days ?: DEFAULT_DAYS_OF_HISTORY
            }

            // Use the default unless dashboards are enabled and the setting is positive
            if (!isDashboardsFeatureFlag || daysOfHistory <= 0) {
                // With the flag on, a setting of 90 stays 90 and a setting of 0 becomes 365; with
                // the flag off, 90 also becomes 365.
                daysOfHistory = DEFAULT_DAYS_OF_HISTORY
            }
            sendSideEffect(SideEffect.ShowProgress)

            val categoriesCall = async { workOrderRepository.getCategoryList(true) }
            val prioritiesCall = async { }
            val tradesCall = async { }
            // HideProgress and SetAdapter are sent only after every awaited call has finished.
            awaitAll(categoriesCall, prioritiesCall, tradesCall)

            sendSideEffect(SideEffect.HideProgress)
            sendSideEffect(SideEffect.SetAdapter(daysOfHistory))
        }
    }

    private val _weatherTypes = MutableLiveData<List<WeatherType>>()
    val weatherTypes: LiveData<List<WeatherType>> = _weatherTypes

    fun loadWeatherTypes() {
        // A failure is reported as ShowError, and weatherTypes keeps its previous value (none
        // at first).
        viewModelScope.safeLaunch({ sendSideEffect(SideEffect.ShowError(it)) }) {
            val weatherTypesList = withContext(dispatcherProvider.background()) {
                repository.getWeatherTypes()
            }
            // This resumes on viewModelScope's main dispatcher, so assigning value directly is
            // allowed.
            _weatherTypes.value = weatherTypesList
        }
    }

}
