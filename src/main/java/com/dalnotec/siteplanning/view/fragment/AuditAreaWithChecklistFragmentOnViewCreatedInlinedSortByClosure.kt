/*
 * Sorts by area name. Both values are cast to AuditArea, so any other T throws ClassCastException,
 * and compareValues puts null names first.
 */
package com.dalnotec.siteplanning.view.fragment

import com.dalnotec.scsdk.domain.models.audit.AuditArea
import java.util.Comparator
import kotlin.comparisons.compareValues

class AuditAreaWithChecklistFragmentOnViewCreatedInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((left as AuditArea).name, (right as AuditArea).name)
    }
}
