/*
 * Keeps all NumberTextWatcher behavior but ignores every onValid result, so validity goes nowhere
 * through this watcher.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import com.dalnotec.uikit.view.textwatcher.NumberTextWatcher

class SingleLineChooseFragmentWatcherClosure1x12x1x1 internal constructor() : NumberTextWatcher() {
    override fun onValid(isValid: Boolean, charSequence: CharSequence) {
        // Validation result is not used here
    }
}
