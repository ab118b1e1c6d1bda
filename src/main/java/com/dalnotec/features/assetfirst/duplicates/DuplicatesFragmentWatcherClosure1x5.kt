/*
 * Property reference to ViewState.duplicateWorkOrdersUi. get casts the receiver to
 * DuplicatesViewModel.ViewState and returns that List, so a receiver of any other type, or null,
 * throws.
 */
package com.dalnotec.features.assetfirst.duplicates

import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object DuplicatesFragmentWatcherClosure1x5 : PropertyReference1Impl(DuplicatesViewModel.ViewState::class.java, "duplicateWorkOrdersUi", "getDuplicateWorkOrdersUi()Ljava/util/List;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModel.ViewState).duplicateWorkOrdersUi
  }
}
