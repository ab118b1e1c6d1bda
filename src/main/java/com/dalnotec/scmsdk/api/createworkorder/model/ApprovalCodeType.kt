/*
 * Kind tag held in ApprovalCode.type; these two constants are its only values.
 */
package com.dalnotec.scmsdk.api.createworkorder.model

enum class ApprovalCodeType {
    TEXT,
    LIST
}
