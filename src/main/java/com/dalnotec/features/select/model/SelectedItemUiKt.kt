/*
 * Copies any TextItemUi kind with only isSelected changed. The when lists every sealed subtype, so
 * it needs no else branch.
 */
@file:JvmName("SelectedItemUiKt")

package com.dalnotec.features.select.model

fun TextItemUi.setSelected(isSelected: Boolean): TextItemUi = when (this) {
    is DescriptionItemUi -> copy(isSelected = isSelected)
    is SelectedItemUi -> copy(isSelected = isSelected)
    is SelectedAssetTypeItemUi -> copy(isSelected = isSelected)
}
