/*
 * Turns a (String, Bundle) result callback into an AddCommentResult handler by reading the
 * parcelable stored under "ARGS_RESULT" and passing it to action.
 */
package com.dalnotec.features.addcomment

import android.os.Bundle
import com.dalnotec.features.addcomment.model.AddCommentResult
import com.dalnotec.platformtoolskit.extensions.getParcelableArg

internal class AddCommentFragmentCompanionOnActionClickClosure(
    private val action: (AddCommentResult) -> Unit
) : (String, Bundle) -> Unit {

    override operator fun invoke(resultKey: String, bundle: Bundle) {
        // resultKey is ignored, and requireNotNull throws IllegalArgumentException when
        // getParcelableArg returns null.
        action(requireNotNull(bundle.getParcelableArg("ARGS_RESULT", AddCommentResult::class.java)))
    }
}
