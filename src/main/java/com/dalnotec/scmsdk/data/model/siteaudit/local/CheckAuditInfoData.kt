/*
 * Carries three boolean results of an audit check as one value.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local

data class CheckAuditInfoData(
    val isSuccess: Boolean,
    val isOpenAuditMaxCount: Boolean,
    val isOpenAuditExists: Boolean
)
