package com.dalnotec.application.utils

import android.content.Intent
import android.net.Uri

private const val CLIENT_ID_PARAM = "client_id"

/**
 * The SSO page of the company, told which app client signs in.
 */
fun String.getSsoUri(clientId: String): Uri =
    Uri.parse(this).buildUpon().appendQueryParameter(CLIENT_ID_PARAM, clientId).build()

/**
 * Opens the SSO page in a browser of the device.
 */
fun String.getSsoIntent(clientId: String): Intent = Intent(Intent.ACTION_VIEW, getSsoUri(clientId))

/**
 * Opens the SSO logout page in a browser of the device.
 */
fun getLogoutSsoIntent(logoutSsoUrl: String): Intent = Intent(Intent.ACTION_VIEW).apply {
    data = Uri.parse(logoutSsoUrl)
}

/**
 * SSO ids whose sign-in page is opened inside the app's WebView or in Chrome Custom Tabs; any
 * other id opens in an outside browser. No id is known to need either yet.
 */
private val WEB_VIEW_SSO_IDS = emptySet<String>()
private val CHROME_TABS_SSO_IDS = emptySet<String>()

fun needOpenInWebView(ssoId: String): Boolean = ssoId.trim().lowercase() in WEB_VIEW_SSO_IDS

fun needOpenInChromeTabs(ssoId: String): Boolean = ssoId.trim().lowercase() in CHROME_TABS_SSO_IDS
