/*
 * Three independent flags bundled into one immutable value with field-wise equality.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class CheckAuditInfo(val isCanBeCreated:Boolean, val isOpenAuditMaxCount: Boolean, val isOpenAuditExists: Boolean)
