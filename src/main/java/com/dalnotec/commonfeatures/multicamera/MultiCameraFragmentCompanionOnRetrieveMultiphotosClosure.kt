/*
 * Handles a fragment result by reading the Uri list stored under "MultiCameraFragment.RESULT_KEY"
 * and handing it to action; requestKey is ignored.
 */
package com.dalnotec.commonfeatures.multicamera

import android.net.Uri
import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList

internal class MultiCameraFragmentCompanionOnRetrieveMultiphotosClosure(private val action: (List<Uri>) -> Unit) :
    Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A null list leaves action uncalled.
        bundle.getParcelableArgList("MultiCameraFragment.RESULT_KEY", Uri::class.java)?.let {
            action(it)
        }
    }

}
