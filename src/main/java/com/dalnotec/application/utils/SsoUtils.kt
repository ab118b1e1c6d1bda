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
