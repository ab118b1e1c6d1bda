package com.dalnotec.commonfeatures.textselect.model

import kotlinx.parcelize.Parcelize

/**
 * Model of selected item
 */
@Parcelize
data class SelectedItemUi(override val id: Int,
                          override val value: String,
                          override val isSelected: Boolean) : TextItemUi
