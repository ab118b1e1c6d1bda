/*
 * Owner producer returning the very Fragment given at construction, on every call.
 */
package com.dalnotec.features.proposal.list

import androidx.fragment.app.Fragment

class ProposalListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
