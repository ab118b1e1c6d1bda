/*
 * Pairs each audit check item rating system with a distinct integer code; UNKNOWN is 0.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.rating

enum class AuditCheckItemRatingSystem(val value: Int) {

    UNKNOWN             (0),
    PASS_FAIL           (1),
    NUMERIC             (2),
    WEIGHTED            (3),
    PERCENTAGE          (4)

}
