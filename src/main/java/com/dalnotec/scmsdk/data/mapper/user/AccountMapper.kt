/*
 * Copies a stored account's id and universal flag into the domain Account model.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.data.model.user.AccountData
import com.dalnotec.scmsdk.domain.logic.user.model.Account

internal class AccountMapper {

    fun map(model: AccountData) = Account(
        model.accountId,
        model.isUniversal
    )
}
