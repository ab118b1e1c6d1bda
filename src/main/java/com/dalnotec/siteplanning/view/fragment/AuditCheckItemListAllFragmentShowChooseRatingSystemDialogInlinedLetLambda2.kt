/*
 * Radio-group listener for the rating-choice dialog that recomputes OK's enabled state whenever
 * the checked rating changes. It does not test whether a rating is selected, so a cleared group
 * (checkedId -1) still enables OK while editing.
 */
package com.dalnotec.siteplanning.view.fragment

import android.widget.Button
import android.widget.RadioGroup

import com.dalnotec.databinding.RatingChoiceViewBinding
import com.dalnotec.scsdk.application.tools.extension.isNotEmpty
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem

import java.util.concurrent.atomic.AtomicReference

internal class AuditCheckItemListAllFragmentShowChooseRatingSystemDialogInlinedLetLambda2(private val btnOK: Button,
                                              private val fragment: AuditCheckItemListAllFragment,
                                              private val isAddingNewChecklistItem: Boolean,
                                              private val message: AtomicReference<String?>,
                                              private val binding: RatingChoiceViewBinding,
                                              private val item: AuditCheckItem?,
                                              private val existItem: AtomicReference<AuditCheckItem?>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // When adding, a name not yet used is also required. When editing, any selection enables OK.
        if (isAddingNewChecklistItem) {
            // isNotEmpty is the project's field extension; only the typed name is trimmed and case
            // is ignored, so typing " Exit" matches an existing "exit" and keeps OK disabled.
            btnOK.isEnabled = binding.etName.isNotEmpty() &&
                    fragment.existCheckitemList.none { it.name.equals(other = binding.etName.text.toString().trim(), ignoreCase = true) }
        } else {
            btnOK.isEnabled = true
        }
    }
}
