/*
 * Derives a LoginUserType from the login type that LoginInteractor last recorded. USER_ID and SSO
 * logins map to DEFAULT, or to CHINA_LOCALE when the locale check matches. MDM maps to MDM, and
 * any other login type maps to NONE.
 */
package com.dalnotec.features.common.logintype.mapper

import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.platformtoolskit.extensions.isChinaLocale
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import javax.inject.Inject

class UpdateAppTypeMapper @Inject constructor(
    private val loginInteractor: LoginInteractor,
    private val resourceProvider: ResourceProvider
) : ResourceProvider by resourceProvider {

    /**
     * Reads lastLoginType again on each call, so the result always follows the latest value the
     * interactor reports.
     */
    fun getLoginUserType(): LoginUserType {
        return when (loginInteractor.lastLoginType) {
            // Only these two login types go through the locale check, so an MDM login never
            // becomes CHINA_LOCALE.
            LoginType.USER_ID, LoginType.SSO -> LoginUserType.DEFAULT.checkChinaLocale()
            LoginType.MDM -> LoginUserType.MDM
            else -> LoginUserType.NONE
        }
    }

    // Users on a Chinese locale get a dedicated type instead of the given one
    private fun LoginUserType.checkChinaLocale(): LoginUserType {
        return if (locale.isChinaLocale) LoginUserType.CHINA_LOCALE else this
    }
}
