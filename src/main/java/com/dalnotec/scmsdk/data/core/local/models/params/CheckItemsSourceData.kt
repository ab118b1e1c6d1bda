/*
 * Sealed set of three singleton markers, so a when over them can be exhaustive without an else
 * branch.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

sealed interface CheckItemsSourceData {
    object OpenAudit : CheckItemsSourceData
    object CompletedAudit : CheckItemsSourceData
    object NewCheckItem : CheckItemsSourceData
}
