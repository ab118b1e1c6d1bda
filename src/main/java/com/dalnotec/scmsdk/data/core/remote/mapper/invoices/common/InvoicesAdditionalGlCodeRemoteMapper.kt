/*
 * Converts a remote additional GL code entry into its data model, passing each field through
 * orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceAdditionalGlCodeRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAdditionalGlCodeData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class InvoicesAdditionalGlCodeRemoteMapper {

    /**
     * The remote name becomes type and the remote id becomes index. Keep this pairing when adding
     * or renaming fields, because the names on the two sides do not line up.
     */
    fun map(model: InvoiceAdditionalGlCodeRemote): InvoiceAdditionalGlCodeData {
        return InvoiceAdditionalGlCodeData(
                type = model.name.orEmpty(),
                value = model.value.orEmpty(),
                index = model.id.orEmpty()
        )
    }
}
