/*
 * Kinds of login; parcelled by constant name inside AuthenticationParams.
 */
package com.dalnotec.features.common.logintype

enum class LoginUserType {
    NONE,
    DEFAULT,
    MDM,
    CHINA_LOCALE
}
