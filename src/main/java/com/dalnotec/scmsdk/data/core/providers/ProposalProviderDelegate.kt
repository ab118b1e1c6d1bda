/*
 * Contract for the proposal list and proposals-by-work-order endpoint URLs.
 */
package com.dalnotec.scmsdk.data.core.providers

interface ProposalProviderDelegate {
    fun provideProposals(): String
    fun provideProposalsByWorkOrderId(): String
}
