/*
 * Maps a provider assignment to an OData equality clause, e.g. (Provider/Id eq 7).
 */
package com.dalnotec.scsdk.domain.models.filter

internal object ProposalFilterGetODataFilterClosure : (ProviderAssignment) -> CharSequence {
    override fun invoke(it: ProviderAssignment): CharSequence = "(Provider/Id eq ${it.id})"
}
