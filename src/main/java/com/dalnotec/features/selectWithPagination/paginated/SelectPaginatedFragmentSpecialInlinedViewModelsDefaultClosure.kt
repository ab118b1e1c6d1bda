/*
 * Returns the fragment it was built with on every call, so it can serve as a producer function
 * that always yields the same Fragment.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.fragment.app.Fragment

class SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
