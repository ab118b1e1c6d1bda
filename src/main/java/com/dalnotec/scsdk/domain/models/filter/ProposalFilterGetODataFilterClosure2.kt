/*
 * Maps a provider assignment to an OData exclusion clause, e.g. (Provider/Id ne 7).
 */
package com.dalnotec.scsdk.domain.models.filter

internal object ProposalFilterGetODataFilterClosure2 : (ProviderAssignment) -> CharSequence {
    override fun invoke(it: ProviderAssignment): CharSequence = "(Provider/Id ne ${it.id})"
}
