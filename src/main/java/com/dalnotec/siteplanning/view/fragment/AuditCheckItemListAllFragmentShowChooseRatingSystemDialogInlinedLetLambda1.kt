/*
 * Name-text handler for the rating-choice dialog that enables or disables OK on each new text. It
 * reads the fragment's existCheckitemList and the binding's rating selection fresh on every call,
 * so the result tracks the current state.
 */
package com.dalnotec.siteplanning.view.fragment

import android.widget.Button

import com.dalnotec.databinding.RatingChoiceViewBinding
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem

import java.util.concurrent.atomic.AtomicReference

internal class AuditCheckItemListAllFragmentShowChooseRatingSystemDialogInlinedLetLambda1(private val btnOK: Button,
                                         private val fragment: AuditCheckItemListAllFragment,
                                         private val isAddingNewChecklistItem: Boolean,
                                         private val message: AtomicReference<String?>,
                                         private val binding: RatingChoiceViewBinding,
                                         private val item: AuditCheckItem?,
                                         private val existItem: AtomicReference<AuditCheckItem?>) : (String) -> Unit {
    // OK is enabled only for a non-empty, not yet used name with a rating system selected
    override fun invoke(s: String) {
        if (!(s.isEmpty()) && fragment.isRatingSystemSelected(binding)) {
            // Only the typed text is trimmed and case ignored, so " Exit" disables OK when "exit"
            // exists; the emptiness test above uses untrimmed text, so only spaces passes it.
            val existing = fragment.existCheckitemList.find { it.name.equals(other = s.trim(), ignoreCase = true) }
            btnOK.isEnabled = existing == null && fragment.isRatingSystemSelected(binding)
        } else {
            btnOK.isEnabled = false
        }
    }
}
