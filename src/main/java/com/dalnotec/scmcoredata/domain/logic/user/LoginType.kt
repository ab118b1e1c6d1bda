/*
 * Lists the login types that LoginInteractor stores in LoginRepository.
 */
package com.dalnotec.scmcoredata.domain.logic.user

enum class LoginType {
    USER_ID,
    SSO,
    MDM
}
