/*
 * Selects whether the SSO WebView reads a login code or a logout status.
 */
package com.dalnotec.presentation.ui.ssologin

enum class SsoWebViewType {
    LOGIN,
    LOGOUT
}
