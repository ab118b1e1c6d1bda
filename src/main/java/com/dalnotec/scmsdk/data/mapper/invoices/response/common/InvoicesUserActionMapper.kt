/*
 * Maps who acted and when. The user name and id come from the optional user and are both null when
 * it is absent, while the action date is always copied.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceUserAction
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceUserActionData

class InvoicesUserActionMapper {

    fun map(model: InvoiceUserActionData) = InvoiceUserAction(
        userName = model.user?.userName,
        userId = model.user?.userId,
        actionDate = model.actionDate
    )
}
