/*
 * Reads a ReassignData parcelable out of a fragment result Bundle and hands it, with the stored
 * request key, to the action callback.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg

internal class ReassignDialogCompanionOnReceiveReassignDataClosure(
    private val action: (requestKey: String, result: ReassignDialog.ReassignData) -> Unit,
    private val requestKey: String
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        // When this lookup yields null, action is never called; the incoming key argument is
        // ignored in favour of requestKey.
        bundle.getParcelableArg(
            "ReassignDialog.RESULT_KEY",
            ReassignDialog.ReassignData::class.java
        )?.let { result ->
            action.invoke(requestKey, result)
        }
    }
}
