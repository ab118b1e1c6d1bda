package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoices
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesAttachments
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesCategories
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesDetails
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesEmails
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceAdditionalApprovalCodes
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceDefaultApprovalCode
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceServiceName
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceUpdateGlCode
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoicePredeterminedApprovalCodes
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoices
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoicesStatus
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * Every URL is built per call from scAuthorizedUrl, so switching the base URL affects all invoice
 * endpoints at once.
 */
class InvoicesUrlProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : InvoicesUrlProviderDelegate {

    override fun provideInvoices(): String {
        return invoices(urlSettings.scAuthorizedUrl)
    }

    /**
     * Built with getInvoices, not invoices as used by provideInvoices.
     */
    override fun provideGetInvoices(): String {
        return getInvoices(urlSettings.scAuthorizedUrl)
    }

    /**
     * Named for details but built with getInvoicesDetails, like the other get-prefixed builders
     * below.
     */
    override fun provideInvoiceDetails(): String {
        return getInvoicesDetails(urlSettings.scAuthorizedUrl)
    }

    override fun provideInvoiceEmails(): String {
        return getInvoicesEmails(urlSettings.scAuthorizedUrl)
    }

    override fun provideInvoiceAttachments(): String {
        return getInvoicesAttachments(urlSettings.scAuthorizedUrl)
    }

    override fun provideInvoiceCategories(): String {
        return getInvoicesCategories(urlSettings.scAuthorizedUrl)
    }

    override fun provideInvoicesStatus(): String {
        return invoicesStatus(urlSettings.scAuthorizedUrl)
    }

    override fun provideInvoiceServiceName(): String {
        return invoiceServiceName(urlSettings.scAuthorizedUrl)
    }

    override fun provideInvoiceUpdateGlCode(): String {
        return invoiceUpdateGlCode(urlSettings.scAuthorizedUrl)
    }

    override fun provideInvoicePredeterminedApprovalCodes(): String {
        return invoicePredeterminedApprovalCodes(urlSettings.scAuthorizedUrl)
    }

    override fun provideAdditionalApprovalCodes(): String {
        return invoiceAdditionalApprovalCodes(urlSettings.scAuthorizedUrl)
    }

    /**
     * Built with invoiceDefaultApprovalCode; the additional and predetermined codes above use
     * their own builders.
     */
    override fun provideDefaultApprovalCode(): String {
        return invoiceDefaultApprovalCode(urlSettings.scAuthorizedUrl)
    }
}
