/*
 * Wraps a ViewModelStoreOwner producer and forwards every invocation straight to it through
 * interface delegation.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.lifecycle.ViewModelStoreOwner

class ReassignDialogSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
