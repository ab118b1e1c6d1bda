package com.dalnotec.scmsdk.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import java.util.UUID

private const val OS_TITLE = "Android"

/**
 * The device and app description the host passes to [initialize]; it goes into the headers of
 * every request (AuthorizationHeaderFeature). The authorization token is held in memory only.
 */
internal class ScmDeviceProvider(
    private val context: Context,
    override val appRelease: String,
    private val mdmHeader: String,
    override val deviceTitle: String,
    override val deviceModel: String,
    override val osRelease: String,
    override val languageCode: String,
    override val country: String,
    override val localizeFormatHeaders: Map<String, String>
) : DeviceProvider {

    @Volatile
    private var token: String? = null

    /**
     * The Android id, or empty when the system has none (the SDK then falls back to [uniqueId]).
     */
    @get:SuppressLint("HardwareIds")
    override val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** A new random id on each read; the SDK stores the first one it takes. */
    override val uniqueId: String
        get() = UUID.randomUUID().toString()

    override val deviceDescription: String
        get() = "$deviceTitle $deviceModel $OS_TITLE $osRelease"

    override val osTitle: String = OS_TITLE

    override val authorization: String?
        get() = token

    /** "SCM/<release> (<manufacturer> <model>; Android <release>)", plus the MDM header when one is given. */
    override val userAgent: String
        get() = "SCM/$appRelease ($deviceTitle $deviceModel; $OS_TITLE $osRelease)" +
            if (mdmHeader.isNotEmpty()) " $mdmHeader" else ""

    override val currentLanguage: String
        get() = languageCode

    override suspend fun updateAuthorizationToken(token: String?) {
        this.token = token
    }
}
