/*
 * Builds a row view model from a subsidiary's name and the given selection flag.
 */
@file:JvmName("SelectedListItemViewModelKt")

package com.dalnotec.presentation.ui.custom

import com.dalnotec.scsdk.domain.models.Subsidiary

fun Subsidiary.toViewModel(selected: Boolean) = SelectedListItemViewModel(name, selected)
