/*
 * Supplies a new BasePrefRepo for UserInfo, built with the name "pref_user", on each invoke.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.datastore.base.BasePrefRepo
import com.dalnotec.scsdk.domain.models.user.UserInfo

internal object UserInfoRepoUserPrefRepoClosure2 : () -> BasePrefRepo<UserInfo> {
    override fun invoke(): BasePrefRepo<UserInfo> = BasePrefRepo("pref_user", UserInfo::class.java)
}
