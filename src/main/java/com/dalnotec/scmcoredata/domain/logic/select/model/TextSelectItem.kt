/*
 * General select entry with a description and a hint; PairTextSelectItemMapper builds these with
 * both fields empty and isSelected false.
 */
package com.dalnotec.scmcoredata.domain.logic.select.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextSelectItem(override val id: Int,
                          override val name: String,
                          override val isSelected: Boolean,
                          val description: String,
                          val descriptionHint: String) : TextSelect
