/*
 * Implements the location notification API: most operations first check that the user is
 * authorized, then call the notification settings repository, and return a Result whose failures
 * go through a mapper built from failureMapper. The current user's id is taken from the first
 * emission of userRepository.subscribeUser(). Settings reads, settings updates and token refresh
 * run their work inside coroutineScope, so each call returns only after every child coroutine has
 * finished. Push and email changes are applied as an unsubscribe followed by a subscribe, and
 * "already exists" and "already deleted" server codes count as success.
 */
package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.exceptions.SdkException.NetworkException.ResponseException
import com.dalnotec.scmsdk.api.exceptions.UserFeatureException.AuthorizedUserOnlyException
import com.dalnotec.scmsdk.api.features.notifications.ALREADY_DELETED_HTTP_CODE
import com.dalnotec.scmsdk.api.features.notifications.ALREADY_EXIST_HTTP_CODE
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.SubscriptionEvent
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationEmailSettingsParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationPushSettingsParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationRule
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationRuleKey
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationRuleValue
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationType
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationsUnsubscribePushParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class LocationNotificationsInteractor(
    private val userFeaturesUseCase: UserFeaturesUseCase,
    internal val locationNotificationSettingsRepository: NotificationSettingsRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmNotifications {

    /**
     * Delegates to the user feature check for NOTIFICATION_FOR_COMPLETED_WO_ENABLED, and
     * getRulesForCompletedWO calls it to decide whether a completed-status rule is attached.
     */
    override suspend fun isNotificationForCompletedWOEnabled(): Boolean {
        return userFeaturesUseCase.execute(FeatureParams.NOTIFICATION_FOR_COMPLETED_WO_ENABLED)
    }

    /**
     * There is no authorization check and no Result wrapping here. first() suspends until the user
     * flow emits and throws if that flow completes empty, so such errors reach the caller
     * directly.
     */
    override suspend fun subscribeLocationNotifications(): Flow<List<LocationNotification>> =
        locationNotificationSettingsRepository.subscribeLocationNotifications(
            userRepository.subscribeUser().first().id
        )

    override suspend fun getNotificationSettings(
        locationId: Int,
        deviceToken: String
    ): Result<List<NotificationSettings>> {
        // Every exception caught below, including AuthorizedUserOnlyException, passes through this
        // mapper before it is wrapped in Result.failure.
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorGetNotificationSettingsClosure3(failureMapper)
        return try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException
            // coroutineScope waits for both children. If either one throws, the other is cancelled
            // and the exception reaches the catch block.
            Result.success(
                coroutineScope {
                    // The two async blocks run concurrently, and each must yield a list. awaitAll
                    // keeps their order, so flatten puts the first block's items (built from
                    // locationId) before the second's (built from locationId and deviceToken).
                    listOf(
                        async(
                            block = LocationNotificationsInteractorGetNotificationSettingsClosure2x1x1(
                                this@LocationNotificationsInteractor,
                                locationId
                            )
                        ),
                        async(
                            block = LocationNotificationsInteractorGetNotificationSettingsClosure2x1x2(
                                this@LocationNotificationsInteractor,
                                locationId,
                                deviceToken
                            )
                        )
                    ).awaitAll().flatten()
                }
            )
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }
    }

    /**
     * Order matters: the server subscriptions are turned off first, and the local location
     * notification is deleted only after that succeeds.
     */
    override suspend fun deleteLocationNotification(deviceParams: DeviceParams): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorDeleteLocationNotificationClosure3(failureMapper)
        return try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException

            // unsubscribe from all notifications for this location before deleting the location notification
            val notificationSettings = getNotificationSettings(
                deviceParams.locationId,
                deviceParams.deviceToken
            ).getOrThrow()
            // With no settings there is nothing to unsubscribe, so the else branch deletes the
            // local record at once.
            if (notificationSettings.isNotEmpty()) {
                updateNotificationSettings(
                    deviceParams,
                    notificationSettings,
                    notificationSettings.map {
                        // Each new entry keeps id, notificationType and subscriptionType but
                        // passes false for both flags, so every subscription is switched off. For
                        // example, two enabled entries become two disabled entries with the same
                        // ids.
                        NotificationSettings(it.id, false, it.notificationType, it.subscriptionType, false)
                    }
                ).onSuccess {
                    // Runs only on success. If the update fails, getOrThrow rethrows, the local
                    // record stays, and the caller gets the mapped failure.
                    locationNotificationSettingsRepository.deleteLocationNotification(
                        userId = userRepository.subscribeUser().first().id,
                        locationId = deviceParams.locationId
                    )
                }.getOrThrow()
            } else {
                locationNotificationSettingsRepository.deleteLocationNotification(
                    userId = userRepository.subscribeUser().first().id,
                    locationId = deviceParams.locationId
                )
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }
    }

    override suspend fun saveLocationNotification(
        locationId: Int,
        locationName: String,
        isCheckInPushEnabled: Boolean,
        isCheckOutPushEnabled: Boolean,
        isForCompletedOnly: Boolean
    ): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorSaveLocationNotificationClosure3(failureMapper)
        return try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException

            // The user id comes from the first emission of the user flow. A flow that completes
            // without emitting throws, and that exception is mapped into the failure Result.
            val locationNotification = LocationNotification(
                locationId = locationId,
                userId = userRepository.subscribeUser().first().id,
                locationName = locationName,
                isCheckInPushEnabled = isCheckInPushEnabled,
                isCheckOutPushEnabled = isCheckOutPushEnabled,
                isForCompletedOnly = isForCompletedOnly
            )

            locationNotificationSettingsRepository.saveLocationNotification(locationNotification)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }
    }

    /**
     * oldValues and updateParams are both handed to the block run by coroutineScope, together with
     * this instance and deviceParams. Because coroutineScope waits for that block's children,
     * success is returned only after they complete without throwing.
     */
    override suspend fun updateNotificationSettings(
        deviceParams: DeviceParams,
        oldValues: List<NotificationSettings>,
        updateParams: List<NotificationSettings>
    ): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorUpdateNotificationSettingsClosure3(failureMapper)
        return try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException
            coroutineScope(
                LocationNotificationsInteractorUpdateNotificationSettingsClosure2x1(
                    oldValues,
                    updateParams,
                    this,
                    deviceParams
                )
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }
    }

    /**
     * A null subscriptionEvent starts no coroutine and returns null. Otherwise the work is started
     * in the caller's scope and the Deferred is returned for the caller to await.
     */
    internal fun onUpdateSubscriptionAsync(
        coroutineScope: CoroutineScope,
        subscriptionEvent: SubscriptionEvent?,
        newSettings: NotificationSettings,
        deviceParams: DeviceParams
    ): Deferred<Result<Unit>>? {
        return subscriptionEvent?.let {
            coroutineScope.async(
                block = LocationNotificationsInteractorOnUpdateSubscriptionAsyncClosure1x1(
                    newSettings,
                    it,
                    this,
                    deviceParams
                )
            )
        }
    }

    /**
     * Unsubscribe runs first. Its failure is returned as is and the subscribe step is skipped, so
     * a failed removal never leads to a new subscription.
     */
    internal suspend fun updateEmailSubscription(
        deviceParams: DeviceParams,
        params: NotificationSettings
    ): Result<Unit> {
        val unsubscribeResult = unsubscribeFromEmailNotifications(deviceParams, params)

        return when {
            unsubscribeResult.isFailure -> unsubscribeResult
            else -> subscribeToEmailNotifications(deviceParams, params)
        }
    }

    internal suspend fun subscribeToEmailNotifications(
        deviceParams: DeviceParams,
        params: NotificationSettings
    ): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorSubscribeToEmailNotificationsClosure3(failureMapper)
        // The exception is mapped before it is wrapped, so the code check below sees the mapped
        // exception. It matches only if failureMapper produces a ResponseException.
        val result: Result<Unit> = try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException
            locationNotificationSettingsRepository.subscribeToEmailNotifications(
                NotificationEmailSettingsParams(
                    locationId = deviceParams.locationId,
                    notificationType = params.notificationType,
                    languageCode = deviceParams.languageCode,
                    notificationRules = getRulesForCompletedWO(params)
                )
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }

        val exception = result.exceptionOrNull()

        // A ResponseException with ALREADY_EXIST_HTTP_CODE means the subscription is already in
        // place, so it is reported as success. Every other failure is returned unchanged.
        return if (exception is ResponseException && exception.internalCode == ALREADY_EXIST_HTTP_CODE) {
            Result.success(Unit)
        } else {
            result
        }
    }

    internal suspend fun unsubscribeFromEmailNotifications(
        deviceParams: DeviceParams,
        params: NotificationSettings
    ): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorUnsubscribeFromEmailNotificationsClosure3(failureMapper)
        val result: Result<Unit> = try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException
            // The unsubscribe request is keyed by the setting id, the location id and the
            // notification type's type value.
            locationNotificationSettingsRepository.unsubscribeFromEmailNotifications(
                params.id,
                deviceParams.locationId,
                params.notificationType.type
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }

        val exception = result.exceptionOrNull()

        // ALREADY_DELETED_HTTP_CODE is treated as success, so unsubscribing from something already
        // removed does not stop updateEmailSubscription from going on to subscribe.
        return if (exception is ResponseException && exception.internalCode == ALREADY_DELETED_HTTP_CODE) {
            Result.success(Unit)
        } else {
            result
        }
    }

    /**
     * Same unsubscribe-then-subscribe order as updateEmailSubscription, using the push endpoints.
     */
    internal suspend fun updatePushSubscription(
        deviceParams: DeviceParams,
        params: NotificationSettings
    ): Result<Unit> {
        val unsubscribeResult = unsubscribeFromPushNotifications(deviceParams, params)

        return when {
            unsubscribeResult.isFailure -> unsubscribeResult
            else -> subscribeToPushNotifications(deviceParams, params)
        }
    }

    internal suspend fun subscribeToPushNotifications(
        deviceParams: DeviceParams,
        params: NotificationSettings
    ): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorSubscribeToPushNotificationsClosure3(failureMapper)
        val result: Result<Unit> = try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException
            // Unlike the email request, this carries the device token, device type and application
            // from deviceParams. The language code is not sent.
            locationNotificationSettingsRepository.subscribeToPushNotifications(
                NotificationPushSettingsParams(
                    locationId = deviceParams.locationId,
                    deviceToken = deviceParams.deviceToken,
                    deviceType = deviceParams.deviceType,
                    notificationType = params.notificationType,
                    application = deviceParams.application,
                    notificationRules = getRulesForCompletedWO(params)
                )
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }

        val exception = result.exceptionOrNull()

        return if (exception is ResponseException && exception.internalCode == ALREADY_EXIST_HTTP_CODE) {
            Result.success(Unit)
        } else {
            result
        }
    }

    internal suspend fun unsubscribeFromPushNotifications(
        deviceParams: DeviceParams,
        params: NotificationSettings
    ): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorUnsubscribeFromPushNotificationsClosure3(failureMapper)
        val result: Result<Unit> = try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException
            // The arguments are positional: location id, device token, device type value,
            // notification type value, application value and setting id. Their order must match
            // the NotificationsUnsubscribePushParams constructor.
            locationNotificationSettingsRepository.unsubscribeFromPushNotifications(
                NotificationsUnsubscribePushParams(
                    deviceParams.locationId,
                    deviceParams.deviceToken,
                    deviceParams.deviceType.type,
                    params.notificationType.type,
                    deviceParams.application.type,
                    params.id
                )
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }

        val exception = result.exceptionOrNull()

        // An "already deleted" response counts as success here as well, so updatePushSubscription
        // can still go on to subscribe.
        return if (exception is ResponseException && exception.internalCode == ALREADY_DELETED_HTTP_CODE) {
            Result.success(Unit)
        } else {
            result
        }
    }

    /**
     * A rule list is returned only when isForCompletedWOOnly is true, the type is CHECK_OUT, and
     * the feature check passes. For example, isForCompletedWOOnly true with type CHECK_IN gives
     * null, and null means the request carries no rules.
     */
    private suspend fun getRulesForCompletedWO(notificationSettings: NotificationSettings): List<NotificationRule>? {
        return if (notificationSettings.isForCompletedWOOnly && notificationSettings.notificationType == NotificationType.CHECK_OUT) {
            if (isNotificationForCompletedWOEnabled()) {
                listOf(
                    NotificationRule(
                        NotificationRuleKey.WORK_ORDER_STATUS,
                        NotificationRuleValue.COMPLETED
                    )
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The user's stored location notifications are read once, and work is started for each
     * location that has at least one push flag enabled.
     */
    override suspend fun onRefreshToken(deviceParams: DeviceParams): Result<Unit> {
        val errorMapper: (Throwable) -> Throwable =
            LocationNotificationsInteractorOnRefreshTokenClosure3(failureMapper)
        return try {
            if (!userRepository.isAuthorized()) throw AuthorizedUserOnlyException
            // firstOrNull gives null when the flow completes without emitting, so nothing is
            // started. For example, flags (true,false), (false,false) and (false,true) start two
            // coroutines.
            coroutineScope {
                // only locations with at least one push notification enabled
                subscribeLocationNotifications().firstOrNull()
                    ?.filter { it.isCheckInPushEnabled || it.isCheckOutPushEnabled }
                    ?.forEach { notification ->
                        async(
                            block = LocationNotificationsInteractorOnRefreshTokenClosure2x1x2x1(
                                notification,
                                this@LocationNotificationsInteractor,
                                deviceParams
                            )
                        )
                    }
            }
            // The Deferreds are never awaited explicitly, but coroutineScope has already waited
            // for all of them. Any exception thrown in one of them lands in the catch block.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }
    }
}
