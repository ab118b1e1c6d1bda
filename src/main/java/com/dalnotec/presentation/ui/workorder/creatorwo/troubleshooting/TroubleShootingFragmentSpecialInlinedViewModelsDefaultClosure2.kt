/*
 * Forwards every invocation to ownerProducer, exposing it as a function returning a
 * ViewModelStoreOwner.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import androidx.lifecycle.ViewModelStoreOwner

class TroubleShootingFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
