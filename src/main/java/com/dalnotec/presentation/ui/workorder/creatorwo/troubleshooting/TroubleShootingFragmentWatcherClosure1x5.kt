/*
 * Exposes troubleshootingMessage of TroubleShootingViewModel.ViewState as a singleton KProperty1,
 * so a watcher can read this SpannableStringBuilder from each state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import android.text.SpannableStringBuilder

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel


internal object TroubleShootingFragmentWatcherClosure1x5 : KProperty1<TroubleShootingViewModel.ViewState, SpannableStringBuilder> by TroubleShootingViewModel.ViewState::troubleshootingMessage
