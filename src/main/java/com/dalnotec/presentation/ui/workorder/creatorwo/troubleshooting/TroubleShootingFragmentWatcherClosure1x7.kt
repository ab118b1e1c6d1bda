/*
 * Exposes attachmentMediaUri of TroubleShootingViewModel.ViewState as a singleton KProperty1, so a
 * watcher can select this String from each state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel


internal object TroubleShootingFragmentWatcherClosure1x7 : KProperty1<TroubleShootingViewModel.ViewState, String> by TroubleShootingViewModel.ViewState::attachmentMediaUri
