/*
 * Assigns numeric ids to choice attributes; ids 2 and 13 also appear in StandardAttributes.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes

enum class RegularChoiceAttribute(val id: Int) {
    BRAND(2),
    CONDITIONS(13),
    REFRIGERANT_USAGE_TYPE(21),
    WARRANTY_PRIORITY(18),
    WARRANTY_CATEGORY(17),
    WARRANTY_PROVIDER(14)
}
