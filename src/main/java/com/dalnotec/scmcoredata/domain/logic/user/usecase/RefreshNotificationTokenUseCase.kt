/*
 * Resends the device's notification token to the notifications API, but only when the ALERTS
 * feature is enabled. The token is read from the cache data store first. If the cached token is
 * blank, it is read from NotificationTokenRepo instead. The token is then wrapped in DeviceParams
 * together with the device type, the application and the default locale's language.
 */
package com.dalnotec.scmcoredata.domain.logic.user.usecase

import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.Application
import com.dalnotec.scmsdk.api.features.notifications.model.params.DeviceType
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.application.tools.extension.isKindleType
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.toolskit.usecase.UseCase

import java.util.Locale

import javax.inject.Inject

class RefreshNotificationTokenUseCase @Inject constructor(
    private val scmNotifications: ScmNotifications,
    private val scmUserAccess: ScmUserAccess,
    private val notificationToken: NotificationTokenCacheDataStore,
    private val notificationTokenRepo: NotificationTokenRepo,
) : UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit) {
        // When ALERTS is off, the method returns before either token source is read.
        if (!scmUserAccess.isFeatureEnabled(FeatureParams.ALERTS)) return
        // Fall back to the persisted token when the cached one is blank
        var token = notificationToken.get().token
        if (token.isBlank()) {
            token = notificationTokenRepo.get().token
        }

        // Only emptiness is checked here. An empty token skips the refresh call, but a non-empty
        // blank one from the repository, such as " ", is still sent.
        if (token.isNotEmpty()) {
            // The first DeviceParams argument is passed positionally as 0. deviceType is AMAZON
            // when isKindleType() returns true and ANDROID otherwise.
            scmNotifications.onRefreshToken(
                DeviceParams(
                    0,
                    deviceToken = token,
                    deviceType = if (isKindleType()) DeviceType.AMAZON else DeviceType.ANDROID,
                    application = Application.SC_MOBILE,
                    languageCode = Locale.getDefault().language
                )
            )
        }
    }
}
