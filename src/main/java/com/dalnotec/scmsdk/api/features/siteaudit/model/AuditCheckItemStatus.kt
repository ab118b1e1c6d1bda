/*
 * Gives each check item status a distinct integer code, 0 through 11, for lookup by value.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

enum class AuditCheckItemStatus(val value: Int) {
    UNTOUCHED(0),
    NUMERIC1(1),
    NUMERIC2(2),
    NUMERIC3(3),
    NUMERIC4(4),
    NUMERIC5(5),
    CHECKED(6),
    FAIL(7),
    NA(8),
    GREAT(9),
    NUMERIC(10),
    PERCENTAGE(11)
}
