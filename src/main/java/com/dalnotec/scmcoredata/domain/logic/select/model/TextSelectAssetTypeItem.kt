/*
 * Select entry for an asset type that also carries the id and name of its trade; @Parcelize
 * generates the Parcelable code.
 */
package com.dalnotec.scmcoredata.domain.logic.select.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextSelectAssetTypeItem(override val id: Int,
                                   override val name: String,
                                   override val isSelected: Boolean,
                                   val tradeId: Int,
                                   val tradeName: String) : TextSelect
