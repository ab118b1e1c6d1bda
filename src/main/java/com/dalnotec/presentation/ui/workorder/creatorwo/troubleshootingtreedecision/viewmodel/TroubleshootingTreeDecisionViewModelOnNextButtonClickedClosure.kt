package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class TroubleshootingTreeDecisionViewModelOnNextButtonClickedClosure(private val receiver: FlowObserverEmitter) {

    suspend operator fun invoke(error: Throwable) {
        receiver.emit(error)
    }
}
