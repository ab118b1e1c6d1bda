package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.model.StatusViewParams
import kotlin.reflect.KProperty1

/**
 * Delegates every KProperty1 call to ViewState::statusViewParams, returning the nullable
 * StatusViewParams a state holds, if any.
 */
internal object TextSelectFragmentWatcherClosure1x5 :
    KProperty1<TextSelectViewModel.ViewState, StatusViewParams?> by TextSelectViewModel.ViewState::statusViewParams
