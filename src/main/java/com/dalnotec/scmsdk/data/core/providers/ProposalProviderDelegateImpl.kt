/*
 * Builds proposal endpoint URLs from the authorized base URL in UrlSettings. No work order id is
 * passed in, so the caller adds it.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.proposal
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.proposalsByWorkOrderId
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

internal class ProposalProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : ProposalProviderDelegate {

    /**
     * Calls the singular proposal() extension despite the plural method name.
     */
    override fun provideProposals(): String {
        return urlSettings.scAuthorizedUrl.proposal()
    }

    override fun provideProposalsByWorkOrderId(): String {
        return urlSettings.scAuthorizedUrl.proposalsByWorkOrderId()
    }
}
