/*
 * Compares two subsidiaries by name alone, giving an ascending name order when used to sort.
 */
package com.dalnotec.features.home

import com.dalnotec.features.home.model.SubsidiaryUi
import kotlin.comparisons.compareValues

class HomeViewModelInvokeSuspendInlinedSortedByClosure9x1x1 : Comparator<SubsidiaryUi> {

    override fun compare(o1: SubsidiaryUi, o2: SubsidiaryUi): Int =
        compareValues(o1.name, o2.name)
}
