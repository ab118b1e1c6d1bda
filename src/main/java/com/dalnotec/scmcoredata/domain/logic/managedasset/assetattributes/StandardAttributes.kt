/*
 * The creation use case treats these ids as its standard group.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes

enum class StandardAttributes(val id: Int) {
    TAG_ID(1),
    BRAND(2),
    MODEL_NUMBER(3),
    SERIAL_NUMBER(4),
    CONDITION(13)
}
