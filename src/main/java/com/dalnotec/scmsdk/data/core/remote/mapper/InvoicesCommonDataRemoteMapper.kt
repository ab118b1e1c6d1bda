/*
 * Builds invoice settings from remote dashboard data, passing both nullable flags through orFalse
 * so the settings are still built when the response omits them.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.InvoicesCommonDataRemote
import com.dalnotec.scmsdk.data.model.user.InvoicesSettingsData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesCommonDataRemoteMapper {

    fun map(model: InvoicesCommonDataRemote) =
        InvoicesSettingsData(
            isMliUser = model.isMliUser.orFalse(),
            isTaxValidation = model.isTaxValidation.orFalse(),
        )

}
