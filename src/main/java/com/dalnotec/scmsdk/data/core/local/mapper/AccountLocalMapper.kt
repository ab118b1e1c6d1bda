/*
 * Converts an account between the data model and the database row by position, renaming accountId
 * to id and isUniversal to isUniversalUser.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.AccountData
import com.dalnotec.scmsdk.db.AccountLocal

class AccountLocalMapper {

    fun mapDataToLocal(model: AccountData): AccountLocal =
        AccountLocal(model.accountId, model.isUniversal)

    fun mapLocalToData(model: AccountLocal): AccountData =
        AccountData(model.id, model.isUniversalUser)

}
