/*
 * Holds the constant tag string for HTTP client log output.
 */
package com.dalnotec.scmsdk.tools

object CommonKeys {

    const val HTTP_CLIENT_LOG_TAG = "ScmSdkHttpClient"
}
