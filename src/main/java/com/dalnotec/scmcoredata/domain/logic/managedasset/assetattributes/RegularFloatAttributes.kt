/*
 * Assigns the numeric id 15 to the WARRANTY_NTE attribute.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes

enum class RegularFloatAttributes(val id: Int) {
    WARRANTY_NTE(15)
}
