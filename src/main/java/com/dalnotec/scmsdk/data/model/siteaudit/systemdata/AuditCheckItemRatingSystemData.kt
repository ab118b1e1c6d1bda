/*
 * Lists the rating systems an audit check item can use, each tied to an integer code.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.systemdata

enum class AuditCheckItemRatingSystemData(
    val value: Int,
) {
    /**
     * findAuditCheckItemRatingSystemData returns this entry for any unmatched code.
     */
    UNKNOWN(0),
    PASS_FAIL(1),
    NUMERIC(2),
    WEIGHTED(3),
    PERCENTAGE(4),
}
