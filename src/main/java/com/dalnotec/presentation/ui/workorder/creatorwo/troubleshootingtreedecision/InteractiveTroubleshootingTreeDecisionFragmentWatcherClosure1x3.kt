package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import android.text.SpannableStringBuilder
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.ViewState
import kotlin.reflect.KProperty1

// Property reference used by the fragment's view state watcher
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x3 : KProperty1<ViewState, SpannableStringBuilder> by ViewState::troubleshootingLabelText
