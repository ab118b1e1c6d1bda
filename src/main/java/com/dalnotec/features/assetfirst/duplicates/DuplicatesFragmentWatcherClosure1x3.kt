/*
 * Property reference to ViewState.screenTitle. get casts the receiver to
 * DuplicatesViewModel.ViewState and returns screenTitle, so any other receiver, null included,
 * throws.
 */
package com.dalnotec.features.assetfirst.duplicates

import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object DuplicatesFragmentWatcherClosure1x3 : PropertyReference1Impl(DuplicatesViewModel.ViewState::class.java, "screenTitle", "getScreenTitle()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModel.ViewState).screenTitle
  }
}
