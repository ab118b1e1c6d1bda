/*
 * Returns the same captured Fragment on every call, as a no-argument producer.
 */
package com.dalnotec.features.proposal.details

import androidx.fragment.app.Fragment

public class ProposalDetailsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
