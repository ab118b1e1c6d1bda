/*
 * Acts as a (String, Bundle) listener that copies the created-attributes parcelable list into a
 * read-only List and passes it to the stored action.
 */
package com.dalnotec.features.managedasset.attributelist

import android.os.Bundle
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AttributeListFragmentCompanionOnAttributeListCreatedClosure(
    private val action: (List<AssetAttributeUi>) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key yields null, so the action is skipped.
        bundle.getParcelableArrayList<AssetAttributeUi>("AttributeListFragment.ATTRIBUTES_CREATED_ARGS_KEY")
            ?.toList()
            ?.let(action)
    }
}
