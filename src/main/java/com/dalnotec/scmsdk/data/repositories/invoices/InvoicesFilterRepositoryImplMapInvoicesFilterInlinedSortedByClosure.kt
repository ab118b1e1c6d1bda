/*
 * Provides a case-insensitive comparator over the second values of pairs.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

// Orders pairs by their second (String) value, case-insensitively.
class InvoicesFilterRepositoryImplMapInvoicesFilterInlinedSortedByClosure : Comparator<Pair<*, *>> {
    override fun compare(left: Pair<*, *>, right: Pair<*, *>): Int {
        // The cast throws if a second value is null or not a String.
        val leftName = (left.second as String).lowercase()
        val rightName = (right.second as String).lowercase()
        return compareValues(leftName, rightName)
    }
}
