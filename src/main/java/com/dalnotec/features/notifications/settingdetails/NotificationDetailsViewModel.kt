/*
 * Drives a screen where the user views and edits notification settings for one store location,
 * kept in a single ViewState that every method reads through stateValue and changes through
 * reduce. On start, and on each location switch, getNotificationDetails loads settings for the
 * device token and location, stores them keyed by notification type plus subscription name, and
 * turns them into a flat row list through provideUiNotifications. onSettingSelected edits only
 * that row list, while currentSettings keeps the loaded values. getUpdateParams then merges the
 * rows back into the loaded settings to produce one NotificationSettings per type and subscription
 * pair.
 */
package com.dalnotec.features.notifications.settingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.notifications.common.mapper.LocationNotificationInfoUiMapper
import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsParams
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationHeaderUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationLabelUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationSettingUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationSubHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.params.Application
import com.dalnotec.scmsdk.api.features.notifications.model.params.DeviceType
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationType
import com.dalnotec.scmsdk.api.features.notifications.model.params.SubscriptionType
import com.dalnotec.scsdk.application.tools.extension.isKindleType
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Each launched job sets isLoading before its work, and a completion handler clears it, so the
 * flag drops even when the work fails or is cancelled.
 */
class NotificationDetailsViewModel(
    private val params: NotificationDetailsParams,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val storeLocationInteractor: StoreLocationInteractor,
    internal val sdkNotifications: ScmNotifications,
    private val dispatcherProvider: DispatcherProvider,
    internal val notificationTokenRepo: NotificationTokenRepo,
    internal val locationUiMapper: LocationNotificationInfoUiMapper,
    private val resourceProvider: ResourceProvider
) : ViewModel(),
    ViewStateDelegate<NotificationDetailsViewModel.ViewState, NotificationDetailsViewModel.Event> by ViewStateDelegateImpl(
        NotificationDetailsViewModel.ViewState()
    ) {

    interface Event {

        object CloseScreen : Event
    }

    /**
     * currentSettings and the uid of each NotificationSettingUi share one key format: the type
     * string of a NotificationType followed by the SubscriptionType name, such as CHECK_IN's type
     * followed by PUSH.
     */
    data class ViewState(
        val selectedLocationUi: LocationNotificationInfoUi = LocationNotificationInfoUi(0, ""),
        val currentSettings: Map<String, NotificationSettings> = emptyMap(),
        val settingsUi: List<NotificationDetailsUi> = emptyList(),
        val isLoading: Boolean = false,
        val currentDeviceToken: String = "",
        val isSaveEnabled: Boolean = true,
        val isSaveCompleted: Boolean = false
    )

    /**
     * The token must be in state before getNotificationDetails runs, because that method reads
     * currentDeviceToken from stateValue rather than taking it as an argument.
     */
    init {
        viewModelScope.launch {
            this@NotificationDetailsViewModel.reduce {
                copy(
                    isLoading = true,
                    currentDeviceToken = notificationTokenRepo.get().token.orEmpty()
                )
            }
            // The first location comes from the screen params, so no interactor lookup is needed
            // at start.
            val firstLocation = locationUiMapper.map(params)
            getNotificationDetails(firstLocation)
        }.invokeOnCompletion {
            // invokeOnCompletion takes a plain callback, so this reset runs after success, failure
            // or cancellation alike.
            viewModelScope.reduce {
                copy(isLoading = false)
            }
        }
    }

    /**
     * The reducers and the background block are passed as ready-made objects; isLoading and the
     * other flags change only through them.
     */
    fun onSaveChanges() {
        viewModelScope.launch {
            reduce(NotificationDetailsViewModelOnSaveChangesClosure1x1)
            withContext(dispatcherProvider.background(), NotificationDetailsViewModelOnSaveChangesClosure1x2(this@NotificationDetailsViewModel))
        }.invokeOnCompletion {
            viewModelScope.reduce(NotificationDetailsViewModelOnSaveChangesClosure2x1)
        }
    }

    /**
     * Only the row whose uid matches changes; header, sub-header and label rows and all other
     * switches pass through unchanged, and currentSettings is not touched until save.
     */
    fun onSettingSelected(
        settingUi: NotificationSettingUi,
        isSelected: Boolean
    ) {
        viewModelScope.launch {
            val updatedList = withContext(Dispatchers.Default) {
                stateValue.settingsUi.map {
                    if (
                        it is NotificationSettingUi
                        && it.uid == settingUi.uid
                    ) {
                        it.copy(isEnabled = isSelected)
                    } else it
                }
            }

            reduce {
                copy(settingsUi = updatedList)
            }
        }
    }

    /**
     * A failed lookup leaves the previous location and its rows in place.
     */
    fun onLocationSelected(locationId: Int) {
        viewModelScope.launch {
            reduce {
                copy(isLoading = true)
            }

            withContext(dispatcherProvider.background()) {
                // On failure the error goes to exceptionsEmitter and return@withContext skips the
                // fetch, so only the completion handler runs afterwards and clears isLoading.
                val location = storeLocationInteractor.getLocationById(locationId).getOrElse {
                    exceptionsEmitter.emit(it)
                    return@withContext
                }
                getNotificationDetails(locationUiMapper.map(location))
            }
        }.invokeOnCompletion {
            viewModelScope.reduce {
                copy(isLoading = false)
            }
        }
    }

    /**
     * The state is only updated on success, and the reduce runs on the main dispatcher after the
     * rows are built in the background.
     */
    internal suspend fun getNotificationDetails(selectedLocationUi: LocationNotificationInfoUi) {
        withContext(dispatcherProvider.background()) {
            val result = sdkNotifications.getNotificationSettings(
                locationId = selectedLocationUi.locationId,
                deviceToken = stateValue.currentDeviceToken
            )

            // associateBy keeps the last item when two settings share a type and subscription, so
            // duplicates from the SDK collapse to one entry.
            result.onSuccess { availableSettings ->
                val availables = availableSettings.associateBy { it.notificationType.type + it.subscriptionType.name }

                val list = provideUiNotifications(availables)
                withContext(dispatcherProvider.main()) {
                    reduce {
                        copy(
                            selectedLocationUi = selectedLocationUi,
                            currentSettings = availables,
                            settingsUi = list
                        )
                    }
                }
            }
            // A failed result changes no state; the previous location and rows stay on screen.
            result.exceptionOrNull()?.run {
                exceptionsEmitter.emit(this)
            }
        }
    }

    /**
     * Row order is fixed: check-in header, sub-header, label, push and email switches, then the
     * same for check-out, with the completed-work-orders switch between the check-out sub-header
     * and label. A pair missing from the map shows as switched off.
     */
    private suspend fun provideUiNotifications(
        availableSettings: Map<String, NotificationSettings>
    ): List<NotificationDetailsUi> =
        withContext(dispatcherProvider.background()) {
            // listOfNotNull drops the completed-work-orders row when the SDK reports that feature
            // as off, so the list then has one row fewer.
            listOfNotNull(
                NotificationHeaderUi(
                    headerLabel = resourceProvider.getString(R.string.Contractor_Check_ins)
                ),
                NotificationSubHeaderUi(
                    subHeaderLabel = resourceProvider.getString(R.string.Notify_me_whenever_a_Contractor_checks_in)
                ),
                NotificationLabelUi(
                    title = resourceProvider.getString(R.string.notifications__type_of_notification)
                ),
                NotificationSettingUi(
                    uid = NotificationType.CHECK_IN.type+ SubscriptionType.PUSH.name,
                    label = resourceProvider.getString(R.string.push_notification),
                    isEnabled = availableSettings[NotificationType.CHECK_IN.type+ SubscriptionType.PUSH.name]?.isEnabled
                        ?: false
                ),
                NotificationSettingUi(
                    uid = NotificationType.CHECK_IN.type + SubscriptionType.EMAIL.name,
                    label = resourceProvider.getString(R.string.email),
                    isEnabled = availableSettings[NotificationType.CHECK_IN.type + SubscriptionType.EMAIL.name]?.isEnabled
                        ?: false
                ),
                NotificationHeaderUi(
                    headerLabel = resourceProvider.getString(R.string.contractor_check_outs)
                ),
                NotificationSubHeaderUi(
                    subHeaderLabel = resourceProvider.getString(R.string.notify_me_whenever_a_contractor_checks_out)
                ),
                if (sdkNotifications.isNotificationForCompletedWOEnabled()) {
                    // The switch shows as on if either the push or the email check-out setting has
                    // the flag, so with push true and email false it is on.
                    val isOnlyForCompletedWOS =
                        availableSettings[NotificationType.CHECK_OUT.type+ SubscriptionType.PUSH.name]?.isForCompletedWOOnly == true
                                || availableSettings[NotificationType.CHECK_OUT.type+ SubscriptionType.EMAIL.name]?.isForCompletedWOOnly == true
                    NotificationSettingUi(
                        uid = CHECK_OUT_COMPLETED,
                        label = resourceProvider.getString(R.string.notifications__only_for_completed_wos),
                        isEnabled = isOnlyForCompletedWOS
                    )
                } else null,
                NotificationLabelUi(
                    title = resourceProvider.getString(R.string.notifications__type_of_notification)
                ),
                NotificationSettingUi(
                    uid = NotificationType.CHECK_OUT.type+ SubscriptionType.PUSH.name,
                    label = resourceProvider.getString(R.string.push_notification),
                    isEnabled = availableSettings[NotificationType.CHECK_OUT.type + SubscriptionType.PUSH.name]?.isEnabled
                        ?: false
                ),
                NotificationSettingUi(
                    uid = NotificationType.CHECK_OUT.type+ SubscriptionType.EMAIL.name,
                    label = resourceProvider.getString(R.string.email),
                    isEnabled = availableSettings[NotificationType.CHECK_OUT.type+ SubscriptionType.EMAIL.name]?.isEnabled
                        ?: false
                ),
            )
        }

    /**
     * Builds the setting to send for one type and subscription pair from the row switch values.
     */
    private fun getNotificationSettings(
        currentSettings: Map<String, NotificationSettings>,
        isEnabled: Boolean,
        isOnlyForCompletedEnabled: Boolean,
        notificationType: NotificationType,
        subscriptionType: SubscriptionType
    ): NotificationSettings {
        // Only check-out settings carry the "completed work orders only" flag
        val isForCompletedWOOnly = isOnlyForCompletedEnabled && notificationType == NotificationType.CHECK_OUT

        // A loaded setting keeps its id and other fields, with only the two flags replaced; a pair
        // that was never loaded becomes a new setting with id 0. With the completed-only switch
        // on, a CHECK_IN pair still gets false, because the flag applies only to CHECK_OUT.
        return currentSettings[notificationType.type + subscriptionType.name]?.copy(
            isEnabled = isEnabled,
            isForCompletedWOOnly = isForCompletedWOOnly
        )
            ?: NotificationSettings(
                id = 0,
                isEnabled = isEnabled,
                notificationType = notificationType,
                subscriptionType = subscriptionType,
                isForCompletedWOOnly = isForCompletedWOOnly
            )
    }

    /**
     * Returns one setting for every NotificationType and SubscriptionType pair, flattened in enum
     * order, types outer and subscriptions inner.
     */
    internal suspend fun getUpdateParams(): List<NotificationSettings> =
        withContext(dispatcherProvider.background()) {
            // The completed-only row may be missing when the feature is off, so firstOrNull falls
            // back to false instead of failing.
            val isOnlyForCompletedEnabled =
                (stateValue.settingsUi.firstOrNull {
                    it is NotificationSettingUi && it.uid == CHECK_OUT_COMPLETED
                } as? NotificationSettingUi)?.isEnabled ?: false
            // BADGE_SCAN_REQUIRED has no row of its own, so its uid uses the CHECK_IN type and it
            // takes the value of the check-in push or email switch.
            NotificationType.values().map { notificationType ->
                SubscriptionType.values().map { subscriptionType ->

                    // Badge scan settings share the check-in switches
                    val uid = (if (notificationType == NotificationType.BADGE_SCAN_REQUIRED) {
                        NotificationType.CHECK_IN.type
                    } else {
                        notificationType.type
                    }) + subscriptionType.name

                    val currentSettings = stateValue.currentSettings
                    // first throws NoSuchElementException if any pair's uid has no switch row, so
                    // every enum pair, after the badge mapping, must match a row built by
                    // provideUiNotifications.
                    val isEnabled = (stateValue.settingsUi
                        .first { it is NotificationSettingUi && it.uid == uid } as NotificationSettingUi).isEnabled

                    getNotificationSettings(
                        currentSettings = currentSettings,
                        isEnabled = isEnabled,
                        isOnlyForCompletedEnabled = isOnlyForCompletedEnabled,
                        notificationType = notificationType,
                        subscriptionType = subscriptionType
                    )
                }
            }.flatten()
        }


    companion object {
        /**
         * uid of the completed-only row; it matches no type and subscription key, so it never
         * reads from or writes to currentSettings directly and is found by this value in
         * getUpdateParams.
         */
        private const val CHECK_OUT_COMPLETED = "CHECK_OUT_COMPLETED"
    }
}
