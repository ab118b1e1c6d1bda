/*
 * Orders elements by their TextSelect name with compareValues, and an element that is not a
 * TextSelect makes the cast throw ClassCastException.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

class AssetAttributesInteractorImplGetBrandsByAssetTypeInlinedSortedByClosure<T>() : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            (o1 as TextSelect).name,
            (o2 as TextSelect).name
        )
}
