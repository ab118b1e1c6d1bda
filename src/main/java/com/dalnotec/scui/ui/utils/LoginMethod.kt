/*
 * Lists the four login methods, NONE among them, as plain enum constants.
 */
package com.dalnotec.scui.ui.utils

enum class LoginMethod {
    USER_ID, SSO, MANAGED_SSO, NONE
}
