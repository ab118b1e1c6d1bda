/*
 * Wraps a list callback as a (String, Bundle) listener that reads the updated attribute list from
 * the bundle and passes it to that callback.
 */
package com.dalnotec.features.managedasset.attributelist

import android.os.Bundle
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList

internal class AttributeListFragmentCompanionOnAttributeListChangedClosure(
    private val action: (List<AssetAttributeUi>) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The request key is ignored, and a null list result skips the action.
        bundle.getParcelableArgList(
            "AttributeListFragment.ATTRIBUTES_UPDATED_ARGS_KEY",
            AssetAttributeUi::class.java
        )?.let(action)
    }
}
