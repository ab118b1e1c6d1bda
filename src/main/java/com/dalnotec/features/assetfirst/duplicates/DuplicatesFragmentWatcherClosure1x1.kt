/*
 * Property reference to ViewState.title: get casts its receiver to DuplicatesViewModel.ViewState
 * and returns title, so a receiver of any other type, or null, throws.
 */
package com.dalnotec.features.assetfirst.duplicates

import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object DuplicatesFragmentWatcherClosure1x1 : PropertyReference1Impl(DuplicatesViewModel.ViewState::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModel.ViewState).title
  }
}
