/*
 * Lists two asset group kinds, each carrying a default integer id.
 */
package com.dalnotec.scsdk.domain.models.assetgroup

enum class AssetGroupType(
    val defaultId: Int
) {

    DETERMINATE(0),
    UNDEFINE(Int.MIN_VALUE)
}
