/*
 * Sorts elements by name after casting each to TextSelect, and any other element type throws
 * ClassCastException.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

class AssetAttributesInteractorImplGetBrandsInlinedSortedByClosure<T>() : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as TextSelect).name, (o2 as TextSelect).name)
}
